/*
 * A plain unit test with no Spring context: the copy keeps the id, username, balance and enabled
 * flag, drops the ROLE_ prefix so that ROLE_ADMIN becomes ADMIN, and a null user gives null.
 */
package com.rk.otp.persistence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.rk.otp.persistence.entity.User;
import com.rk.otp.persistence.entity.projection.UserUtility;

import org.junit.jupiter.api.Test;

class UserUtilityTest {

	@Test
	void userWithoutSensitiveDataHasRolePrefixStripped() {
		User user = new User();
		user.setId(7L);
		user.setUsername("ann");
		user.setRole("ROLE_ADMIN");
		user.setEnabled(true);
		user.setBalance(12.5);
		User out = UserUtility.getUserWithNonSensitiveData(user);
		assertEquals("ADMIN", out.getRole());
		assertEquals("ann", out.getUsername());
		assertEquals(7L, out.getId());
		assertEquals(12.5, out.getBalance());
		assertTrue(out.isEnabled());
		// Null input is passed through as null instead of throwing.
		assertNull(UserUtility.getUserWithNonSensitiveData(null));
	}
}
