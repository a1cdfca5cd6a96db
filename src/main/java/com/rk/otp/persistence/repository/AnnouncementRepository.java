/*
 * Spring Data repository giving the inherited CRUD and paging operations for Announcement rows
 * keyed by Long.
 */
package com.rk.otp.persistence.repository;

import com.rk.otp.persistence.entity.Announcement;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface AnnouncementRepository extends JpaRepository<Announcement, Long>{

}
