/*
 * Sprite whose detachSelf first asks the active BufferObjectManager to unload its vertex buffer,
 * then detaches in the normal way.
 */
package com.fenvitia.boxdots.customs;

import com.fenvitia.boxdots.utils.BoxoLog;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.buffer.BufferObjectManager;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Sprite that unloads its vertex buffer from the active BufferObjectManager when detached.
 */
public class BoxoSprite extends Sprite {

	public BoxoSprite(float pX, float pY, TextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion);
	}

	@Override
	public boolean detachSelf() {
		try
		{
			// Any exception from the unload is logged and swallowed, so the detach below still
			// runs and its result is returned.
			BufferObjectManager.getActiveInstance().unloadBufferObject(getVertexBuffer());
		}
		catch (Exception e) {
			BoxoLog.e("Eception occured in detachSelf() -> "+String.valueOf(this.getClass()));
		}
		return super.detachSelf();
	}

}
