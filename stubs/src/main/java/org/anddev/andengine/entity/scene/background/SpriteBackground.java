package org.anddev.andengine.entity.scene.background;

import org.anddev.andengine.entity.sprite.Sprite;

/**
 * Stand-in for AndEngine's SpriteBackground: a clear colour with a sprite over it.
 */
public class SpriteBackground implements IBackground {
	private final Sprite mSprite;

	public SpriteBackground(final float pRed, final float pGreen, final float pBlue, final Sprite pSprite) {
		mSprite = pSprite;
	}
}
