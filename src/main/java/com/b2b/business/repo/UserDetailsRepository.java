/*
 * Looks up stored user details and runs a native query against a separate TMS user table.
 */
package com.b2b.business.repo;

import com.b2b.business.model.UserDetailsModel;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface UserDetailsRepository extends JpaRepository<UserDetailsModel, String> {
	
	/**
	 * JPQL against the entity name; yields null when no row matches.
	 */
	@Query("Select u from USER_DETAILS u where u.userId=:userId")
	UserDetailsModel findAllByUserId(@Param("userId") String userId);
	
	/**
	 * Native SQL Server query; returns null when the id is absent from MST_USER.
	 */
	@Query(value ="Select TOP 1 USER_ID from TMS.dbo.MST_USER where USER_ID=:userId", nativeQuery = true)
	String findTmsUserDetails(String userId);
	
}
