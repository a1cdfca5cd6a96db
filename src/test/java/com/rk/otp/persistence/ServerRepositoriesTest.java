/*
 * Covers the server key, balance and cost repositories inside a transaction rolled back after each
 * test. Each check clears the persistence context before reading, so values come back from the
 * database rather than from cached entities.
 */
package com.rk.otp.persistence;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.rk.otp.persistence.entity.ServerBalance;
import com.rk.otp.persistence.entity.ServerCostPerc;
import com.rk.otp.persistence.entity.ServerKeys;
import com.rk.otp.persistence.repository.ServerBalanceRepo;
import com.rk.otp.persistence.repository.ServerCostPercRepo;
import com.rk.otp.persistence.repository.ServerKeysRepository;

import jakarta.persistence.EntityManager;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
class ServerRepositoriesTest {
	@Autowired
	ServerKeysRepository keys;

	@Autowired
	ServerBalanceRepo balances;

	@Autowired
	ServerCostPercRepo costs;

	@Autowired
	EntityManager entityManager;

	@Test
	void serverKeysStoreNullFlagAsFalseAndAreEnabledOrDisabled() {
		keys.deleteAllInBatch();
		// The two-argument constructor leaves the enabled flag unset; it reads back as false, so
		// server2 starts disabled.
		keys.save(new ServerKeys("server2", "key2"));
		keys.save(new ServerKeys("server1", "key1", true));
		keys.flush();
		entityManager.clear();
		assertEquals(false, keys.findById("server2").orElseThrow().getIsEnabled());
		assertEquals(List.of("server1"), keys.findAllEnabledServers());
		// The update returns the number of rows changed: 1 for each known server, and 0 for an
		// unknown name, which changes nothing.
		assertEquals(1, keys.enableDisableServer("server2", true));
		assertEquals(1, keys.enableDisableServer("server1", false));
		assertEquals(0, keys.enableDisableServer("unknown", true));
		assertEquals(List.of("server2"), keys.findAllEnabledServers());
		// Expected in name order even though server2 was saved first.
		assertEquals(List.of("server1", "server2"), keys.findAllServers());
	}

	@Test
	void serverBalanceIsReadBackPerServer() {
		ServerBalance balance = new ServerBalance();
		balance.setServer("server1");
		// The balance is text, so 12.5 goes in and comes back as the string 12.5.
		balance.setBalance("12.5");
		balances.saveAndFlush(balance);
		entityManager.clear();
		assertEquals("12.5", balances.findById("server1").orElseThrow().getBalance());
	}

	@Test
	void savingAServerCostAgainReplacesItsRow() {
		costs.deleteAllInBatch();
		costs.saveAndFlush(new ServerCostPerc("server1", 10, 2));
		// Server is the key, so this second save overwrites the first row instead of adding one,
		// leaving perc 15 and actual cost 3.
		costs.saveAndFlush(new ServerCostPerc("server1", 15, 3));
		entityManager.clear();
		List<ServerCostPerc> all = costs.findAll();
		assertEquals(1, all.size());
		assertEquals(15, all.get(0).getPerc());
		assertEquals(3, all.get(0).getActualCost());
	}
}
