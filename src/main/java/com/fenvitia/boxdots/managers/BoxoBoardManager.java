/*
 * Loads the board's TMX tile map for the current difficulty, places the map's first layer on
 * screen and attaches it to the scene's board layer. It also reports whether a row and column fall
 * outside the board. init needs the activity's engine and scene to exist already.
 */
package com.fenvitia.boxdots.managers;

import com.fenvitia.boxdots.constants.BoxoConstants;
import com.fenvitia.boxdots.views.BoxoMainGameActivity;

import org.anddev.andengine.entity.layer.tiled.tmx.TMXLayer;
import org.anddev.andengine.entity.layer.tiled.tmx.TMXLoader;
import org.anddev.andengine.entity.layer.tiled.tmx.TMXTiledMap;
import org.anddev.andengine.entity.layer.tiled.tmx.util.exception.TMXLoadException;
import org.anddev.andengine.opengl.texture.TextureOptions;

public class BoxoBoardManager {

	private BoxoMainGameActivity mMain;
	
	private TMXLayer mTMXLayer;
	
	private TMXTiledMap mTMXTiledMap;
	
	public TMXTiledMap getTMXTiledMap() {
		return mTMXTiledMap;
	}

	public void setTMXTiledMap(TMXTiledMap tmxTiledMap) {
		this.mTMXTiledMap = tmxTiledMap;
	}

	
	public TMXLayer getTMXLayer() {
		return mTMXLayer;
	}

	public void setTMXLayer(TMXLayer tmxLayer) {
		this.mTMXLayer = tmxLayer;
	}

	
	public BoxoBoardManager(BoxoMainGameActivity pMain) {
		mMain = pMain;
	}
	
	public void init() throws TMXLoadException
	{
		final TMXLoader tmxLoader = new TMXLoader(mMain, mMain.getEngine().getTextureManager(), TextureOptions.BILINEAR);

		// EASY and MEDIUM each get their own map; any other value, including HARD, loads
		// d_board.tmx.
		if(mMain.gameDifficultyLevel==BoxoConstants.EASY)
			mTMXTiledMap = tmxLoader.loadFromAsset(mMain, "tmx/e_board.tmx");
		else if(mMain.gameDifficultyLevel==BoxoConstants.MEDIUM)
			mTMXTiledMap = tmxLoader.loadFromAsset(mMain, "tmx/m_board.tmx");
		else
			mTMXTiledMap = tmxLoader.loadFromAsset(mMain, "tmx/d_board.tmx");
			
		
		// Only layer 0 of the map is kept and shown; other layers in the file are not attached.
		mTMXLayer = this.mTMXTiledMap.getTMXLayers().get(0);
		mTMXLayer.setPosition(BoxoScreenManager.CENTER_X-225, BoxoScreenManager.getCameraY(17.6f));
		mMain.getScene().getChild(BoxoConstants.LAYER_BOARD_TILES).attachChild(mTMXLayer);
	}

	
	public boolean isTileOutOfBound(int pRow,int pCol)
	{
		// With the default 5x5 board, (4,4) is inside, while (5,0) and (0,-1) are outside.
		if(pRow<0 || pCol<0 || pRow>=BoxoConstants.BOARD_ROWS || pCol>=BoxoConstants.BOARD_COLS)
			return true;
		else 
			return false;
	}
}
