package org.anddev.andengine.audio.music;

import org.anddev.andengine.audio.BaseAudioEntity;

/**
 * Stand-in for AndEngine's Music.
 */
public class Music extends BaseAudioEntity {
}
