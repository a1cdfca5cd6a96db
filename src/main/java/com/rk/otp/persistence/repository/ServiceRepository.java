/*
 * Queries over Services: active rows with a positive price, single lookups by code or name, price
 * listings and a bulk price update.
 */
package com.rk.otp.persistence.repository;

import com.rk.otp.persistence.entity.Services;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface ServiceRepository extends JpaRepository<Services, String> {

	@Query("SELECT s FROM Services AS s WHERE s.price > 0 ORDER BY s.serviceName")
	public Optional<List<Services>> findActiveServices();

	@Query("SELECT s FROM Services AS s WHERE s.code = ?1")
	public Optional<Services> findServiceByCode(String code);

	/**
	 * The Optional holds at most one value; if several services share a name, the query fails
	 * rather than picking one.
	 */
	@Query("SELECT s.serviceCode FROM Services AS s WHERE s.serviceName = ?1")
	public Optional<String> findServiceCodeByServiceName(String serviceName);

	@Query("SELECT s.serviceCode FROM Services AS s WHERE s.code = ?1")
	public Optional<String> findServiceCodeByCode(String code);
	
	public List<Services> findAllByOrderByPriceDesc();
	
	/**
	 * Price comes first and code second, the reverse of their order in the statement text; the
	 * result is the number of rows updated.
	 */
	@Modifying(flushAutomatically = true)
	@Transactional
	@Query("UPDATE Services s SET s.price = ?1 WHERE s.code = ?2")
	public int updateServicePrice(double newPrice, String code);
	
	public List<Services> findServicesByServer(String server);
	
	/**
	 * Lists each server appearing in any service, sorted, with duplicates removed.
	 */
	@Query("SELECT DISTINCT s.server FROM Services As s order by s.server")
	public List<String> findDistinctServers();
}
