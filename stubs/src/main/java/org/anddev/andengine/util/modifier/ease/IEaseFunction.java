package org.anddev.andengine.util.modifier.ease;

/**
 * Stand-in for AndEngine's IEaseFunction: maps the share of the time passed to the share of the
 * change done.
 */
public interface IEaseFunction {
	float getPercentage(float pSecondsElapsed, float pDuration);
}
