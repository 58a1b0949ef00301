/*
 * Maps one row of USER_REGISTRATION as a JPA entity; Lombok generates the accessors, equals,
 * hashCode, a no-args constructor and an all-args constructor that takes the fields in declaration
 * order.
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

@Entity(name = "USER_REGISTRATION")
@Table(name = "USER_REGISTRATION")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class RegistrationModel implements Serializable{

	/**
	 * The user id is the primary key, so each registration row is looked up by it.
	 */
	@Id
	@Column(name = "USER_ID")
	private String userId;
	
	@Column(name = "USER_TYPE")
	private String userType;
	
	@Column(name = "EMAIL_ID")
	private String emailId;

	@Column(name = "SECURITY_QUS")
	private String securityQus;
	
	@Column(name = "SECURITY_ANS")
	private String securityAns;
	
	/**
	 * Registration sets both approval columns to "No", as the tests check.
	 */
	@Column(name = "APPR_STATUS1")
	private String apprStatus1;
	
	@Column(name = "APPR_STATUS2")
	private String apprStatus2;
	
	@Column(name = "CREATED_BY")
	private String createdBy;
	
	@Column(name = "CREATED_ON")
	private Timestamp createdOn;
	
	@Column(name = "UPDATED_BY")
	private String updatedBy;
	
	@Column(name = "UPDATED_ON")
	private Timestamp updatedOn;
}
