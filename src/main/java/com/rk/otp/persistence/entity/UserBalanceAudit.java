/*
 * Maps one balance change with a generated id. In the tests' rows the amount carries no sign: a
 * deduction of 200 is stored as amount 200 with message DEDUCTED, and the daily report subtracts
 * it from the additions.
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
 * One balance change: the message is ADDED or DEDUCTED, and by_user is who made it (SYSTEM for
 * the back end itself).
 */
@Entity
@Table(name = "user_balance_audit")
public class UserBalanceAudit {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column(name = "id")
	private Long id;

	/**
	 * The Java field is user but the column is by_user, so derived queries use the field name and
	 * native SQL uses the column name.
	 */
	@Column(name = "by_user")
	private String user;

	@Column(name = "message")
	private String message;

	@Column(name = "amount")
	private double amount;

	@Column(name = "archive_time")
	private Timestamp archiveTime;

	public UserBalanceAudit() {}

	public UserBalanceAudit(String user, String message, double amount, Timestamp archiveTime) {
		this.user = user;
		this.message = message;
		this.amount = amount;
		this.archiveTime = archiveTime;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public Timestamp getArchiveTime() {
		return archiveTime;
	}

	public void setArchiveTime(Timestamp archiveTime) {
		this.archiveTime = archiveTime;
	}
}
