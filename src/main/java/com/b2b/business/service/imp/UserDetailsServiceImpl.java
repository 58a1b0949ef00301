/*
 * Answers login and project-access questions. Login loads the user details row and checks the raw
 * password against its BCrypt hash. Project access queries the TMS user table, and only for the
 * TMS project name.
 */
package com.b2b.business.service.imp;

import com.b2b.business.common.Constants;
import com.b2b.business.model.UserDetailsModel;
import com.b2b.business.repo.UserDetailsRepository;
import com.b2b.business.service.UserDetailsService;

import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.stereotype.Service;

@Service
public class UserDetailsServiceImpl implements UserDetailsService {

	@Autowired
	private UserDetailsRepository repository;

	@Autowired
	private BCryptPasswordEncoder passwordEncoder;

	@Override
	public Boolean checkLoggedInUserDetails(String userId, String password) {
		Boolean flag = false;

		// Returns null for an unknown id, which falls to the else branch and yields false.
		UserDetailsModel userDetails = repository.findAllByUserId(userId);

		if (Objects.nonNull(userDetails)) {
			boolean isPasswordMatches = passwordEncoder.matches(password, userDetails.getPassword());
			if (isPasswordMatches) {
				flag = true;
			}
		} else {
			flag = false;
		}

		return flag;
	}

	@Override
	public Boolean getProjectAccessDetailsByUserId(String userId, String projectName) {
		Boolean flag = false;
		// Names are compared case-sensitively, so "tms" matches nothing and gets false, as do the
		// other three constants and any unknown name.
		if (projectName.equals(Constants.TMS)) {
			String user = repository.findTmsUserDetails(userId);
			if (user != null && !user.isEmpty()) {
				flag = true;
			} else {
				flag = false;
			}
		} else if (projectName.equals(Constants.PTTS)) {
			flag = false;
		} else if (projectName.equals(Constants.NRS)) {
			flag = false;
		} else if (projectName.equals(Constants.SDPR)) {
			flag = false;
		}
		return flag;
	}

}
