package com.fenvitia.boxdots.objects;

import com.fenvitia.boxdots.managers.BoxoSoundManager;
import com.fenvitia.boxdots.views.BoxoMainGameActivity;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class Simple extends Tile {

	private BoxoMainGameActivity mMain;
	public Simple(float pX, float pY, TiledTextureRegion pTiledTextureRegion,
			BoxoMainGameActivity main) {
		super(pX, pY, pTiledTextureRegion,main);
		mMain = main;
		this.setPoints(1);
	}
	
	@Override
  public void setCount(){
   // Edges call this once each as they are set. The fourth call closes the tile for 1 point, and
   // the frame depends on whose turn it is.
   count++;
		 if(getCount() >= 4){

	   mMain.getSoundManagerTGB().playSound(BoxoSoundManager.TILE_BREAKING);
			this.setSet(true);
			if(mMain.getLevelManager().turn==0){
				this.setCurrentTileIndex(5);
			} else{
				this.setCurrentTileIndex(10);
			}
			mMain.getSoundManagerTGB().playSound(BoxoSoundManager.POINTS_GAIN);
			mMain.getLevelManager().setUserPoints(1);
			showCrackAnimation(getPoints());
		}
	}

}
