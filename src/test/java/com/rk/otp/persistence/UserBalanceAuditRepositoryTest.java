/*
 * Checks the balance-audit reports and cleanup against rows at Asia/Kolkata times now and two days
 * ago. Each test starts from an empty table and is rolled back afterwards.
 */
package com.rk.otp.persistence;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.rk.otp.persistence.entity.UserBalanceAudit;
import com.rk.otp.persistence.repository.UserBalanceAuditRepository;

import java.sql.Timestamp;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
class UserBalanceAuditRepositoryTest {
	@Autowired
	UserBalanceAuditRepository audits;

	@BeforeEach
	void emptyTable() {
		audits.deleteAllInBatch();
	}

	private static List<Double> amounts(List<UserBalanceAudit> list) {
		return list.stream().map(UserBalanceAudit::getAmount).toList();
	}

	@Test
	void todaysEffectiveBalanceIgnoresSystemAndListsAdminsWhoOnlyDeducted() {
		Timestamp now = Kolkata.minutesAgo(0);
		audits.saveAllAndFlush(List.of(new UserBalanceAudit("admin1", "ADDED", 500, now),
				new UserBalanceAudit("admin1", "DEDUCTED", 200, now),
				new UserBalanceAudit("SYSTEM", "DEDUCTED", 70, now),
				new UserBalanceAudit("admin2", "DEDUCTED", 50, now),
				new UserBalanceAudit("admin3", "ADDED", 100, Kolkata.minutesAgo(2 * 24 * 60))));
		// Collected to a set because the row order is not checked.
		Set<String> rows = audits.findTodaysEffectivelyAddedBalance().orElseThrow().stream()
				.map(a -> a.getAdmin() + " " + a.getAddition() + " " + a.getDeduction() + " " + a.getEffective())
				.collect(Collectors.toSet());
		// admin1 added 500 and deducted 200 today, giving 300; admin2 only deducted 50, so it
		// shows 0 added and -50 effective. SYSTEM rows and admin3's two-day-old addition are left
		// out.
		assertEquals(Set.of("admin1 500.0 200.0 300.0", "admin2 0.0 50.0 -50.0"), rows);
	}

	@Test
	void rechargesAndClearingOldRowsKeepsAdded() {
		Timestamp twoDaysAgo = Kolkata.minutesAgo(2 * 24 * 60);
		audits.saveAllAndFlush(List.of(new UserBalanceAudit("ann", "ADDED", 100, twoDaysAgo),
				new UserBalanceAudit("ann", "ADDED", 50, Kolkata.minutesAgo(0)),
				new UserBalanceAudit("ann", "DEDUCTED", 30, twoDaysAgo),
				new UserBalanceAudit("ann", "DEDUCTED", 10, Kolkata.minutesAgo(0)),
				new UserBalanceAudit("bob", "ADDED", 20, twoDaysAgo)));
		// Only ann's ADDED rows, newest first: today's 50, then 100 from two days ago.
		assertEquals(List.of(50.0, 100.0), amounts(audits.findRechargeHistory("ann").orElseThrow()));
		// All users' ADDED rows: ann's two and bob's one.
		assertEquals(3, audits.getRechargeHistory().size());
		audits.clearUserBalanceAudit();
		// Only the old DEDUCTED row of 30 is removed; additions of any age and today's deduction
		// of 10 stay.
		assertEquals(List.of(10.0, 20.0, 50.0, 100.0), amounts(audits.findAll()).stream().sorted().toList());
	}
}
