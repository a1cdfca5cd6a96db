/*
 * Maps the server_cost_perc table, one row per server holding a percentage and an actual cost as
 * doubles.
 */
package com.rk.otp.persistence.entity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name="server_cost_perc")
public class ServerCostPerc {
	
	public ServerCostPerc() {
	}
	
	/**
	 * Sets all three fields at once; JPA itself uses the no-argument constructor when loading
	 * rows.
	 */
	public ServerCostPerc(String server, double perc, double actualCost) {
		this.server = server;
		this.perc = perc;
		this.actualCost = actualCost;
	}

	@Id
	@Column
	private String server;
	
	@Column
	private double perc;
	
	@Column
	private double actualCost;

	public String getServer() {
		return server;
	}

	public void setServer(String server) {
		this.server = server;
	}

	public double getPerc() {
		return perc;
	}

	public void setPerc(double perc) {
		this.perc = perc;
	}

	public double getActualCost() {
		return actualCost;
	}

	public void setActualCost(double actualCost) {
		this.actualCost = actualCost;
	}
}
