/*
 * Builds a reduced copy of a User for output, carrying only selected fields and a shortened role.
 */
package com.rk.otp.persistence.entity.projection;

import com.rk.otp.persistence.entity.User;

public class UserUtility {
	private UserUtility() {
	}
	/**
	 * Returns null for null input; otherwise a fresh User with the listed fields copied, all
	 * others at their defaults, and every "ROLE_" removed from the role, so "ROLE_ADMIN" becomes
	 * "ADMIN".
	 */
	public static User getUserWithNonSensitiveData(User user) {
		User outUser = null;
		if(user != null) {
			outUser = new User();
			outUser.setUsername(user.getUsername());
			outUser.setBalance(user.getBalance());
			outUser.setInsertTimestamp(user.getInsertTimestamp());
			outUser.setUpdateTimestamp(user.getUpdateTimestamp());
			outUser.setRole(user.getRole().replace("ROLE_", ""));
			outUser.setEnabled(user.isEnabled());
			outUser.setEmail(user.getEmail());
			outUser.setId(user.getId());
			outUser.setOtpCount(user.getOtpCount());
			outUser.setFirstName(user.getFirstName());
			outUser.setLastName(user.getLastName());
		}
		return outUser;
	}
}
