/*
 * A box-grid tile whose reward is hidden under a cover sprite until all its edges are drawn. On
 * completion it hides the cover and chooses one of three outcomes at random: skull, pearl or
 * diamond. The pearl outcome is possible only when it is not player 0's turn and the game is in
 * Android mode. Each outcome sets the points, plays the breaking sound, marks the tile set and
 * picks a frame for the current player. It then credits the points through the level manager and
 * runs the crack animation, which ends by floating the points above the tile.
 */
package com.fenvitia.boxdots.objects;

import com.fenvitia.boxdots.constants.BoxoConstants;
import com.fenvitia.boxdots.managers.BoxoSoundManager;
import com.fenvitia.boxdots.views.BoxoMainGameActivity;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.util.MathUtils;

public class Surprize extends Tile {

	private BoxoMainGameActivity mMain;

	Sprite suSprite = null;

	public Surprize(float pX, float pY, final TiledTextureRegion pTiledTextureRegion, final BoxoMainGameActivity pMain) {
		super(pX, pY, pTiledTextureRegion, pMain);

		mMain = pMain;
		// Placeholder value; tileComplete replaces it with the chosen reward before anything reads
		// it for scoring.
		setPoints(1);
		
		// Cover image drawn over the tile until completion.
		suSprite = new Sprite(0, 0, mMain.getTextureManager().getLoadedTextureRegion("sp.png"));
		attachChild(suSprite);
	}

	@Override
	public void setCount() {
		count++;
		if (getCount() >= BoxoConstants.TOTAL_EDGE_COUNT) {
			tileComplete();
		}
	}

	public void tileComplete() {
		
		suSprite.setVisible(false);
		
		// A result of 1 gives the skull; any other result falls through to the pearl or diamond
		// branch.
		int random = MathUtils.random(1, 2);
		if (random == 1) {
			setPoints(BoxoConstants.SKULL_POINTS);
			mMain.getSoundManagerTGB().playSound(BoxoSoundManager.TILE_BREAKING);
			setSet(true);
			if (mMain.getLevelManager().turn == 0) {
				setCurrentTileIndex(BoxoConstants.USER1_SKULL_TILE_INDEX);
			} else {
				setCurrentTileIndex(BoxoConstants.USER2_SKULL_TILE_INDEX);
			}
			mMain.getLevelManager().setUserPoints(BoxoConstants.SKULL_POINTS);
			mMain.getSoundManagerTGB().playSound(BoxoSoundManager.POINTS_GAIN);
			// Called after setPoints so the floating text shows the reward just chosen.
			showCrackAnimation(getPoints());
		} else if ( mMain.getLevelManager().turn != 0 && mMain.isAndroidMode()){
			setPoints(BoxoConstants.PEARL_POINTS);
			mMain.getSoundManagerTGB().playSound(BoxoSoundManager.TILE_BREAKING);
			setSet(true);
			if (mMain.getLevelManager().turn == 0) {
				setCurrentTileIndex(BoxoConstants.USER1_PEARL_TILE_INDEX);
			} else {
				setCurrentTileIndex(BoxoConstants.USER2_PEARL_TILE_INDEX);
			}
			mMain.getLevelManager().setUserPoints(BoxoConstants.PEARL_POINTS);
			mMain.getSoundManagerTGB().playSound(BoxoSoundManager.POINTS_GAIN);
			showCrackAnimation(getPoints());
		}else{
			setPoints(BoxoConstants.DIAMOND_POINTS);
			mMain.getSoundManagerTGB().playSound(BoxoSoundManager.TILE_BREAKING);
			setSet(true);
			if (mMain.getLevelManager().turn == 0) {
				setCurrentTileIndex(BoxoConstants.USER1_DIAMOND_TILE_INDEX);
			} else {
				setCurrentTileIndex(BoxoConstants.USER2_DIAMOND_TILE_INDEX);
			}
			mMain.getLevelManager().setUserPoints(BoxoConstants.DIAMOND_POINTS);
			mMain.getSoundManagerTGB().playSound(BoxoSoundManager.POINTS_GAIN);
			showCrackAnimation(getPoints());
		}
		
	}
}
