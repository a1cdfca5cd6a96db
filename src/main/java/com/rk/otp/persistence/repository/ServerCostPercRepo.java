/*
 * Inherited CRUD operations for ServerCostPerc rows keyed by server name.
 */
package com.rk.otp.persistence.repository;

import com.rk.otp.persistence.entity.ServerCostPerc;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ServerCostPercRepo extends JpaRepository<ServerCostPerc, String>{

}
