/*
 * Contract for credential checks and per-project access checks by user id.
 */
package com.b2b.business.service;

public interface UserDetailsService {

	Boolean checkLoggedInUserDetails(String userId, String password);

	Boolean getProjectAccessDetailsByUserId(String userId, String projectName);

}
