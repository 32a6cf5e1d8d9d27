package org.anddev.andengine.entity.layer.tiled.tmx;

/**
 * Stand-in for AndEngine's TMXTile: a cell of a layer's grid.
 */
public class TMXTile {
	/**
	 * Unlike AndEngine's TMXTile, this one holds no global tile ID or texture region.
	 */
	private final int mTileRow, mTileColumn;
	private final int mTileWidth, mTileHeight;

	TMXTile(final int pTileRow, final int pTileColumn, final int pTileWidth, final int pTileHeight) {
		mTileRow = pTileRow;
		mTileColumn = pTileColumn;
		mTileWidth = pTileWidth;
		mTileHeight = pTileHeight;
	}

	public int getTileRow() {
		return mTileRow;
	}

	public int getTileColumn() {
		return mTileColumn;
	}

	public int getTileX() {
		return mTileColumn * mTileWidth;
	}

	public int getTileY() {
		return mTileRow * mTileHeight;
	}
}
