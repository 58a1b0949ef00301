/*
 * Runs the whole application against an in-memory H2 database and drives its endpoints through
 * MockMvc, then checks results in the HTTP replies and directly through the repositories or JDBC.
 * The helpers wrap the request shapes the tests repeat. The database lives as long as the cached
 * context, so each test uses its own user ids.
 */
package com.b2b.business;

import static org.hamcrest.Matchers.notNullValue;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.b2b.business.model.UserDetailsModel;
import com.b2b.business.repo.RegistrationRepository;
import com.b2b.business.repo.UserDetailsRepository;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest(properties = { "spring.config.additional-location=file:stubs/",
		"spring.datasource.url=jdbc:h2:mem:TMS;MODE=MSSQLServer" })
@AutoConfigureMockMvc
class BusinessApplicationTests {

	@Autowired
	private MockMvc mockMvc;

	@Autowired
	private RegistrationRepository registrationRepository;

	@Autowired
	private UserDetailsRepository userDetailsRepository;

	@Autowired
	private JdbcTemplate jdbcTemplate;

	private void register(String userId) throws Exception {
		mockMvc.perform(post("/saveUserRegistrationForm").contentType(MediaType.APPLICATION_JSON)
				.content("{\"userId\":\"" + userId + "\",\"userType\":\"Vendor\",\"emailId\":\"" + userId
						+ "@example.com\",\"securityQus\":\"Pet?\",\"securityAns\":\"Cat\"}"))
				.andExpect(jsonPath("$.userId").value(userId)).andExpect(jsonPath("$.apprStatus1").value("No"))
				.andExpect(jsonPath("$.createdOn", notNullValue()));
	}

	// Compares the whole response body as text, so it must equal the given string exactly.
	private void expect(String url, String result) throws Exception {
		mockMvc.perform(get(url)).andExpect(content().string(result));
	}

	private void login(String form, String result) throws Exception {
		mockMvc.perform(post("/checkLoggedInUserDetails").contentType(MediaType.APPLICATION_FORM_URLENCODED)
				.content(form)).andExpect(content().string(result));
	}

	@Test
	void registrationStoresTheFormAndALogin() throws Exception {
		register("alice");
		var stored = registrationRepository.findById("alice").orElseThrow();
		assertEquals("No", stored.getApprStatus2());
		assertEquals("alice", stored.getUpdatedBy());
		UserDetailsModel login = userDetailsRepository.findAllByUserId("alice");
		assertEquals("alice@example.com", login.getEmailId());
		// The login row takes its last-login time from the registration's creation time, and its
		// password is kept as a BCrypt hash, whose text starts with $2.
		assertEquals(stored.getCreatedOn(), login.getLastLogin());
		assertTrue(login.getPassword().startsWith("$2"));
		assertEquals("True", login.getTempPwdFlag());
		// Reusing a stored id must be refused with 409 and leave the first e-mail in place.
		mockMvc.perform(post("/saveUserRegistrationForm").contentType(MediaType.APPLICATION_JSON)
				.content("{\"userId\":\"alice\",\"emailId\":\"mallory@example.com\"}"))
				.andExpect(status().isConflict());
		assertEquals("alice@example.com", userDetailsRepository.findAllByUserId("alice").getEmailId());
	}

	@Test
	void loginChecksThePasswordOfAKnownUser() throws Exception {
		register("bob");
		login("userId=bob&password=DEFAULT_PASSWORD_PLACEHOLDER", "true");
		// A wrong password and an unknown user both give "false", so the reply does not tell them
		// apart.
		login("userId=bob&password=wrong", "false");
		login("userId=nobody&password=DEFAULT_PASSWORD_PLACEHOLDER", "false");
		// The same check sent as GET is refused with 405, so credentials are taken only from a
		// POST body.
		mockMvc.perform(get("/checkLoggedInUserDetails?userId=bob&password=DEFAULT_PASSWORD_PLACEHOLDER"))
				.andExpect(status().isMethodNotAllowed());
	}

	@Test
	void projectAccessComesFromTheTmsUserTable() throws Exception {
		// Writes the user straight into dbo.MST_USER; access is then granted only to an id found
		// there and only for project TMS.
		jdbcTemplate.update("INSERT INTO dbo.MST_USER (USER_ID) VALUES (?)", "carol");
		expect("/getProjectAccessDetailsByUserId?userId=carol&projectName=TMS", "true");
		expect("/getProjectAccessDetailsByUserId?userId=dave&projectName=TMS", "false");
		expect("/getProjectAccessDetailsByUserId?userId=carol&projectName=PTTS", "false");
	}
}
