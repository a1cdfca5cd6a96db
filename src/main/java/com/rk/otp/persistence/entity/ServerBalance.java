/*
 * Maps the server_balance table, one row per server name, with the balance kept as text.
 */
package com.rk.otp.persistence.entity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "server_balance")
public class ServerBalance {
	@Id
	@Column(name = "server")
	private String server;
	
	/**
	 * Stored as a String, so any arithmetic needs the caller to parse it first.
	 */
	@Column(name = "balance")
	private String balance;

	public String getServer() {
		return server;
	}

	public void setServer(String server) {
		this.server = server;
	}

	public String getBalance() {
		return balance;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}
}
