package com.rk.otp.persistence.entity.projection;

/**
 * Read-only projection of per-admin balance totals returned as text.
 */
public interface AdminUserAmount {
	public String getAdmin();
	public String getSum();
	public String getDeduction();
	public String getAddition();
	public String getEffective();
}
