/*
 * Maps one archived number row. The code key is not generated, so the caller must set it before
 * saving, and two rows can never share a code. The quoted price is a primitive and reads back as
 * 0.0 when never set, while the actual price can stay null.
 */
package com.rk.otp.persistence.entity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import java.sql.Timestamp;

/**
 * An issued number kept after use, keyed by code; the profit reports read it.
 */
@Entity
@Table(name = "code_number_archive")
public class CodeNumberArchive {

	@Id
	@Column(name = "code")
	private String code;

	@Column(name = "server")
	private String server;

	@Column(name = "price")
	private double price;

	/**
	 * Nullable; the profit reports skip rows where this is null.
	 */
	@Column(name = "actual_price")
	private Double actualPrice;

	/**
	 * Holds a wall-clock time with no zone; the tests write Asia/Kolkata local times here, and the
	 * daily and 30-day profit reports group rows by its date.
	 */
	@Column(name = "archive_time")
	private Timestamp archiveTime;

	public CodeNumberArchive() {}

	public CodeNumberArchive(String code, String server, double price, Double actualPrice, Timestamp archiveTime) {
		this.code = code;
		this.server = server;
		this.price = price;
		this.actualPrice = actualPrice;
		this.archiveTime = archiveTime;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getServer() {
		return server;
	}

	public void setServer(String server) {
		this.server = server;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public Double getActualPrice() {
		return actualPrice;
	}

	public void setActualPrice(Double actualPrice) {
		this.actualPrice = actualPrice;
	}

	public Timestamp getArchiveTime() {
		return archiveTime;
	}

	public void setArchiveTime(Timestamp archiveTime) {
		this.archiveTime = archiveTime;
	}
}
