/*
 * Reads and prunes user_balance_audit rows, each carrying a message such as 'ADDED' or 'DEDUCTED',
 * an amount and the acting user. The main query totals today's additions and deductions per acting
 * admin and reports their difference.
 */
package com.rk.otp.persistence.repository;

import com.rk.otp.persistence.entity.UserBalanceAudit;
import com.rk.otp.persistence.entity.projection.AdminUserAmount;

import jakarta.transaction.Transactional;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface UserBalanceAuditRepository extends JpaRepository<UserBalanceAudit, Long> {
	/**
	 * Left-join half: every admin who added today, with deductions defaulting to 0; 'SYSTEM' rows
	 * never count as deductions.
	 */
	public static final String EFFECTIVE_ADDED_BALANCE_QUERY_1 = "SELECT a.by_user as admin, a.added as addition, coalesce(d.deducted, 0) as deduction, (a.added - coalesce(d.deducted, 0)) as effective FROM (SELECT by_user, sum(amount) as added FROM user_balance_audit "
																+ "where message = 'ADDED' and date(archive_time) = date(to_char(timezone('Asia/Calcutta', now()), 'yyyy-mm-dd hh:00:00')) "
																+ "GROUP BY by_user) a LEFT JOIN (SELECT by_user, sum(amount) as deducted FROM user_balance_audit "
																+ "where message = 'DEDUCTED' and by_user != 'SYSTEM' and date(archive_time) = date(to_char(timezone('Asia/Calcutta', now()), 'yyyy-mm-dd hh:00:00')) "
																+ "GROUP BY by_user) d ON a.by_user = d.by_user";
	public static final String UNION = " UNION ";
	/**
	 * Right-join half: every admin who deducted today, with additions defaulting to 0.
	 */
	public static final String EFFECTIVE_ADDED_BALANCE_QUERY_2 = "SELECT d.by_user as admin, coalesce(a.added, 0) as addition, d.deducted as deduction, (coalesce(a.added, 0) - d.deducted) as effective FROM (SELECT by_user, sum(amount) as added FROM user_balance_audit "
																+ "where message = 'ADDED' and date(archive_time) = date(to_char(timezone('Asia/Calcutta', now()), 'yyyy-mm-dd hh:00:00')) "
																+ "GROUP BY by_user) a RIGHT JOIN (SELECT by_user, sum(amount) as deducted FROM user_balance_audit "
																+ "where message = 'DEDUCTED' and by_user != 'SYSTEM' and date(archive_time) = date(to_char(timezone('Asia/Calcutta', now()), 'yyyy-mm-dd hh:00:00')) "
																+ "GROUP BY by_user) d ON a.by_user = d.by_user";

	/**
	 * The UNION of both halves acts as a full outer join and drops the duplicate row produced for
	 * admins with both kinds; A adding 500 and deducting 200 gives one row of 500, 200, 300, while
	 * B only deducting 100 gives 0, 100, -100.
	 */
	@Query(value = EFFECTIVE_ADDED_BALANCE_QUERY_1
			+ UNION + EFFECTIVE_ADDED_BALANCE_QUERY_2, nativeQuery = true)
	public Optional<List<AdminUserAmount>> findTodaysEffectivelyAddedBalance();
	
	@Query("SELECT u FROM UserBalanceAudit u WHERE u.message = 'ADDED' AND u.user = ?1 ORDER BY u.archiveTime DESC")
	public Optional<List<UserBalanceAudit>> findRechargeHistory(String user);
	
	@Query("SELECT u FROM UserBalanceAudit u WHERE u.message = 'ADDED'")
	public List<UserBalanceAudit> getRechargeHistory();
	
	/**
	 * Keeps every 'ADDED' row and any row dated today, removing older rows with other messages;
	 * the persistence context is cleared afterwards so stale audit objects are not reused.
	 */
	@Transactional
	@Modifying(clearAutomatically = true)
	@Query("DELETE FROM UserBalanceAudit u WHERE u.message <> 'ADDED' AND date(u.archiveTime) < date(now())")
	public void clearUserBalanceAudit();
}
