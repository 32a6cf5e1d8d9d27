package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.opengl.vertex.RectangleVertexBuffer;

/**
 * Stand-in for AndEngine's AnimatedSprite: the current frame lives in its tiled region, and
 * animate() steps through frames with the elapsed game time. A loop count of -1 loops without end,
 * 0 plays the frames once, n plays them n + 1 times; the listener hears when it ends.
 */
public class AnimatedSprite extends Sprite {
	private long[] mFrameDurations;
	private int mFirstTileIndex;
	private int mLoopsLeft;
	private int mFrame;
	private float mFrameSecondsElapsed;
	private boolean mAnimationRunning;
	private IAnimationListener mAnimationListener;

	public AnimatedSprite(final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion) {
		this(pX, pY, pTiledTextureRegion, new RectangleVertexBuffer());
	}

	public AnimatedSprite(final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion,
			final RectangleVertexBuffer pRectangleVertexBuffer) {
		this(pX, pY, pTiledTextureRegion.getTileWidth(), pTiledTextureRegion.getTileHeight(), pTiledTextureRegion,
				pRectangleVertexBuffer);
	}

	public AnimatedSprite(final float pX, final float pY, final float pTileWidth, final float pTileHeight,
			final TiledTextureRegion pTiledTextureRegion) {
		this(pX, pY, pTileWidth, pTileHeight, pTiledTextureRegion, new RectangleVertexBuffer());
	}

	public AnimatedSprite(final float pX, final float pY, final float pTileWidth, final float pTileHeight,
			final TiledTextureRegion pTiledTextureRegion, final RectangleVertexBuffer pRectangleVertexBuffer) {
		super(pX, pY, pTileWidth, pTileHeight, pTiledTextureRegion, pRectangleVertexBuffer);
	}

	@Override
	public TiledTextureRegion getTextureRegion() {
		return (TiledTextureRegion) super.getTextureRegion();
	}

	public int getCurrentTileIndex() {
		return getTextureRegion().getCurrentTileIndex();
	}

	public void setCurrentTileIndex(final int pTileIndex) {
		getTextureRegion().setCurrentTileIndex(pTileIndex);
	}

	/**
	 * Unlike AndEngine's AnimatedSprite, this stub has no stopAnimation or isAnimationRunning, so
	 * a running animation ends only when its loops run out or a new animate call replaces it.
	 */
	public AnimatedSprite animate(final long[] pFrameDurations, final int pFirstTileIndex, final int pLastTileIndex,
			final int pLoopCount) {
		return animate(pFrameDurations, pFirstTileIndex, pLastTileIndex, pLoopCount, null);
	}

	public AnimatedSprite animate(final long[] pFrameDurations, final int pFirstTileIndex, final int pLastTileIndex,
			final int pLoopCount, final IAnimationListener pAnimationListener) {
		if (pFrameDurations.length != Math.abs(pLastTileIndex - pFirstTileIndex) + 1) {
			throw new IllegalArgumentException("pFrameDurations must have a duration for each frame.");
		}
		mFrameDurations = pFrameDurations;
		mFirstTileIndex = pFirstTileIndex;
		mLoopsLeft = pLoopCount;
		mAnimationListener = pAnimationListener;
		mFrame = 0;
		mFrameSecondsElapsed = 0;
		mAnimationRunning = true;
		setCurrentTileIndex(pFirstTileIndex);
		return this;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if (!mAnimationRunning) {
			return;
		}
		mFrameSecondsElapsed += pSecondsElapsed;
		while (mAnimationRunning && mFrameSecondsElapsed * 1000 >= mFrameDurations[mFrame]) {
			mFrameSecondsElapsed -= mFrameDurations[mFrame] / 1000f;
			if (mFrame + 1 < mFrameDurations.length) {
				mFrame++;
			} else if (mLoopsLeft == 0) {
				mAnimationRunning = false;
				if (mAnimationListener != null) {
					mAnimationListener.onAnimationEnd(this);
				}
				return;
			} else {
				if (mLoopsLeft > 0) {
					mLoopsLeft--;
				}
				mFrame = 0;
			}
			setCurrentTileIndex(mFirstTileIndex + mFrame);
		}
	}

	public interface IAnimationListener {
		void onAnimationEnd(AnimatedSprite pAnimatedSprite);
	}
}
