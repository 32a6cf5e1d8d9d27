package org.anddev.andengine.opengl.texture.region;

import org.anddev.andengine.opengl.buffer.BufferObject;
import org.anddev.andengine.opengl.texture.ITexture;

/**
 * Stand-in for AndEngine's TextureRegion: a rectangle of a texture.
 */
public class TextureRegion {
	protected final ITexture mTexture;
	protected final int mTexturePositionX, mTexturePositionY;
	protected final int mWidth, mHeight;
	/**
	 * A plain BufferObject here; AndEngine uses a region buffer holding the texture coordinates.
	 */
	private final BufferObject mTextureBuffer = new BufferObject();

	public TextureRegion(final ITexture pTexture, final int pTexturePositionX, final int pTexturePositionY,
			final int pWidth, final int pHeight) {
		mTexture = pTexture;
		mTexturePositionX = pTexturePositionX;
		mTexturePositionY = pTexturePositionY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public ITexture getTexture() {
		return mTexture;
	}

	public int getWidth() {
		return mWidth;
	}

	public int getHeight() {
		return mHeight;
	}

	public BufferObject getTextureBuffer() {
		return mTextureBuffer;
	}

	@Override
	public TextureRegion clone() {
		return new TextureRegion(mTexture, mTexturePositionX, mTexturePositionY, mWidth, mHeight);
	}
}
