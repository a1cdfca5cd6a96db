package com.rk.otp.persistence.entity.projection;

/**
 * Read-only projection of per-day, per-server sale counts, totals and actual costs.
 */
public interface ProfitEntity {
	public String getArchiveTime();
	public String getServer();
	public Integer getSaleCount();
	public Double getTotalSale();
	public Double getActualCost();
}
