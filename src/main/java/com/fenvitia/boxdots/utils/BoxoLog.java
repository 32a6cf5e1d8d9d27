/*
 * Logging entry points whose bodies are empty, so calls produce no output.
 */
package com.fenvitia.boxdots.utils;

public class BoxoLog {

	private static final String TAG = "CrazyPuzzle";

	public static void i(String msg) {
	}

	public static void e(String msg) {
	}
	
	public static void e(Exception e) {
	}

	public static void logLoggicalError(Class c,Exception e)
	{
		// Needs an exception with at least one stack frame, otherwise the index 0 access throws.
		i("Some Logical or data error occured in CLASS:"+String.valueOf(c)+"-FUNCTION:"+e.getStackTrace()[0].getMethodName());
		i(c.getCanonicalName()+e.getStackTrace()[0].getMethodName());

	}
}
