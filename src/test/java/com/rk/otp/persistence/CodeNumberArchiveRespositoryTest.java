/*
 * Checks the daily and 30-day profit reports on archived numbers, inside a transaction rolled back
 * after the test. Six rows at Kolkata times today, a week ago and 40 days ago are rendered and
 * compared as whole lines of date, server, count, total sale and actual cost.
 */
package com.rk.otp.persistence;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.rk.otp.persistence.entity.CodeNumberArchive;
import com.rk.otp.persistence.entity.projection.ProfitEntity;
import com.rk.otp.persistence.repository.CodeNumberArchiveRespository;

import java.sql.Timestamp;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
class CodeNumberArchiveRespositoryTest {
	@Autowired
	CodeNumberArchiveRespository repository;

	private static List<String> rows(List<ProfitEntity> profits) {
		return profits.stream().map(p -> p.getArchiveTime() + " " + p.getServer() + " " + p.getSaleCount() + " "
				+ p.getTotalSale() + " " + p.getActualCost()).toList();
	}

	@Test
	void profitPerServerAndDaySkipsMissingActualPriceAndScalesServer6() {
		repository.deleteAllInBatch();
		Timestamp now = Kolkata.minutesAgo(0);
		Timestamp lastWeek = Kolkata.minutesAgo(7 * 24 * 60);
		repository.saveAllAndFlush(List.of(new CodeNumberArchive("a", "server1", 10, 4.0, now),
				new CodeNumberArchive("b", "server1", 20, 6.0, now),
				new CodeNumberArchive("c", "server1", 99, null, now),
				new CodeNumberArchive("d", "server6", 15, 1.5, now),
				new CodeNumberArchive("e", "server1", 8, 2.0, lastWeek),
				new CodeNumberArchive("f", "server1", 8, 2.0, Kolkata.minutesAgo(40 * 24 * 60))));
		String today = now.toLocalDateTime().toLocalDate().toString();
		// Today, server1 counts a and b: sales of 10 plus 20 give 30.0, and costs of 4 plus 6 give
		// 10.0, while c is left out for its null actual price. Server6's single row reports an
		// actual cost of 30.0 from 1.5, a factor of 20.
		List<String> todays = List.of(today + " server1 2 30.0 10.0", today + " server6 1 15.0 30.0");
		assertEquals(todays, rows(repository.findTodaysProfit().orElseThrow()).stream().sorted().toList());
		List<String> month = rows(repository.findLast30DaysProfit().orElseThrow());
		assertEquals(todays, month.subList(0, 2).stream().sorted().toList());
		// Row f, 40 days old, falls outside the 30 days, and last week's row comes after today's
		// two, so the month report lists newer dates first. Rows within one day are sorted before
		// comparing because their order is not part of the check.
		assertEquals(List.of(lastWeek.toLocalDateTime().toLocalDate() + " server1 1 8.0 2.0"), month.subList(2, 3));
	}
}
