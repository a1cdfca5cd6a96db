/*
 * Maps one setting row with a generated id. The attribute column has no unique constraint here,
 * which is why settings can be looked up both as a single value and as a list of rows per
 * attribute.
 */
package com.rk.otp.persistence.entity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

/**
 * A setting: a value under an attribute name.
 */
@Entity
@Table(name = "meta_data")
public class MetaData {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column(name = "id")
	private Long id;

	@Column(name = "attribute")
	private String attribute;

	/**
	 * The value is kept as text, so a number such as 12 is stored and read back as the string 12.
	 */
	@Column(name = "value")
	private String value;

	public MetaData() {}

	public MetaData(String attribute, String value) {
		this.attribute = attribute;
		this.value = value;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getAttribute() {
		return attribute;
	}

	public void setAttribute(String attribute) {
		this.attribute = attribute;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
