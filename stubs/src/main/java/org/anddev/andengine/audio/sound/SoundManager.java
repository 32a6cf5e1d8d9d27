package org.anddev.andengine.audio.sound;

/**
 * Stand-in for AndEngine's SoundManager: the engine's owner of sounds; no device plays them.
 */
public class SoundManager {
}
