/*
 * Maps one mail-sent flag row with a generated id; nothing in this mapping makes the server and
 * error pair unique, so lookups by that pair depend on each pair being saved only once.
 */
package com.rk.otp.persistence.entity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

/**
 * Marks that a mail was sent for a server's error, so that it is not sent again.
 */
@Entity
@Table(name = "mail_sent_flag")
public class MailSentFlag {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column(name = "id")
	private Long id;

	@Column(name = "server")
	private String server;

	@Column(name = "error")
	private String error;

	/**
	 * No-argument constructor for JPA; the two-argument one leaves the id null until the row is
	 * saved.
	 */
	public MailSentFlag() {}

	public MailSentFlag(String server, String error) {
		this.server = server;
		this.error = error;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getServer() {
		return server;
	}

	public void setServer(String server) {
		this.server = server;
	}

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}
}
