/*
 * Maps the announcement table to an entity whose id the persistence provider assigns on save, so a
 * caller creates one from its text alone and reads the id back afterwards.
 */
package com.rk.otp.persistence.entity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

/**
 * An announcement's text, keyed by a generated id.
 */
@Entity
@Table(name = "announcement")
public class Announcement {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column(name = "id")
	private Long id;

	@Column(name = "announcement")
	private String announcement;

	/**
	 * JPA needs this no-argument constructor to build the rows it reads back.
	 */
	public Announcement() {}

	public Announcement(String announcement) {
		this.announcement = announcement;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getAnnouncement() {
		return announcement;
	}

	public void setAnnouncement(String announcement) {
		this.announcement = announcement;
	}
}
