package org.anddev.andengine.opengl.texture.atlas.bitmap;

import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;

/**
 * Stand-in for AndEngine's BitmapTextureAtlasFactory.
 */
public class BitmapTextureAtlasFactory {
	public static BitmapTextureAtlas createForTextureAtlasSourceSize(
			final BitmapTextureAtlas.BitmapTextureFormat pBitmapTextureFormat,
			final AssetBitmapTextureAtlasSource pSource, final TextureOptions pTextureOptions) {
		// Keeps source size; AndEngine rounds sides to powers of two.
		return new BitmapTextureAtlas(pBitmapTextureFormat, pSource.getWidth(), pSource.getHeight(), pTextureOptions);
	}
}
