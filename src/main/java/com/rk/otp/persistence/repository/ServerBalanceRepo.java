/*
 * Spring Data repository with inherited CRUD operations for ServerBalance rows keyed by server
 * name.
 */
package com.rk.otp.persistence.repository;

import com.rk.otp.persistence.entity.ServerBalance;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ServerBalanceRepo extends JpaRepository<ServerBalance, String>{

}
