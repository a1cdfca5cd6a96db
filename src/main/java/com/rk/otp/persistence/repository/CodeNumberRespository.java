/*
 * Queries over the live code_number table: lookups by user, scans for unused or cancelled numbers,
 * and time-based selects paired with deletes. Flags are compared against the literals 'Y' and 'N',
 * and time cutoffs are computed in the database against Asia/Kolkata local time.
 */
package com.rk.otp.persistence.repository;

import com.rk.otp.persistence.entity.CodeNumber;

import jakarta.transaction.Transactional;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface CodeNumberRespository extends JpaRepository<CodeNumber, String>{
	@Query("SELECT c FROM CodeNumber c WHERE c.user = ?1")
	public Optional<List<CodeNumber>> getAllByUser(String user);
	
	@Query("SELECT c FROM CodeNumber c WHERE c.user = ?1 AND c.isCancelled = 'N' ORDER BY c.createdTime DESC")
	public Optional<List<CodeNumber>> getAllByUserNotCancelled(String user);
	
	/**
	 * Sorts otpReceived ascending, so 'N' rows come before 'Y' rows, newest first within each
	 * group.
	 */
	@Query("SELECT c FROM CodeNumber c ORDER BY c.otpReceived, c.createdTime DESC")
	public List<CodeNumber> findAllByOrderByOtpReceivedCreatedTimeDesc();
	
	@Query("SELECT c FROM CodeNumber c WHERE c.otpReceived = 'N'")
	public Optional<List<CodeNumber>> getAllNotUsed();
	
	/**
	 * Same predicate as deleteAllAfter25Min, so a caller can read the rows that call will remove;
	 * a row created at 10:00 local time matches only after 10:25.
	 */
	@Query(value="SELECT * FROM code_number c WHERE c.created_time < now() AT TIME ZONE 'Asia/Kolkata' - INTERVAL '25 MINUTES'", nativeQuery = true)
	public Optional<List<CodeNumber>> getAllAfter25Min();
	
	@Query(value="SELECT * FROM code_number c WHERE c.otp_received = 'N' AND "
			+ " c.created_time < now() AT TIME ZONE 'Asia/Kolkata' - INTERVAL '20 MINUTES'", nativeQuery = true)
	public Optional<List<CodeNumber>> getAllAfter20MinNotUsed();
	
	/**
	 * Joins the caller's transaction or starts one, and returns nothing, so callers cannot tell
	 * how many rows were removed.
	 */
	@Transactional
	@Modifying
	@Query(value="DELETE FROM code_number c WHERE c.created_time < now() AT TIME ZONE 'Asia/Kolkata' - INTERVAL '25 MINUTES'", nativeQuery = true)
	public void deleteAllAfter25Min();
	
	@Query("SELECT c FROM CodeNumber c WHERE c.isCancelled = 'Y' AND c.otpReceived = 'N'")
	public Optional<List<CodeNumber>> getAllCancelledButNotUsed();
	
	@Query("SELECT c FROM CodeNumber c WHERE c.isCancelled = 'Y' AND c.otpReceived = 'Y'")
	public Optional<List<CodeNumber>> getUsedCancelled();
	
	@Transactional
	@Modifying
	@Query("DELETE FROM CodeNumber c WHERE c.isCancelled = 'Y' AND c.otpReceived = 'Y'")
	public void deleteUsedCancelled();	
}
