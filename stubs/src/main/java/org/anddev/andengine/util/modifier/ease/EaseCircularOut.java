package org.anddev.andengine.util.modifier.ease;

/**
 * Stand-in for AndEngine's EaseCircularOut: fast at first, slowing along a quarter circle.
 */
public class EaseCircularOut implements IEaseFunction {
	private static EaseCircularOut INSTANCE;

	public static EaseCircularOut getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new EaseCircularOut();
		}
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		final float t = pSecondsElapsed / pDuration - 1;
		return (float) Math.sqrt(1 - t * t);
	}
}
