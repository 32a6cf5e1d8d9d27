package org.anddev.andengine.audio.sound;

import org.anddev.andengine.audio.BaseAudioEntity;

/**
 * Stand-in for AndEngine's Sound.
 */
public class Sound extends BaseAudioEntity {
}
