/*
 * Derived queries for ServiceList rows, matching by service code or returning all rows sorted by
 * service name ascending.
 */
package com.rk.otp.persistence.repository;

import com.rk.otp.persistence.entity.ServiceList;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ServiceListRepository extends JpaRepository<ServiceList, Integer>{
	public List<ServiceList> findByServiceCode(String serviceCode);
	public List<ServiceList> findAllByOrderByServiceName();
}
