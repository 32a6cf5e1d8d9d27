/*
 * Animated sprite that frees its vertex buffer from the active BufferObjectManager when it is
 * detached, and frees a child's buffer when that child is detached, then hands off to the normal
 * detach. The constructors only pass their arguments through. Unload errors are logged and do not
 * stop the detach.
 */
package com.fenvitia.boxdots.customs;

import com.fenvitia.boxdots.utils.BoxoLog;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.buffer.BufferObjectManager;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.opengl.vertex.RectangleVertexBuffer;

public class BoxoAnimatedSprite extends AnimatedSprite {

	public BoxoAnimatedSprite(float pX, float pY, TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTiledTextureRegion);
	}

	public BoxoAnimatedSprite(float pX, float pY, TiledTextureRegion pTiledTextureRegion, RectangleVertexBuffer pRectangleVertexBuffer) {
		super(pX, pY, pTiledTextureRegion, pRectangleVertexBuffer);
	}

	public BoxoAnimatedSprite(float pX, float pY, float pTileWidth,float pTileHeight, TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTileWidth,pTileHeight, pTiledTextureRegion);
	}

	public BoxoAnimatedSprite(float pX, float pY, float pTileWidth,float pTileHeight, TiledTextureRegion pTiledTextureRegion, RectangleVertexBuffer pRectangleVertexBuffer) {
		super(pX, pY, pTileWidth,pTileHeight, pTiledTextureRegion, pRectangleVertexBuffer);
	}

	@Override
	public boolean detachSelf() {
		try
		{
			BufferObjectManager.getActiveInstance().unloadBufferObject(getVertexBuffer());
		}
		catch (Exception e) {
			BoxoLog.e("Eception occured in detachSelf() -> "+String.valueOf(this.getClass()));
		}
		// Runs after the unload attempt, so the sprite is detached even when unloading failed.
		return super.detachSelf();
	}
	
	@Override
	public boolean detachChild(IEntity pEntity) {
		try
		{
			// The child is cast to BoxoAnimatedSprite, so any other entity type throws
			// ClassCastException here; the catch logs it and the super call still detaches the
			// child.
			BufferObjectManager.getActiveInstance().unloadBufferObject(((BoxoAnimatedSprite)pEntity).getVertexBuffer());
		}
		catch (Exception e) {
			BoxoLog.e("Eception occured in detachChild(IEntity pEntity) -> "+String.valueOf(this.getClass()));
		}
		return super.detachChild(pEntity);
	}
	
}
