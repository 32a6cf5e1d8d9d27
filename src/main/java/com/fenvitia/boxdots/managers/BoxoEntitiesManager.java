/*
 * Builds the game screen's fixed sprites from the activity's texture regions. The play background
 * becomes the scene background, and two decorative sprites go onto scene child 0.
 * initAndAttachEntities must run after the textures are loaded and the scene exists; until it
 * runs, getGameBG returns null.
 */
package com.fenvitia.boxdots.managers;

import com.fenvitia.boxdots.customs.BoxoAnimatedSprite;
import com.fenvitia.boxdots.views.BoxoMainGameActivity;

import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.sprite.Sprite;

public class BoxoEntitiesManager {

	private BoxoMainGameActivity mMain;
	
	private Sprite gameBG,shelfBG,pauseBtnBG,screenLeaves,boxo;
	private Sprite showImageBtnBG,HideImageBtnBG,bgLoading;
	
	private BoxoAnimatedSprite bgLoadingImage;
	
	private Rectangle loadingImageDialog;
	
	public BoxoMainGameActivity getmMain() {
		return mMain;
	}
	
	private Rectangle loadingDialog;
	
	public Rectangle getLoadingDialog() {
		return loadingDialog;
	}
	
	public BoxoEntitiesManager(BoxoMainGameActivity pMain) {
		mMain = pMain;
	}
	
	public Sprite getGameBG() {
		return gameBG;
	}

	public Sprite getShelfBG() {
		return shelfBG;
	}

	
	public Sprite getPauseBtnBG() {
		return pauseBtnBG;
	}

	public void initAndAttachEntities()
	{
		
		gameBG = new Sprite(0,0,mMain.getTextureManager().mBgGamePlayTextureRegion);
		// The SpriteBackground with colour 0,0,0 draws the sprite over black as the background,
		// instead of attaching it as a child of a layer.
		mMain.getScene().setBackground(new SpriteBackground(0,0,0,gameBG));

		boxo = new Sprite(158,0,mMain.getTextureManager().mBoxoTextureRegion);
		
		screenLeaves = new Sprite(0,0,mMain.getTextureManager().mScreenLeavesTextureRegion);
		
		
		// Child 0 is the same index as LAYER_BOARD_TILES; screenLeaves is attached second, so it
		// draws over boxo.
		mMain.getScene().getChild(0).attachChild(boxo);
		mMain.getScene().getChild(0).attachChild(screenLeaves);
		
	
	}
	
	private void showAndHideLevelImage()
	{
		
		
	}
	
	public void reset()
	{
		
	}

	
}
