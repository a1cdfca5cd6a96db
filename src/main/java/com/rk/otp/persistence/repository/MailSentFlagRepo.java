/*
 * Derived-query repository for MailSentFlag rows, looked up by server and error or by server
 * alone.
 */
package com.rk.otp.persistence.repository;

import com.rk.otp.persistence.entity.MailSentFlag;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.transaction.annotation.Transactional;

public interface MailSentFlagRepo extends JpaRepository<MailSentFlag, Long> {
	Optional<MailSentFlag> findByServerAndError(String server, String error);

	List<MailSentFlag> findAllByServer(String server);
	
	/**
	 * Derived delete that returns the count of removed rows and runs inside a transaction.
	 */
	@Modifying(clearAutomatically = true)
	@Transactional
	long deleteByServer(String server);
}
