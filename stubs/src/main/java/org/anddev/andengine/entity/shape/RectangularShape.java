package org.anddev.andengine.entity.shape;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.vertex.RectangleVertexBuffer;

/**
 * Stand-in for AndEngine's RectangularShape: an entity with a size, hit-tested as a touch area.
 */
public abstract class RectangularShape extends Entity implements Scene.ITouchArea {
	protected float mWidth;
	protected float mHeight;
	private final RectangleVertexBuffer mRectangleVertexBuffer;

	public RectangularShape(final float pX, final float pY, final float pWidth, final float pHeight,
			final RectangleVertexBuffer pRectangleVertexBuffer) {
		super(pX, pY);
		mWidth = pWidth;
		mHeight = pHeight;
		mRectangleVertexBuffer = pRectangleVertexBuffer;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public RectangleVertexBuffer getVertexBuffer() {
		return mRectangleVertexBuffer;
	}

	@Override
	public boolean contains(final float pX, final float pY) {
		final float[] local = convertSceneToLocalCoordinates(pX, pY);
		return local[0] >= 0 && local[0] < mWidth && local[1] >= 0 && local[1] < mHeight;
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {
		return false;
	}
}
