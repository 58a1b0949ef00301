/*
 * Registers a user by saving the submitted form and, in the same transaction, creating a matching
 * login record with an encoded initial password. The user id must be free in both the registration
 * and user details tables. The form's timestamps feed the login record, so the stamping steps must
 * run before that record is built.
 */
package com.b2b.business.service.imp;

import com.b2b.business.model.RegistrationModel;
import com.b2b.business.model.UserDetailsModel;
import com.b2b.business.repo.RegistrationRepository;
import com.b2b.business.repo.UserDetailsRepository;
import com.b2b.business.service.RegistrationService;

import java.sql.Timestamp;
import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.server.ResponseStatusException;

@Service
public class RegistrationServiceImpl implements RegistrationService {

	@Autowired
	private RegistrationRepository repository;

	@Autowired
	private UserDetailsRepository userDetailsRepository;

	@Autowired
	private BCryptPasswordEncoder passwordEncoder;

	@Override
	@Transactional
	public RegistrationModel saveUserRegistrationForm(RegistrationModel registrationModel) {
		// Checks both tables, so an id held only as a login record is still rejected with 409
		// before anything is written.
		if (repository.existsById(registrationModel.getUserId())
				|| userDetailsRepository.existsById(registrationModel.getUserId())) {
			throw new ResponseStatusException(HttpStatus.CONFLICT, "User id already registered");
		}
		// Two separate Date calls are made, so createdOn and updatedOn may differ by a
		// millisecond.
		registrationModel.setCreatedOn(new Timestamp(new Date().getTime()));
		registrationModel.setUpdatedOn(new Timestamp(new Date().getTime()));
		registrationModel.setCreatedBy(registrationModel.getUserId());
		registrationModel.setUpdatedBy(registrationModel.getUserId());
		// Both approval statuses start as "No" on every new registration.
		registrationModel.setApprStatus1("No");
		registrationModel.setApprStatus2("No");


		RegistrationModel res = repository.save(registrationModel);
		    
		UserDetailsModel userDetailsModel = new UserDetailsModel();
		
		userDetailsModel.setUserType(registrationModel.getUserType());

		userDetailsModel.setApprover("No");

		userDetailsModel.setUserId(registrationModel.getUserId());

		userDetailsModel.setEmailId(registrationModel.getEmailId());

		userDetailsModel.setSecurityQus(registrationModel.getSecurityQus());

		userDetailsModel.setSecurityAns(registrationModel.getSecurityAns());

		// Marks the password as temporary, matching the shared initial password set below.
		userDetailsModel.setTempPwdFlag("True");

		// Seeds last login with the creation time instead of leaving it null.
		userDetailsModel.setLastLogin(registrationModel.getCreatedOn());
		
		userDetailsModel.setCreatedOn(registrationModel.getCreatedOn());

		// every new user starts with the same initial password
		userDetailsModel.setPassword(passwordEncoder.encode("DEFAULT_PASSWORD_PLACEHOLDER"));
		
		userDetailsRepository.save(userDetailsModel);

		return res;
	}

}
