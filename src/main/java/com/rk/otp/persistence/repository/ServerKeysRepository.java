/*
 * Reads server names from server_keys and toggles their enabled flag with a bulk update.
 */
package com.rk.otp.persistence.repository;

import com.rk.otp.persistence.entity.ServerKeys;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface ServerKeysRepository extends JpaRepository<ServerKeys, String>{
	/**
	 * Returns the count of rows changed, 0 for an unknown server; pending changes are flushed
	 * first so the update sees them.
	 */
	@Modifying(flushAutomatically = true)
	@Transactional
	@Query("UPDATE ServerKeys s SET s.isEnabled = ?2 WHERE s.server = ?1")
	int enableDisableServer(String server, Boolean isEnabled);
	
	/**
	 * A null flag counts as not enabled because it fails the equality test.
	 */
	@Query("SELECT s.server FROM ServerKeys s WHERE s.isEnabled = true ORDER BY s.server")
	List<String> findAllEnabledServers();
	
	@Query("SELECT s.server FROM ServerKeys s ORDER BY s.server")
	List<String> findAllServers();
}
