package org.anddev.andengine.entity.layer.tiled.tmx;

import org.anddev.andengine.entity.shape.RectangularShape;
import org.anddev.andengine.opengl.vertex.RectangleVertexBuffer;

/**
 * Stand-in for AndEngine's TMXLayer: an entity the size of its grid of tiles. Nothing is drawn.
 */
public class TMXLayer extends RectangularShape {
	private final TMXTile[][] mTMXTiles;
	private final int mTileWidth, mTileHeight;

	TMXLayer(final int pTileColumns, final int pTileRows, final int pTileWidth, final int pTileHeight) {
		super(0, 0, pTileColumns * pTileWidth, pTileRows * pTileHeight, new RectangleVertexBuffer());
		mTileWidth = pTileWidth;
		mTileHeight = pTileHeight;
		mTMXTiles = new TMXTile[pTileRows][pTileColumns];
		for (int row = 0; row < pTileRows; row++) {
			for (int column = 0; column < pTileColumns; column++) {
				mTMXTiles[row][column] = new TMXTile(row, column, pTileWidth, pTileHeight);
			}
		}
	}

	/**
	 * @return the tile under the scene point, or null off the layer
	 */
	public TMXTile getTMXTileAt(final float pX, final float pY) {
		if (!contains(pX, pY)) {
			return null;
		}
		final float[] local = convertSceneToLocalCoordinates(pX, pY);
		return mTMXTiles[(int) (local[1] / mTileHeight)][(int) (local[0] / mTileWidth)];
	}
}
