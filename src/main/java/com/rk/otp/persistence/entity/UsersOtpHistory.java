/*
 * Maps the users_otp_history table, where each row records a code issued to a user for a service,
 * the number tied to it and the OTP text received. The provider generates the id, and the insert
 * time defaults to the moment the object is constructed. The five-argument constructor keeps that
 * default, while the seven-argument one overwrites both id and insert time.
 */
package com.rk.otp.persistence.entity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import java.io.Serializable;
import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.time.ZoneId;

@Entity
@Table(name = "users_otp_history")
public class UsersOtpHistory implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * GenerationType.AUTO leaves the key strategy to the provider; keep id null on new rows so a
	 * value is assigned on persist.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	private String username;
	private String number;

	private String code;

	@Column(name = "received_otp")
	private String receivedOtp;

	/**
	 * Evaluated per instance at construction as the current Asia/Kolkata wall-clock time stored
	 * without a zone, so an object built at 10:00 UTC holds 15:30.
	 */
	@Column(name = "insert_time")
	private Timestamp insertTime = Timestamp.valueOf(LocalDateTime.now(ZoneId.of("Asia/Kolkata")));
	
	private String service;

	public UsersOtpHistory(String username, String number, String code, String receivedOtp, String service) {
		this.username = username;
		this.number = number;
		this.code = code;
		this.receivedOtp = receivedOtp;
		this.service = service;
	}

	public UsersOtpHistory(Long id, String username, String number, String code, String receivedOtp,
			Timestamp insertTime, String service) {
		super();
		this.id = id;
		this.username = username;
		this.number = number;
		this.code = code;
		this.receivedOtp = receivedOtp;
		this.insertTime = insertTime;
		this.service = service;
	}

	public UsersOtpHistory() {
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getReceivedOtp() {
		return receivedOtp;
	}

	public void setReceivedOtp(String receivedOtp) {
		this.receivedOtp = receivedOtp;
	}

	public Timestamp getInsertTime() {
		return insertTime;
	}

	public void setInsertTime(Timestamp insertTime) {
		this.insertTime = insertTime;
	}

	public String getService() {
		return service;
	}

	public void setService(String service) {
		this.service = service;
	}

}
