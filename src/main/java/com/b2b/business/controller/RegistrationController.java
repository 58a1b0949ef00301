/*
 * Exposes registration as a POST endpoint that passes the JSON body to the registration service
 * and returns the saved record.
 */
package com.b2b.business.controller;

import com.b2b.business.model.RegistrationModel;
import com.b2b.business.service.RegistrationService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@CrossOrigin
@RestController
public class RegistrationController {

	@Autowired
	private RegistrationService registrationService;

	@PostMapping("/saveUserRegistrationForm")
	public ResponseEntity<RegistrationModel> saveUserRegistrationForm(
			@RequestBody RegistrationModel registrationModel) {
		// If the user id is already taken, the service throws a CONFLICT status exception, which
		// Spring turns into a 409 response, so the next line never runs.
		RegistrationModel res = registrationService.saveUserRegistrationForm(registrationModel);
		return ResponseEntity.status(HttpStatus.OK).headers(new HttpHeaders()).body(res);

	}
}
