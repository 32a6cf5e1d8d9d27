/*
 * Loads sound effects and background music from the mfx/ assets and plays them by index through
 * AndEngine's sound and music managers. TOUCH through GAME_END index mSound, and BG_MUSIC indexes
 * mMusic. initAndLoadSoundsAndMusic must run before any play call, and an asset that fails to load
 * stays null. The on/off flag is read from shared preferences at construction and changed only
 * through setSound. While it is off, play, stop, pause and resume calls do nothing.
 */
package com.fenvitia.boxdots.managers;

import com.fenvitia.boxdots.utils.BoxoLog;
import com.fenvitia.boxdots.views.BoxoMainGameActivity;

import java.io.IOException;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.music.MusicManager;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.audio.sound.SoundManager;

public class BoxoSoundManager {

	/**
	 * Matches the six index constants below; playSound and stopSound reject keys outside 0 to 5.
	 */
	private static final int TOTAL_NO_OF_SOUNDS = 6;
	private static final int TOTAL_NO_OF_MUSIC = 1;

	public static final int TOUCH = 0;
	public static final int STAR_ANIM_SOUND = 1;
	public static final int TILE_BREAKING = 2;
	public static final int POINTS_GAIN = 3;
	public static final int EDGE = 4;
	public static final int GAME_END = 5;

	public static final int BG_MUSIC = 0;

	private Sound[] mSound = new Sound[TOTAL_NO_OF_SOUNDS];

	private Music[] mMusic = new Music[TOTAL_NO_OF_MUSIC];
	private BoxoMainGameActivity mMain;
	private SoundManager mSoundManager;
	private MusicManager mMusicManager;

	private boolean isSoundEnabled;

	public BoxoSoundManager(BoxoMainGameActivity pMain) {
		mMain = pMain;
		mSoundManager = mMain.getSoundManager();
		mMusicManager = mMain.getMusicManager();
		isSoundEnabled = mMain.getSharedPrefManager().checkIsSoundOn();
	}

	public void initAndLoadSoundsAndMusic() {
		// The factories keep the base path as global state, so it is set before any asset is
		// created.
		SoundFactory.setAssetBasePath("mfx/");
		MusicFactory.setAssetBasePath("mfx/");
		// Each asset loads in its own try block, so one missing file leaves only that slot null
		// while the rest still load.
		try {
			mSound[TOUCH] = SoundFactory.createSoundFromAsset(mSoundManager,
					mMain, "tap.mp3");
		} catch (IOException e) {
			BoxoLog.e(e);
		}
		try {
			// Loaded from the same file as TOUCH, giving two Sound objects for one clip.
			mSound[STAR_ANIM_SOUND] = SoundFactory.createSoundFromAsset(
					mSoundManager, mMain, "tap.mp3");
		} catch (IOException e) {
			BoxoLog.e(e);
		}
		try {
			mSound[TILE_BREAKING] = SoundFactory.createSoundFromAsset(
					mSoundManager, mMain, "tile_breaking.mp3");
		} catch (IOException e) {
			BoxoLog.e(e);
		}
		try {
			mSound[POINTS_GAIN] = SoundFactory.createSoundFromAsset(
					mSoundManager, mMain, "points_gain.mp3");
		} catch (IOException e) {
			BoxoLog.e(e);
		}
		try {
			mSound[EDGE] = SoundFactory.createSoundFromAsset(mSoundManager,
					mMain, "edge.mp3");
		} catch (IOException e) {
			BoxoLog.e(e);
		}
		try {
			mSound[GAME_END] = SoundFactory.createSoundFromAsset(mSoundManager,
					mMain, "game_end.mp3");
		} catch (IOException e) {
			BoxoLog.e(e);
		}

		try {
			mMusic[BG_MUSIC] = MusicFactory.createMusicFromAsset(mMusicManager,
					mMain, "bg_music.mp3");
			// Looping and the 30% volume apply only if creation succeeded; a failure skips both
			// calls.
			mMusic[BG_MUSIC].setLooping(true);
			mMusic[BG_MUSIC].setVolume(0.3f);
		} catch (final IOException e) {
			BoxoLog.e(e);
		}
	}

