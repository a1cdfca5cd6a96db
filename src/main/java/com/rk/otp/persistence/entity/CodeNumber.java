/*
 * Maps one row of the code_number table, keyed by code, holding a number issued to a user for a
 * service, its price, its source server and its creation time. Three flag columns hold "Y"/"N"
 * strings that start as "N" on a new object, and the repository queries match exactly those
 * letters. A nullable actualPrice sits beside the primitive price, and the copy constructor
 * produces a field-by-field duplicate.
 */
package com.rk.otp.persistence.entity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import java.io.Serializable;
import java.sql.Timestamp;

@Entity
@Table(name = "code_number")
public class CodeNumber implements Serializable {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Primary key; saving a second object with the same code updates that row instead of adding
	 * one.
	 */
	@Id
	@Column(name = "code")
	String code;
	
	@Column(name = "number")
	String number;
	
	@Column(name = "price")
	double price;
	
	@Column(name = "service")
	String service;
	
	/**
	 * The Java field is user but the column is username, so JPQL queries use c.user while native
	 * SQL uses username.
	 */
	@Column(name = "username")
	String user;
	
	@Column(name = "created_time")
	Timestamp createdTime;
	
	/**
	 * These "N" defaults apply only to objects built with new; loaded rows take whatever the
	 * column holds.
	 */
	@Column(name = "balance_deducted")
	String balanceDeducted = "N";
	
	@Column(name = "otp_received")
	String otpReceived = "N";
	
	@Column(name = "server")
	String server;
	
	@Column(name = "is_cancelled")
	String isCancelled = "N";
	
	@Column(name = "actual_price")
	Double actualPrice;

	public CodeNumber() {}

	/**
	 * Copies all eleven persistent fields by reference, so the Timestamp is shared and changing it
	 * on one object changes it on both.
	 */
	public CodeNumber(CodeNumber codeNumber) {
		this.balanceDeducted = codeNumber.balanceDeducted;
		this.code = codeNumber.code;
		this.createdTime = codeNumber.createdTime;
		this.isCancelled = codeNumber.isCancelled;
		this.number = codeNumber.number;
		this.otpReceived = codeNumber.otpReceived;
		this.price = codeNumber.price;
		this.server = codeNumber.server;
		this.user = codeNumber.user;
		this.service = codeNumber.service;
		this.actualPrice = codeNumber.actualPrice;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getService() {
		return service;
	}

	public void setService(String service) {
		this.service = service;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public Timestamp getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Timestamp createdTime) {
		this.createdTime = createdTime;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public String getBalanceDeducted() {
		return balanceDeducted;
	}

	public void setBalanceDeducted(String balanceDeducted) {
		this.balanceDeducted = balanceDeducted;
	}

	public String getServer() {
		return server;
	}

	public void setServer(String server) {
		this.server = server;
	}

	public String getOtpReceived() {
		return otpReceived;
	}

	public void setOtpReceived(String otpReceived) {
		this.otpReceived = otpReceived;
	}

	public String getIsCancelled() {
		return isCancelled;
	}

	public void setIsCancelled(String isCancelled) {
		this.isCancelled = isCancelled;
	}

	/**
	 * Returns the nullable actualPrice column as it is: null where unset.
	 */
	public Double getActualPrice() {
		return actualPrice;
	}

	/**
	 * Takes a primitive, so this setter always stores a non-null value, boxed into the Double
	 * field.
	 */
	public void setActualPrice(double actualPrice) {
		this.actualPrice = actualPrice;
	}

	@Override
	public String toString() {
		return "CodeNumber [code=" + code + ", number=" + number + ", price=" + price + ", service=" + service
				+ ", user=" + user + ", createdTime=" + createdTime + ", balanceDeducted=" + balanceDeducted
				+ ", otpReceived=" + otpReceived + ", server=" + server + ", isCancelled=" + isCancelled
				+ ", actualPrice=" + actualPrice + "]";
	}

}
