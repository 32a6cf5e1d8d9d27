/*
 * Fixed user-facing error and notice texts, shared as constants so every screen shows identical
 * wording.
 */
package com.fenvitia.boxdots.utils;

public class BoxoMessages {

	public static final String LOADING_SCENE_ERROR = "Error in Loading Scene...";
	public static final String LOADING_RESOURCES_ERROR = "Error in Loading Resources...";
	public static final String LOADING_ENGINE_ERROR = "Error in Loading Engine...";
	public static final String ERROR = "Error!";
	public static final String ERROR_COMING_SOON = "Coming Soon!!";
	public static final String ERROR_LOADING_SCREEN = "Error occured in loading Screen!!";
	
	
}