	public void reset() {

	}

	/**
	 * Returns null for an unloaded slot, and an out-of-range key is caught and also gives null.
	 */
	public Sound getSound(final int pKey) {
		Sound sound = null;
		try {
			sound = mSound[pKey];
		} catch (Exception ex) {
		}
		return sound;
	}

	public Music getMusic(final int pKey) {
		Music music = null;
		try {
			music = mMusic[pKey];
		} catch (Exception ex) {
		}
		return music;
	}

	public void playSound(final int pKey) {
		if (isSoundEnabled) {
			try {
				if (pKey >= 0 && pKey < TOTAL_NO_OF_SOUNDS) {
					// A slot left null by a failed load throws here, and the catch below logs it.
					mSound[pKey].play();
					BoxoLog.i("Sound played with key = " + pKey);
					
				} else {
					BoxoLog.e("Sound Key is not valid");
				}
			} catch (Exception e) {
				BoxoLog.e("Exception occured in playing sound with key = "
						+ pKey);
				BoxoLog.e(e);
			}
		}
	}

	public void playMusic(final int pKey) {
		if (isSoundEnabled) {
			// Starts the track only if it is not already playing, so repeated calls do not restart
			// it.
			if (!mMusic[pKey].isPlaying()) {
				try {
					mMusic[pKey].play();
					BoxoLog.i("Music start play key = " + pKey);
				} catch (Exception e) {
					BoxoLog.e("Exception occured in playing music with key = "
							+ pKey);
					BoxoLog.e(e);
				}
			}
		}
	}

	public void stopSound(final int pKey) {
		if (isSoundEnabled) {
			try {
				if (pKey >= 0 && pKey < TOTAL_NO_OF_SOUNDS) {
					mSound[pKey].stop();
					BoxoLog.i("Sound Stoped with key = " + pKey);
				} else {
					BoxoLog.e("Sound Key is not valid");
				}
			} catch (Exception e) {
				BoxoLog.e("Exception occured in Stoping sound with key = "
						+ pKey);
				BoxoLog.e(e);
			}
		}
	}

	public void pauseAllSoundsAndMusic() {
		if (isSoundEnabled) {
			// Each track and effect is paused in its own try block so a null or failing one does
			// not stop the rest.
			for (int i = 0; i < TOTAL_NO_OF_MUSIC; i++) {
				try {
					mMusic[i].pause();
				} catch (Exception e) {
					BoxoLog.e(e);
				}
			}
			for (int i = 0; i < TOTAL_NO_OF_SOUNDS; i++) {
				try {
					mSound[i].pause();
				} catch (Exception e) {
					BoxoLog.e(e);
				}
			}
		}

	}

	public void resumeAllSoundsAndMusic() {
		if (isSoundEnabled) {
			for (int i = 0; i < TOTAL_NO_OF_MUSIC; i++) {
				try {
					mMusic[i].resume();
				} catch (Exception e) {
					BoxoLog.e(e);
				}
			}

			for (int i = 0; i < TOTAL_NO_OF_SOUNDS; i++) {
				try {
					mSound[i].resume();
				} catch (Exception e) {
					BoxoLog.e(e);
				}
			}
		}

	}

	/**
	 * Stops and releases only the music; the effect slots are left as they are.
	 */
	public void releaseAllResources() {
		for (int i = 0; i < TOTAL_NO_OF_MUSIC; i++) {
			try {
				mMusic[i].stop();
				mMusic[i].release();
				mMusic[i] = null;
			} catch (Exception e) {
				BoxoLog.e(e);
			}
		}
	}

	public void setSound(final boolean pFlag) {
		// Pauses before clearing the flag, because pauseAllSoundsAndMusic does nothing once the
		// flag is false; turning sound back on only sets the flag and resumes nothing.
		if (!pFlag) {
			pauseAllSoundsAndMusic();
		}
		isSoundEnabled = pFlag;
	}
}
