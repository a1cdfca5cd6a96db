/*
 * Maps one server's offer of a service. The code key is set by the caller, not generated, while
 * serviceCode is the service identifier that rows on different servers may repeat, for example
 * code tg1 with service code tg. The price is a primitive double, so a row built without one holds
 * 0.0 and is then hidden from the active list.
 */
package com.rk.otp.persistence.entity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

/**
 * A service as one server offers it, keyed by code, with its price; a price of 0 hides it.
 */
@Entity
@Table(name = "services")
public class Services {

	@Id
	@Column(name = "code")
	private String code;

	@Column(name = "service_code")
	private String serviceCode;

	@Column(name = "service_name")
	private String serviceName;

	@Column(name = "price")
	private double price;

	/**
	 * Names the server offering this row; the per-server and distinct-server lookups read this
	 * column.
	 */
	@Column(name = "server")
	private String server;

	public Services() {}

	public Services(String code, String serviceCode, String serviceName, double price, String server) {
		this.code = code;
		this.serviceCode = serviceCode;
		this.serviceName = serviceName;
		this.price = price;
		this.server = server;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getServiceCode() {
		return serviceCode;
	}

	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public String getServer() {
		return server;
	}

	public void setServer(String server) {
		this.server = server;
	}
}
