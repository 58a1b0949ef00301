/*
 * Handles login and project-access checks over HTTP; each endpoint passes its request parameters
 * to the user details service and wraps the Boolean result in a 200 response.
 */
package com.b2b.business.controller;

import com.b2b.business.service.UserDetailsService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@CrossOrigin
@RestController
public class UserDetailsController {

	@Autowired
	private UserDetailsService userDetailsService;

	@PostMapping("/checkLoggedInUserDetails")
	public ResponseEntity<Boolean> checkLoggedInUserDetails(@RequestParam String userId,
			@RequestParam String password) {
		// Credentials arrive as request parameters, and false covers both an unknown user id and a
		// wrong password, so the response never tells them apart.
		Boolean res = userDetailsService.checkLoggedInUserDetails(userId, password);
		return ResponseEntity.status(HttpStatus.OK).headers(new HttpHeaders()).body(res);

	}

	@GetMapping("/getProjectAccessDetailsByUserId")
	public ResponseEntity<Boolean> getProjectAccessDetailsByUserId(@RequestParam String userId,
			@RequestParam String projectName) {
		// Only the TMS project can yield true; any other name comes back false with status 200.
		Boolean res = userDetailsService.getProjectAccessDetailsByUserId(userId, projectName);
		return ResponseEntity.status(HttpStatus.OK).headers(new HttpHeaders()).body(res);

	}
}
