/*
 * Maps a service code to a display name under a generated Integer id, so one code can carry
 * several names, such as tg with both Telegram and Telegram X. Lookups by code therefore return
 * lists rather than a single row.
 */
package com.rk.otp.persistence.entity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

/**
 * A service's code and name; several rows may share one code.
 */
@Entity
@Table(name = "service_list")
public class ServiceList {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column(name = "id")
	private Integer id;

	@Column(name = "service_code")
	private String serviceCode;

	@Column(name = "service_name")
	private String serviceName;

	/**
	 * No-argument constructor for JPA; the two-argument one leaves the id null until the row is
	 * saved, when the provider assigns it.
	 */
	public ServiceList() {}

	public ServiceList(String serviceCode, String serviceName) {
		this.serviceCode = serviceCode;
		this.serviceName = serviceName;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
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
}
