package org.anddev.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;

import org.anddev.andengine.opengl.texture.ITexture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;

/**
 * Stand-in for AndEngine's BitmapTextureAtlas: a texture of a given size that images are placed
 * on; an image that does not fit at its offset is refused.
 */
public class BitmapTextureAtlas implements ITexture {
	private final int mWidth;
	private final int mHeight;
	private final ArrayList<AssetBitmapTextureAtlasSource> mTextureAtlasSources = new ArrayList<AssetBitmapTextureAtlasSource>();

	public BitmapTextureAtlas(final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
		this(BitmapTextureFormat.RGBA_8888, pWidth, pHeight, pTextureOptions);
	}

	/**
	 * The format and options are dropped in this stub; AndEngine's atlas keeps them for the pixel
	 * format and filtering it uploads with.
	 */
	public BitmapTextureAtlas(final BitmapTextureFormat pBitmapTextureFormat, final int pWidth, final int pHeight,
			final TextureOptions pTextureOptions) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public void addTextureAtlasSource(final AssetBitmapTextureAtlasSource pSource, final int pTexturePositionX,
			final int pTexturePositionY) {
		if (pTexturePositionX < 0 || pTexturePositionY < 0 || pTexturePositionX + pSource.getWidth() > mWidth
				|| pTexturePositionY + pSource.getHeight() > mHeight) {
			throw new IllegalArgumentException("Supplied source does not fit the " + mWidth + "x" + mHeight
					+ " atlas at " + pTexturePositionX + "," + pTexturePositionY);
		}
		mTextureAtlasSources.add(pSource);
	}

	public ArrayList<AssetBitmapTextureAtlasSource> getTextureAtlasSources() {
		return mTextureAtlasSources;
	}

	public enum BitmapTextureFormat {
		RGBA_8888
	}
}
