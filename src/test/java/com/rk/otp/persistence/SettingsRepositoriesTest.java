/*
 * Covers storage of mail flags, settings, announcements and OTP history. Most tests run in a
 * rolled-back transaction; the delete test runs without one, so its rows are committed and it
 * removes them itself in a finally block.
 */
package com.rk.otp.persistence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.rk.otp.persistence.entity.Announcement;
import com.rk.otp.persistence.entity.MailSentFlag;
import com.rk.otp.persistence.entity.MetaData;
import com.rk.otp.persistence.entity.UsersOtpHistory;
import com.rk.otp.persistence.repository.AnnouncementRepository;
import com.rk.otp.persistence.repository.MailSentFlagRepo;
import com.rk.otp.persistence.repository.MetaDataRepo;

import jakarta.persistence.EntityManager;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
class SettingsRepositoriesTest {
	@Autowired
	MailSentFlagRepo flags;

	@Autowired
	MetaDataRepo metaData;

	@Autowired
	AnnouncementRepository announcements;

	@Autowired
	EntityManager entityManager;

	@Test
	void mailSentFlagsByServerAndError() {
		flags.deleteAllInBatch();
		flags.saveAllAndFlush(List.of(new MailSentFlag("server1", "LOW_BALANCE"), new MailSentFlag("server1", "DOWN"),
				new MailSentFlag("server2", "DOWN")));
		assertTrue(flags.findByServerAndError("server1", "DOWN").isPresent());
		// Both parts must match: server2 has a DOWN flag but no LOW_BALANCE flag, so the result is
		// empty rather than an error.
		assertTrue(flags.findByServerAndError("server2", "LOW_BALANCE").isEmpty());
		assertEquals(2, flags.findAllByServer("server1").size());
	}

	@Test
	@Transactional(propagation = Propagation.NOT_SUPPORTED)
	void deletesAServersFlagsWithoutACallersTransaction() {
		List<MailSentFlag> saved = flags.saveAll(List.of(new MailSentFlag("delete1", "DOWN"),
				new MailSentFlag("delete1", "SLOW"), new MailSentFlag("keep1", "DOWN")));
		try {
			// Returns the count of deleted rows, here delete1's two flags, while keep1's flag
			// stays.
			assertEquals(2, flags.deleteByServer("delete1"));
			assertTrue(flags.findAllByServer("delete1").isEmpty());
			assertEquals(1, flags.findAllByServer("keep1").size());
		} finally {
			// Cleans up with the entities returned by saveAll, which carry their generated ids.
			flags.deleteAll(saved);
		}
	}

	@Test
	void settingValueByAttribute() {
		metaData.deleteAllInBatch();
		metaData.saveAndFlush(new MetaData("margin", "12"));
		assertEquals("12", metaData.findValueByAttribute("margin"));
		// A missing attribute gives null, not an exception or an empty Optional, so callers must
		// check for null.
		assertNull(metaData.findValueByAttribute("missing"));
		// The list form returns every row for the attribute; here only one exists.
		assertEquals("12", metaData.findByAttribute("margin").get(0).getValue());
	}

	@Test
	void announcementIsReadBackById() {
		// The id is generated on save and read from the returned entity; clearing the context
		// makes the lookup go to the database.
		Long id = announcements.saveAndFlush(new Announcement("Maintenance tonight")).getId();
		entityManager.clear();
		assertEquals("Maintenance tonight", announcements.findById(id).orElseThrow().getAnnouncement());
	}

	@Test
	void otpHistoryRowPersistsWithGeneratedId() {
		// Written through the EntityManager itself rather than a repository; after flush and
		// clear, find reads the row back by its generated id.
		UsersOtpHistory row = new UsersOtpHistory("ann", "9100", "c1", "123456", "tg");
		entityManager.persist(row);
		entityManager.flush();
		entityManager.clear();
		assertEquals("123456", entityManager.find(UsersOtpHistory.class, row.getId()).getReceivedOtp());
	}
}
