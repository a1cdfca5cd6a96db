/*
 * Exercises the issued-number queries on rows built by one helper, with the table emptied before
 * each test and rolled back after. Rows differ only in user, age in Kolkata minutes and the Y or N
 * flags for OTP received and cancelled, so each assertion shows which flag combinations and age
 * cutoffs a query selects.
 */
package com.rk.otp.persistence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.rk.otp.persistence.entity.CodeNumber;
import com.rk.otp.persistence.repository.CodeNumberRespository;

import jakarta.persistence.EntityManager;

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
class CodeNumberRespositoryTest {
	@Autowired
	CodeNumberRespository repository;

	@Autowired
	EntityManager entityManager;

	@BeforeEach
	void emptyTable() {
		repository.deleteAllInBatch();
	}

	/**
	 * The number is 91 followed by the code; saveAndFlush writes the row at once so the queries
	 * that follow see it.
	 */
	private void save(String code, String user, long minutesAgo, String otpReceived, String isCancelled) {
		CodeNumber number = new CodeNumber();
		number.setCode(code);
		number.setUser(user);
		number.setNumber("91" + code);
		number.setCreatedTime(Kolkata.minutesAgo(minutesAgo));
		number.setOtpReceived(otpReceived);
		number.setIsCancelled(isCancelled);
		repository.saveAndFlush(number);
	}

	private static List<String> codes(List<CodeNumber> numbers) {
		return numbers.stream().map(CodeNumber::getCode).toList();
	}

	private static Set<String> codeSet(List<CodeNumber> numbers) {
		return numbers.stream().map(CodeNumber::getCode).collect(Collectors.toSet());
	}

	@Test
	void issuedNumbersOfAUserAndThoseWaiting() {
		save("a", "ann", 3, "Y", "N");
		save("b", "ann", 1, "N", "N");
		save("c", "ann", 2, "N", "Y");
		save("d", "bob", 0, "N", "N");
		// Clearing the persistence context makes the reads below go to the database instead of
		// returning cached instances.
		entityManager.clear();
		CodeNumber read = repository.findById("a").orElseThrow();
		assertEquals("91a", read.getNumber());
		assertEquals(read.toString(), new CodeNumber(read).toString());
		assertEquals(Set.of("a", "b", "c"), codeSet(repository.getAllByUser("ann").orElseThrow()));
		// Only b and a are not cancelled; b, saved 1 minute ago, comes before a at 3 minutes, so
		// the newest is first.
		assertEquals(List.of("b", "a"), codes(repository.getAllByUserNotCancelled("ann").orElseThrow()));
		// Ordered by the received flag, N before Y, then newest first: d at 0, b at 1 and c at 2
		// minutes, then the received a.
		assertEquals(List.of("d", "b", "c", "a"), codes(repository.findAllByOrderByOtpReceivedCreatedTimeDesc()));
		// Not used means no OTP received, whatever the cancelled flag, so the cancelled c is
		// included and the received a is not.
		assertEquals(Set.of("b", "c", "d"), codeSet(repository.getAllNotUsed().orElseThrow()));
	}

	@Test
	void numberWithoutActualPriceReadsBackNull() {
		save("a", "ann", 0, "N", "N");
		entityManager.clear();
		CodeNumber read = repository.findById("a").orElseThrow();
		assertNull(read.getActualPrice());
		assertNull(new CodeNumber(read).getActualPrice());
	}

	@Test
	void expiryCutoffsAre20And25MinutesOfKolkataTime() {
		save("fresh", "ann", 19, "N", "N");
		save("late", "ann", 21, "N", "N");
		save("lateReceived", "ann", 21, "Y", "N");
		save("expired", "ann", 26, "Y", "N");
		// Only late is past 20 minutes with no OTP; fresh is too young and lateReceived already
		// has one. Only the 26-minute row is past 25 minutes.
		assertEquals(Set.of("late"), codeSet(repository.getAllAfter20MinNotUsed().orElseThrow()));
		assertEquals(Set.of("expired"), codeSet(repository.getAllAfter25Min().orElseThrow()));
		repository.deleteAllAfter25Min();
		assertEquals(Set.of("fresh", "late", "lateReceived"), codeSet(repository.findAll()));
	}

	@Test
	void cancelledNumbersReceivedOrNot() {
		save("waiting", "ann", 1, "N", "Y");
		save("used", "ann", 1, "Y", "Y");
		save("active", "ann", 1, "Y", "N");
		assertEquals(Set.of("waiting"), codeSet(repository.getAllCancelledButNotUsed().orElseThrow()));
		assertEquals(Set.of("used"), codeSet(repository.getUsedCancelled().orElseThrow()));
		repository.deleteUsedCancelled();
		assertEquals(Set.of("waiting", "active"), codeSet(repository.findAll()));
	}
}
