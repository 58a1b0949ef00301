/*
 * JPA entity for the USER_DETAILS table, keyed by user id, with Lombok generating the accessors
 * and both constructors.
 */
package com.b2b.business.model;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import java.io.Serializable;
import java.sql.Timestamp;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Entity(name = "USER_DETAILS")
@Table(name = "USER_DETAILS")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class UserDetailsModel implements Serializable{

	@Id
	@Column(name = "USER_ID")
	private String userId;
	
	@Column(name = "USER_TYPE")
	private String userType;
	
	@Column(name = "EMAIL_ID")
	private String emailId;

	/**
	 * Holds a BCrypt hash: registration stores an encoded value and login compares against it with
	 * the encoder's matches method.
	 */
	@Column(name = "PASSWORD")
	private String password;
	
	@Column(name = "APPROVER")
	private String approver;
	
	@Column(name = "SECURITY_QUS")
	private String securityQus;
	
	@Column(name = "SECURITY_ANS")
	private String securityAns;
	
	/**
	 * Registration sets this to the string "True" for every new account.
	 */
	@Column(name = "TEMP_PWD_FLAG")
	private String tempPwdFlag;
	
	
	@Column(name = "LAST_LOGIN")
	private Timestamp lastLogin;
	
	@Column(name = "CREATED_ON")
	private Timestamp createdOn;
}
