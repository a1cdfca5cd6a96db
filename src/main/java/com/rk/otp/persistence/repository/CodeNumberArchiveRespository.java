/*
 * Native queries over code_number_archive that summarise sales per server and per day into
 * ProfitEntity projections, either for today or for a 30-day window.
 */
package com.rk.otp.persistence.repository;

import com.rk.otp.persistence.entity.CodeNumberArchive;
import com.rk.otp.persistence.entity.projection.ProfitEntity;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface CodeNumberArchiveRespository extends JpaRepository<CodeNumberArchive, String>{
	/**
	 * Rows with a null actual_price are left out, and for server6 the summed actual price is
	 * multiplied by 20 before rounding, so a sum of 2.5 becomes 50. Today means the current date
	 * in Asia/Calcutta time.
	 */
	@Query(value = "SELECT date(archive_time) as archiveTime, server, count(*) as saleCount, sum(price) as totalSale, "
			+ " round(case when server = 'server6' then sum(actual_price)*20 else sum(actual_price) end) as actualCost"
			+ " FROM code_number_archive WHERE actual_price is not null "
			+ " AND date(archive_time) = date(to_char(timezone('Asia/Calcutta', now()), 'yyyy-mm-dd hh:00:00'))"
			+ " group by server, date(archive_time) order by 1 DESC", nativeQuery = true)
	public Optional<List<ProfitEntity>> findTodaysProfit();
	
	/**
	 * Uses a rolling 30-day window back from now rather than whole calendar days, so the oldest
	 * day may be partial.
	 */
	@Query(value = "SELECT date(archive_time) as archiveTime, server, count(*) as saleCount, sum(price) as totalSale, "
			+ " round(case when server = 'server6' then sum(actual_price)*20 else sum(actual_price) end) as actualCost"
			+ " FROM code_number_archive WHERE actual_price is not null"
			+ " AND archive_time > now() - interval '30 days'"
			+ " group by server, date(archive_time) order by 1 DESC", nativeQuery = true)
	public Optional<List<ProfitEntity>> findLast30DaysProfit();
}
