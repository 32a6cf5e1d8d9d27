package org.anddev.andengine.audio;

/**
 * Stand-in for AndEngine's BaseAudioEntity: keeps the state of a sound or a piece of music
 * (playing, paused, looping, volume). No device plays it.
 */
public abstract class BaseAudioEntity {
	private boolean mPlaying;
	private boolean mPaused;
	private boolean mLooping;
	private float mVolume = 1;

	public void play() {
		mPlaying = true;
		mPaused = false;
	}

	public void stop() {
		mPlaying = false;
		mPaused = false;
	}

	public void pause() {
		if (mPlaying) {
			mPlaying = false;
			mPaused = true;
		}
	}

	public void resume() {
		if (mPaused) {
			play();
		}
	}

	public void release() {
		stop();
	}

	public boolean isPlaying() {
		return mPlaying;
	}

	public void setLooping(final boolean pLooping) {
		mLooping = pLooping;
	}

	public void setVolume(final float pVolume) {
		mVolume = pVolume;
	}
}
