/*
 * Checks the services and service-list lookups on small fixed tables. Two tests run inside a
 * rolled-back transaction; the price update runs without one, so its row is committed and has to
 * be removed by hand.
 */
package com.rk.otp.persistence;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.rk.otp.persistence.entity.ServiceList;
import com.rk.otp.persistence.entity.Services;
import com.rk.otp.persistence.repository.ServiceListRepository;
import com.rk.otp.persistence.repository.ServiceRepository;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
class ServiceRepositoryTest {
	@Autowired
	ServiceRepository services;

	@Autowired
	ServiceListRepository serviceList;

	private static List<String> codes(List<Services> list) {
		return list.stream().map(Services::getCode).toList();
	}

	@Test
	void servicesCatalogueHidesPriceZero() {
		services.deleteAllInBatch();
		services.saveAllAndFlush(List.of(new Services("tg1", "tg", "Telegram", 10, "server1"),
				new Services("wa2", "wa", "WhatsApp", 20, "server2"),
				new Services("fb1", "fb", "Facebook", 0, "server1")));
		// fb1 is priced 0 and so is hidden; the other two are listed.
		assertEquals(List.of("tg1", "wa2"), codes(services.findActiveServices().orElseThrow()));
		assertEquals("Telegram", services.findServiceByCode("tg1").orElseThrow().getServiceName());
		// A lookup by display name returns the shared service code, not the server's own code.
		assertEquals("wa", services.findServiceCodeByServiceName("WhatsApp").orElseThrow());
		assertEquals("fb", services.findServiceCodeByCode("fb1").orElseThrow());
		// Prices of 20, 10 and 0 give wa2, tg1 and then fb1.
		assertEquals(List.of("wa2", "tg1", "fb1"), codes(services.findAllByOrderByPriceDesc()));
		// Unlike the active list, the per-server lookup keeps fb1 at price 0; the codes are sorted
		// because their order is not part of the check.
		assertEquals(List.of("fb1", "tg1"), codes(services.findServicesByServer("server1")).stream().sorted().toList());
		assertEquals(List.of("server1", "server2"), services.findDistinctServers());
	}

	@Test
	@Transactional(propagation = Propagation.NOT_SUPPORTED)
	void updatesAPriceWithoutACallersTransaction() {
		services.save(new Services("update1", "up", "Update test", 10, "server9"));
		try {
			// Price comes first, then code; the result 1 is the count of rows updated with no
			// caller transaction around the call.
			assertEquals(1, services.updateServicePrice(5, "update1"));
			assertEquals(5, services.findById("update1").orElseThrow().getPrice());
		} finally {
			// Removes the committed row whether or not the checks pass.
			services.deleteById("update1");
		}
	}

	@Test
	void serviceListByCodeAndByName() {
		serviceList.deleteAllInBatch();
		serviceList.saveAllAndFlush(List.of(new ServiceList("wa", "WhatsApp"), new ServiceList("tg", "Telegram X"),
				new ServiceList("tg", "Telegram")));
		assertEquals(2, serviceList.findByServiceCode("tg").size());
		// Names sort as strings, so Telegram comes before Telegram X.
		assertEquals(List.of("Telegram", "Telegram X", "WhatsApp"),
				serviceList.findAllByOrderByServiceName().stream().map(ServiceList::getServiceName).toList());
	}
}
