/*
 * A tile worth SKULL_POINTS that starts on frame 2 and scores like the other tiles once
 * TOTAL_EDGE_COUNT edges surround it. When user 1 (turn 0) completes it in Android mode on HARD,
 * gameOverLogic runs.
 */
package com.fenvitia.boxdots.objects;

import com.fenvitia.boxdots.constants.BoxoConstants;
import com.fenvitia.boxdots.managers.BoxoSoundManager;
import com.fenvitia.boxdots.views.BoxoMainGameActivity;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class Skull extends Tile {
	private BoxoMainGameActivity mMain;
	public Skull(float pX, float pY, TiledTextureRegion pTiledTextureRegion,
			BoxoMainGameActivity main) {
		super(pX, pY, pTiledTextureRegion,main);
		mMain = main;
		this.setCurrentTileIndex(2);
		this.setPoints(BoxoConstants.SKULL_POINTS);
	}
	@Override
  public void setCount(){
	  count++;
		 if(getCount() >= BoxoConstants.TOTAL_EDGE_COUNT){
	  mMain.getSoundManagerTGB().playSound(BoxoSoundManager.TILE_BREAKING);
			this.setSet(true);
			if(mMain.getLevelManager().turn==0){
				this.setCurrentTileIndex(BoxoConstants.USER1_SKULL_TILE_INDEX);
				
				// gameOverLogic is called before the points and animation below, which still run
				// afterwards in the same call.
				if(mMain.isAndroidMode() && mMain.gameDifficultyLevel == BoxoConstants.HARD){
				  mMain.gameOverLogic();
				}
				
			} else{
				this.setCurrentTileIndex(BoxoConstants.USER2_SKULL_TILE_INDEX);
			}
			mMain.getLevelManager().setUserPoints(BoxoConstants.SKULL_POINTS);
			mMain.getSoundManagerTGB().playSound(BoxoSoundManager.POINTS_GAIN);
			showCrackAnimation(getPoints());
		}
	}
}
