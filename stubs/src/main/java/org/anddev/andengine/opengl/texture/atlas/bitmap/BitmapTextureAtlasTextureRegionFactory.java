package org.anddev.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import org.anddev.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: places a PNG asset on an atlas
 * and cuts a region of the asset's size, or a grid of equal tiles, from it.
 */
public class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	/**
	 * AndEngine's setter refuses a base path that neither ends with a slash nor has zero length;
	 * this stub stores any path and prefixes it as is.
	 */
	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static TextureRegion createFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext,
			final String pAssetPath, final int pTexturePositionX, final int pTexturePositionY) {
		final AssetBitmapTextureAtlasSource source = place(pBitmapTextureAtlas, pContext, pAssetPath,
				pTexturePositionX, pTexturePositionY);
		return new TextureRegion(pBitmapTextureAtlas, pTexturePositionX, pTexturePositionY, source.getWidth(),
				source.getHeight());
	}

	public static TiledTextureRegion createTiledFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas,
			final Context pContext, final String pAssetPath, final int pTexturePositionX, final int pTexturePositionY,
			final int pTileColumns, final int pTileRows) {
		final AssetBitmapTextureAtlasSource source = place(pBitmapTextureAtlas, pContext, pAssetPath,
				pTexturePositionX, pTexturePositionY);
		return new TiledTextureRegion(pBitmapTextureAtlas, pTexturePositionX, pTexturePositionY, source.getWidth(),
				source.getHeight(), pTileColumns, pTileRows);
	}

	private static AssetBitmapTextureAtlasSource place(final BitmapTextureAtlas pBitmapTextureAtlas,
			final Context pContext, final String pAssetPath, final int pTexturePositionX, final int pTexturePositionY) {
		final AssetBitmapTextureAtlasSource source = new AssetBitmapTextureAtlasSource(pContext,
				sAssetBasePath + pAssetPath);
		pBitmapTextureAtlas.addTextureAtlasSource(source, pTexturePositionX, pTexturePositionY);
		return source;
	}
}
