/*
 * Contract for storing a registration form and creating its login account.
 */
package com.b2b.business.service;

import com.b2b.business.model.RegistrationModel;

public interface RegistrationService {

	RegistrationModel saveUserRegistrationForm(RegistrationModel registrationModel);

}
