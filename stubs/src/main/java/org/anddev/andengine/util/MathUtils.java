package org.anddev.andengine.util;

import java.util.Random;

/**
 * Stand-in for AndEngine's MathUtils: random numbers from RANDOM, which a caller may replace.
 */
public class MathUtils {
	public static Random RANDOM = new Random(System.nanoTime());

	/**
	 * @return a number from pMin to pMax, both included
	 */
	public static int random(final int pMin, final int pMax) {
		return pMin + RANDOM.nextInt(pMax - pMin + 1);
	}
}
