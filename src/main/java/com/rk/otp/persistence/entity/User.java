/*
 * Maps one user account with a generated id and a getter and setter for every column. Nothing here
 * fills the insert or update timestamps, so they stay null unless a caller sets them. The
 * primitive fields give a new User a balance of 0.0, an OTP count of 0 and enabled false until
 * set. The role is stored as given, for example ROLE_ADMIN, and UserUtility strips that prefix
 * when it builds its non-sensitive copy.
 */
package com.rk.otp.persistence.entity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import java.sql.Timestamp;

/**
 * One row per user account. The table is "users", since user is reserved in PostgreSQL.
 */
@Entity
@Table(name = "users")
public class User {

	/**
	 * Null until the first save, when the provider assigns it; UserUtility keeps it on its copy.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column(name = "id")
	private Long id;

	@Column(name = "username")
	private String username;

	@Column(name = "balance")
	private double balance;

	@Column(name = "insert_timestamp")
	private Timestamp insertTimestamp;

	@Column(name = "update_timestamp")
	private Timestamp updateTimestamp;

	@Column(name = "role")
	private String role;

	/**
	 * A primitive, so a user that is never enabled explicitly is stored as disabled.
	 */
	@Column(name = "enabled")
	private boolean enabled;

	@Column(name = "email")
	private String email;

	/**
	 * A primitive int counter; it starts at 0 for a new User and changes only through its setter.
	 */
	@Column(name = "otp_count")
	private int otpCount;

	@Column(name = "first_name")
	private String firstName;

	@Column(name = "last_name")
	private String lastName;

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

	public double getBalance() {
		return balance;
	}

	public void setBalance(double balance) {
		this.balance = balance;
	}

	public Timestamp getInsertTimestamp() {
		return insertTimestamp;
	}

	public void setInsertTimestamp(Timestamp insertTimestamp) {
		this.insertTimestamp = insertTimestamp;
	}

	public Timestamp getUpdateTimestamp() {
		return updateTimestamp;
	}

	public void setUpdateTimestamp(Timestamp updateTimestamp) {
		this.updateTimestamp = updateTimestamp;
	}

	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public int getOtpCount() {
		return otpCount;
	}

	public void setOtpCount(int otpCount) {
		this.otpCount = otpCount;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
}
