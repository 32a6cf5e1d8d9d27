package org.anddev.andengine.entity.layer.tiled.tmx;

import android.content.Context;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.anddev.andengine.entity.layer.tiled.tmx.util.exception.TMXLoadException;
import org.anddev.andengine.opengl.texture.TextureManager;
import org.anddev.andengine.opengl.texture.TextureOptions;

/**
 * Stand-in for AndEngine's TMXLoader: reads a TMX map asset's size, tile size and layers. Tile
 * sets and tile images are not read.
 */
public class TMXLoader {
	public TMXLoader(final Context pContext, final TextureManager pTextureManager,
			final TextureOptions pTextureOptions) {
	}

	public TMXTiledMap loadFromAsset(final Context pContext, final String pAssetPath) throws TMXLoadException {
		try (InputStream in = pContext.getAssets().open(pAssetPath)) {
			return new TMXTiledMap(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
					.getDocumentElement());
		} catch (final Exception e) {
			throw new TMXLoadException(e);
		}
	}
}
