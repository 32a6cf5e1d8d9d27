package org.anddev.andengine.opengl.font;

import android.content.Context;
import android.graphics.Typeface;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/**
 * Stand-in for AndEngine's FontFactory: opens the font asset.
 */
public class FontFactory {
	public static Font createFromAsset(final BitmapTextureAtlas pTexture, final Context pContext,
			final String pAssetPath, final float pSize, final boolean pAntiAlias, final int pColor) {
		// Path used as given, without AndEngine's asset base path.
		return new Font(pTexture, Typeface.createFromAsset(pContext.getAssets(), pAssetPath), pSize,
				pAntiAlias, pColor);
	}
}
