package org.anddev.andengine.audio.music;

/**
 * Stand-in for AndEngine's MusicManager: the engine's owner of music; no device plays it.
 */
public class MusicManager {
}
