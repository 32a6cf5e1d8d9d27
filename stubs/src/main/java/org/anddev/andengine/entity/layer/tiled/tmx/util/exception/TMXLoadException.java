package org.anddev.andengine.entity.layer.tiled.tmx.util.exception;

/**
 * Stand-in for AndEngine's TMXLoadException.
 */
public class TMXLoadException extends Exception {
	private static final long serialVersionUID = 1L;

	public TMXLoadException(final Throwable pThrowable) {
		super(pThrowable);
	}
}
