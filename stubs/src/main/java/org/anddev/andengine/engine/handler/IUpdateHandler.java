package org.anddev.andengine.engine.handler;

/**
 * Stand-in for AndEngine's IUpdateHandler: called with the elapsed game time on every tick.
 */
public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);

	void reset();
}
