/*
 * Gives each stored setting a getter and setter pair, where the getter's default applies until the
 * first write. Most one-shot flags start true, and their setters can only turn them false.
 */
package com.fenvitia.boxdots.managers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes every saved flag and counter in one private preferences file. Each setter
 * commits at once and ignores the result.
 */
public class BoxoSharedPrefrenceManager {
	private Context mContext;
	private final String SOUND_KEY = "SOUND";
	private final String SCORE_KEY = "SCORE";
	private final String TRAINING_KEY = "TRAINING";
	private final String LEVEL_KEY = "LEVEL";
	private final String FIRST_TIME = "FIRST_TIME";
	private final String WTLINSTALL = "WTLINSTALL";
	private final String GAME_COUNT = "GAME_COUNT";
	private final String TOTAL_LEVEL_KEY = "TOTAL_LEVEL";
	private final String TOTAL_SCORE = "TOTAL_SCORE";

	/**
	 * Static, so the name set by the most recent constructor is shared by all instances.
	 */
	private static String PREFS_NAME = "DE";

	/**
	 * Sets the shared file name to the package name plus a fixed suffix.
	 */
	public BoxoSharedPrefrenceManager(Context pContext) {
		mContext = pContext;

		PREFS_NAME = mContext.getApplicationContext().getPackageName() + "Devontrix";
	}

	/**
	 * 
	 * @return tells whether it is first time or not
	 */

	public boolean IsFirstTime() {
		// Defaults to true, so a fresh install reports first time until setFirstTime stores false.
		return mContext.getSharedPreferences(BoxoSharedPrefrenceManager.PREFS_NAME, Context.MODE_PRIVATE).getBoolean(FIRST_TIME, true);
	}

	public void setFirstTime() {
		SharedPreferences settings = mContext.getSharedPreferences(BoxoSharedPrefrenceManager.PREFS_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean(FIRST_TIME, false);
		editor.commit();
	}

	/**
	 * 
	 * @return tells whether we have installed wtl or not
	 */

	public boolean IsWTLInsatlled() {
		// Defaults to false; the setter only stores true, and this class offers no way to clear
		// the flag again.
		return mContext.getSharedPreferences(BoxoSharedPrefrenceManager.PREFS_NAME, Context.MODE_PRIVATE).getBoolean(WTLINSTALL, false);
	}

	public void setWTLInsatlled() {
		SharedPreferences settings = mContext.getSharedPreferences(BoxoSharedPrefrenceManager.PREFS_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean(WTLINSTALL, true);
		editor.commit();
	}

	/**
	 * 
	 * @return true if training is required
	 */

	public boolean showTutorial() {
		// True until setShowTutorial is called, which stores false.
		return mContext.getSharedPreferences(BoxoSharedPrefrenceManager.PREFS_NAME, Context.MODE_PRIVATE).getBoolean(TRAINING_KEY, true);
	}

	public void setShowTutorial() {
		SharedPreferences settings = mContext.getSharedPreferences(BoxoSharedPrefrenceManager.PREFS_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean(TRAINING_KEY, false);
		editor.commit();
	}

	/**
	 * if we have new level 
	 * @return true until the new level flag has been cleared
	 */
	
	
	public boolean isNewLevlPrefSet() {
		// The key is an inline literal; it defaults to true and setNewLevlPrefSet stores false.
		return mContext.getSharedPreferences(BoxoSharedPrefrenceManager.PREFS_NAME, Context.MODE_PRIVATE).getBoolean("NEW_LEVEL", true);
	}

	public void setNewLevlPrefSet() {
		SharedPreferences settings = mContext.getSharedPreferences(BoxoSharedPrefrenceManager.PREFS_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("NEW_LEVEL", false);
		editor.commit();
	}

	/**
	 * 
	 * @return no of consecutive game or continue count i.e no of time game
	 *         became over
	 */
	public int getGameCountsPref() {
		// Defaults to 0; the setter replaces the stored value, so incrementing means reading,
		// adding and writing back.
		return mContext.getSharedPreferences(BoxoSharedPrefrenceManager.PREFS_NAME, Context.MODE_PRIVATE).getInt(GAME_COUNT, 0);
	}

	public void setGameCountsPref(final int count) {
		SharedPreferences settings = mContext.getSharedPreferences(BoxoSharedPrefrenceManager.PREFS_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt(GAME_COUNT, count);
		editor.commit();
	}

	/**
	 * 
	 * @return total levels completed
	 */
	public int getTotalLevels() {
		// Defaults to 0 and is replaced whole by setTotalLevels.
		return mContext.getSharedPreferences(BoxoSharedPrefrenceManager.PREFS_NAME, Context.MODE_PRIVATE).getInt(TOTAL_LEVEL_KEY, 0);
	}

	public void setTotalLevels(final int total) {
		SharedPreferences settings = mContext.getSharedPreferences(BoxoSharedPrefrenceManager.PREFS_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt(TOTAL_LEVEL_KEY, total);
		editor.commit();
	}

	/**
	 * 
	 * @return total score completed
	 */
	public int getTotalScore() {
		// Stored under SCORE_KEY and defaults to 0.
		return mContext.getSharedPreferences(BoxoSharedPrefrenceManager.PREFS_NAME, Context.MODE_PRIVATE).getInt(SCORE_KEY, 0);
	}

	public void setTotalScore(final int score) {
		SharedPreferences settings = mContext.getSharedPreferences(BoxoSharedPrefrenceManager.PREFS_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt(SCORE_KEY, score);
		editor.commit();
	}

	public boolean checkIsSoundOn() {
		// Sound counts as on when nothing has been stored.
		return mContext.getSharedPreferences(BoxoSharedPrefrenceManager.PREFS_NAME, Context.MODE_PRIVATE).getBoolean(SOUND_KEY, true);
	}

	/**
	 * The boxed Boolean is unboxed for putBoolean, so passing null throws a NullPointerException.
	 */
	public void setIsSoundOn(Boolean isSoundOn) {
		SharedPreferences settings = mContext.getSharedPreferences(BoxoSharedPrefrenceManager.PREFS_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean(SOUND_KEY, isSoundOn);
		editor.commit();
	}

	public int getLevelNum() {
		// Level numbering starts at 1 when nothing is stored, while the other counters start at 0.
		return mContext.getSharedPreferences(BoxoSharedPrefrenceManager.PREFS_NAME, Context.MODE_PRIVATE).getInt(LEVEL_KEY, 1);
	}

	public void setLevelNum(int levelNum) {
		SharedPreferences settings = mContext.getSharedPreferences(BoxoSharedPrefrenceManager.PREFS_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt(LEVEL_KEY, levelNum);
		editor.commit();
	}
}
