/*
 * Reads MetaData attribute-value pairs, either as the bare value or as whole rows.
 */
package com.rk.otp.persistence.repository;

import com.rk.otp.persistence.entity.MetaData;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface MetaDataRepo extends JpaRepository<MetaData, Long> {

	/**
	 * Expects at most one match and yields null when the attribute is absent.
	 */
	@Query("SELECT m.value FROM MetaData m WHERE m.attribute = ?1")
	String findValueByAttribute(String attribute);

	List<MetaData> findByAttribute(String attribute);

}
