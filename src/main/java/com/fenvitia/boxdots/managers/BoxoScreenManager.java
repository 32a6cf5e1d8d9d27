/*
 * Holds the fixed camera size and zoom limits as static values and converts percentages of the
 * camera's width or height into camera coordinates.
 */
package com.fenvitia.boxdots.managers;

import android.app.Activity;
import android.view.Display;
import android.view.WindowManager;

public class BoxoScreenManager {
	public static final int CAMERA_MIN_WIDTH = 800;
	public static final int CAMERA_HEIGHT = 480;
	public static final float ZOOM_IN_LIMIT = 1.25f;
	public static final float ZOOM_OUT_LIMIT = 0.25f;
	public static final float DEFAULT_ZOOM = 1f;

	public static int CAMERA_WIDTH = 800;
	/**
	 * Evaluated once when the class loads (800 / 2 = 400), so it does not follow later changes to
	 * the non-final CAMERA_WIDTH.
	 */
	public static int CENTER_X = CAMERA_WIDTH / 2;
	public static int CENTER_Y = CAMERA_HEIGHT / 2;

	public static void initalizeScreenConstants(final Activity pActivity) {
		try {
			// Get an instance of the WindowManager
			WindowManager mWindowManager = pActivity.getWindowManager();

			// Get an instance of the Display
			Display mDisplay = mWindowManager.getDefaultDisplay();
		} catch (Exception e) {

		}
	}

	/**
	 * Maps a percentage of the camera width to a coordinate: 25 gives 800 * 25 / 100 = 200.
	 */
	public static float getCameraX(float xPC) {

		return (CAMERA_WIDTH * xPC) / 100;
	}

	/**
	 * Same for height: 50 gives 480 * 50 / 100 = 240.
	 */
	public static float getCameraY(float yPC) {

		return (CAMERA_HEIGHT * yPC) / 100;
	}

}
