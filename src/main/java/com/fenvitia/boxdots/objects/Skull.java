package com.fenvitia.boxdots.objects;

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
		this.setPoints(-5);
	}
	@Override
  public void setCount(){
	  // The fourth edge closes the tile for -5 points. In android mode at difficulty 3, closing it
	  // on turn 0 also starts the game-over logic.
	  count++;
		 if(getCount() >= 4){
	  mMain.getSoundManagerTGB().playSound(BoxoSoundManager.TILE_BREAKING);
			this.setSet(true);
			if(mMain.getLevelManager().turn==0){
				this.setCurrentTileIndex(7);
				
				if(mMain.isAndroidMode() && mMain.gameDifficultyLevel == 3){
				  mMain.gameOverLogic();
				}
				
			} else{
				this.setCurrentTileIndex(12);
			}
			mMain.getLevelManager().setUserPoints(-5);
			mMain.getSoundManagerTGB().playSound(BoxoSoundManager.POINTS_GAIN);
			showCrackAnimation(getPoints());
		}
	}
}
