package com.fenvitia.boxdots.objects;

import com.fenvitia.boxdots.managers.BoxoSoundManager;
import com.fenvitia.boxdots.views.BoxoMainGameActivity;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.util.MathUtils;

/**
 * Tile whose reward is picked at random when it is completed, instead of the fixed award in
 * Tile.setCount.
 */
public class Surprize extends Tile {

	private BoxoMainGameActivity mMain;

	Sprite suSprite = null;

	public Surprize(float pX, float pY, final TiledTextureRegion pTiledTextureRegion, final BoxoMainGameActivity pMain) {
		super(pX, pY, pTiledTextureRegion, pMain);

		mMain = pMain;
		setPoints(1);
		
		// Cover sprite that hides the tile until it is completed; tileComplete hides it.
		suSprite = new Sprite(0, 0, mMain.getTextureManager().getLoadedTextureRegion("sp.png"));
		attachChild(suSprite);
	}

	/**
	 * Overrides the base award so completion goes through the random reward in tileComplete.
	 */
	@Override
	public void setCount() {
		count++;
		if (getCount() >= 4) {
			tileComplete();
		}
	}

	public void tileComplete() {
		
		suSprite.setVisible(false);
		
		// MathUtils.random is inclusive at both ends, so each result has a one-in-two chance and 1
		// means a five-point penalty.
		int random = MathUtils.random(1, 2);
		if (random == 1) {
			setPoints(-5);
			mMain.getSoundManagerTGB().playSound(BoxoSoundManager.TILE_BREAKING);
			setSet(true);
			if (mMain.getLevelManager().turn == 0) {
				setCurrentTileIndex(7);
			} else {
				setCurrentTileIndex(12);
			}
			mMain.getLevelManager().setUserPoints(-5);
			mMain.getSoundManagerTGB().playSound(BoxoSoundManager.POINTS_GAIN);
			showCrackAnimation(getPoints());
		} else if ( mMain.getLevelManager().turn != 0 && mMain.isAndroidMode()){
			setPoints(8);
			mMain.getSoundManagerTGB().playSound(BoxoSoundManager.TILE_BREAKING);
			setSet(true);
			if (mMain.getLevelManager().turn == 0) {
				setCurrentTileIndex(8);
			} else {
				setCurrentTileIndex(13);
			}
			mMain.getLevelManager().setUserPoints(8);
			mMain.getSoundManagerTGB().playSound(BoxoSoundManager.POINTS_GAIN);
			showCrackAnimation(getPoints());
		}else{
			setPoints(2);
			mMain.getSoundManagerTGB().playSound(BoxoSoundManager.TILE_BREAKING);
			setSet(true);
			if (mMain.getLevelManager().turn == 0) {
				setCurrentTileIndex(6);
			} else {
				setCurrentTileIndex(11);
			}
			mMain.getLevelManager().setUserPoints(2);
			mMain.getSoundManagerTGB().playSound(BoxoSoundManager.POINTS_GAIN);
			showCrackAnimation(getPoints());
		}
		
	}
}
