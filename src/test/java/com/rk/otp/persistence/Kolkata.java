package com.rk.otp.persistence;

import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.time.ZoneId;

/**
 * Asia/Kolkata wall-clock times, as created_time, archive_time and the queries on them take them.
 */
final class Kolkata {
	private Kolkata() {
	}

	static Timestamp minutesAgo(long minutes) {
		return Timestamp.valueOf(LocalDateTime.now(ZoneId.of("Asia/Kolkata")).minusMinutes(minutes));
	}
}
