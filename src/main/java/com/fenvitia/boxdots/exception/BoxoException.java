/*
 * Checked exception for the app, offering the four standard Exception constructors: message,
 * cause, both, or neither.
 */
package com.fenvitia.boxdots.exception;

public class BoxoException extends Exception {

	private static final long serialVersionUID = 1L;

	public BoxoException()
	{
		super();
	}
	
	public BoxoException(String detailMessage) {
		super(detailMessage);
	}

	public BoxoException(Throwable throwable) {
		super(throwable);
	}

	public BoxoException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	
}
