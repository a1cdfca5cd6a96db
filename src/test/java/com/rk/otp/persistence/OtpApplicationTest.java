/*
 * Starts a second application context after dropping the announcement table, and passes only if
 * that start recreates it along with the twelve other listed tables.
 */
package com.rk.otp.persistence;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.rk.otp.OtpApplication;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest
class OtpApplicationTest {
	@Autowired
	JdbcTemplate jdbc;

	@Test
	void startMakesTheTablesOfAllEntities() {
		jdbc.execute("DROP TABLE IF EXISTS announcement");
		// The try-with-resources block closes this extra context at the end, leaving the test's
		// own context in place; the table list doubles as the failure message.
		try (ConfigurableApplicationContext context = SpringApplication.run(OtpApplication.class)) {
			List<String> tables = jdbc.queryForList(
					"SELECT table_name FROM information_schema.tables WHERE table_schema = 'public'", String.class);
			assertTrue(tables.containsAll(List.of("announcement", "code_number", "code_number_archive", "mail_sent_flag",
					"meta_data", "server_balance", "server_cost_perc", "server_keys", "service_list", "services",
					"user_balance_audit", "users", "users_otp_history")), tables.toString());
		}
	}
}
