/*
 * Wrappers around AnimatedSprite.animate that build a frame-duration array with one equal entry
 * per frame in a range. They also provide a frame-range check, the text colour and a font loader.
 */
package com.fenvitia.boxdots.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import com.fenvitia.boxdots.constants.BoxoConstants;

import java.util.Arrays;

import org.anddev.andengine.entity.sprite.AnimatedSprite;

public class BoxoUtil {

	public static void showAnim(AnimatedSprite sprite, int si, int ei, long frame) {
		// One entry per frame, inclusive, so si 0 and ei 14 give 15 entries.
		long[] frameDurations = new long[Math.abs(ei - si) + 1];
		Arrays.fill(frameDurations, frame);
		// A loop count of -1 repeats the range endlessly.
		sprite.animate(frameDurations, si, ei, -1);
	}

	public static void showAnim1Time(AnimatedSprite sprite, int si, int ei, long frame) {
		long[] frameDurations = new long[Math.abs(ei - si) + 1];
		Arrays.fill(frameDurations, frame);
		// A loop count of 0 plays the range once.
		sprite.animate(frameDurations, si, ei, 0);
	}

	public static void showAnim(AnimatedSprite sprite, int si, int ei, long frame, int loopCount,
			AnimatedSprite.IAnimationListener pAnimationListener) {
		long[] frameDurations = new long[Math.abs(ei - si) + 1];
		Arrays.fill(frameDurations, frame);
		// Subtracts one because animate counts repeats after the first pass, so loopCount 1 plays
		// once.
		sprite.animate(frameDurations, si, ei, loopCount - 1, pAnimationListener);
	}

	public static void showAnimPuzzle(AnimatedSprite sprite, int si, int ei, long frame, int loopCount) {
		long[] frameDurations = new long[Math.abs(ei - si) + 1];
		Arrays.fill(frameDurations, frame);
		sprite.animate(frameDurations, si, ei, loopCount - 1);
	}

	public static boolean isAnimAlreadyRunning(AnimatedSprite sprite, int si, int ei) {

		// Only checks whether the current frame lies in the range, so a stopped sprite resting on
		// such a frame also returns true.
		return sprite.getCurrentTileIndex() >= si && sprite.getCurrentTileIndex() <= ei;
	}

	public static int getColor() {
		return Color.parseColor(BoxoConstants.TEXT_COLOR);
	}
	
	public static Typeface getTypeFace(Context context){
		Typeface mFont = null;
		try{
			// On failure this returns null, and the logged error produces no output.
			mFont =Typeface.createFromAsset(context.getAssets(), BoxoConstants.FONT_PATH);
		}catch(Exception e){
			BoxoLog.e(e);
		}
		return mFont;
	}

}
