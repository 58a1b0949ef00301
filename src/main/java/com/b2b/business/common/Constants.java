/*
 * Project names that the project-access check compares a requested name against.
 */
package com.b2b.business.common;

public class Constants {

	public static final String TMS = "TMS";
	public static final String PTTS = "PTTS";
	public static final String NRS = "NRS";
	public static final String SDPR = "SDPR";
	

}
