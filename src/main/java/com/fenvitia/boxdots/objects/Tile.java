/*
 * A grid cell sprite that counts the edges drawn around it. When the count reaches the total edge
 * count, it marks itself set, switches to frame 3 or 6 depending on whose turn it is, and credits
 * its points through the level manager. Each tile owns two helpers: a hidden crack animation
 * attached as a child, and a hidden points label placed on a scene layer. showCrackAnimation plays
 * the crack once and, when it ends, calls showPoints to float the score upward.
 */
package com.fenvitia.boxdots.objects;

import com.fenvitia.boxdots.constants.BoxoConstants;
import com.fenvitia.boxdots.customs.BoxoAnimatedSprite;
import com.fenvitia.boxdots.utils.BoxoUtil;
import com.fenvitia.boxdots.views.BoxoMainGameActivity;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class Tile extends BoxoAnimatedSprite {

	private BoxoMainGameActivity mMain;

	private boolean isSet = false;

	/**
	 * Protected so subclasses can increment it in their own setCount.
	 */
	protected int count = 0;

	private int mPoints = 0;

	private ChangeableText txtPoints;
	public BoxoAnimatedSprite crackTileAnimatedSprite;
	
	public Tile(float pX, float pY, final TiledTextureRegion pTiledTextureRegion, final BoxoMainGameActivity pMain) {
		super(pX, pY, pTiledTextureRegion);

		mMain = pMain;
		
		// The region is cloned so this tile's animation frame is not shared with other tiles using
		// the same region.
		crackTileAnimatedSprite=new BoxoAnimatedSprite(0, 0, mMain.getTextureManager().mDestroyTileAnimTextureRegion.clone());
		attachChild(crackTileAnimatedSprite);
		crackTileAnimatedSprite.setVisible(false);
		
		// The four-character placeholder sets the label's maximum length, so point values longer
		// than four characters do not fit.
		txtPoints = new ChangeableText(mWidth / 2, mHeight / 2, mMain.getFontManager().mFont, "xxxx");
		// Attached to scene layer 5 rather than to the tile, so the label is positioned in scene
		// coordinates.
		mMain.getScene().getChild(5).attachChild(txtPoints);
		txtPoints.setVisible(false);
	}

	public void setCount() {
		count++;
		// Uses >=, so any call after completion awards the points again.
		if (getCount() >= BoxoConstants.TOTAL_EDGE_COUNT) {
			setSet(true);
			if (mMain.getLevelManager().turn == 0) {
				setCurrentTileIndex(3);
				mMain.getLevelManager().setUserPoints(getPoints());
			} else {
				setCurrentTileIndex(6);
				mMain.getLevelManager().setUserPoints(getPoints());
			}
		}
	}

	public int getPoints() {
		return mPoints;
	}

	public void setPoints(int mPoints) {
		this.mPoints = mPoints;
	}

	protected void showPoints(final int points) {
		txtPoints.setPosition(mWidth / 2 - txtPoints.getWidth() / 2, mHeight / 2 - txtPoints.getHeight() / 2);
		txtPoints.setVisible(true);

		// Skull and Snake values are shown as they are; every other tile gets a leading plus sign.
		if (this instanceof Skull || this instanceof Snake)
			txtPoints.setText("" + points);
		else
			txtPoints.setText("+" + points);

		txtPoints.setPosition(this);
		// Rises one tile height from the tile's Y over one second, then hides itself.
		txtPoints.registerEntityModifier(new MoveYModifier(1, getY(), getY() - getHeight()){
				@Override
				protected void onModifierFinished(IEntity pItem) {
					pItem.setVisible(false);
					super.onModifierFinished(pItem);
				}});
	}

	public int getCount() {
		return count;
	}

	public void setSet(boolean isSet) {
		this.isSet = isSet;
	}

	public boolean isSet() {
		return isSet;
	}

	public void showCrackAnimation(final int points){
		
		
		crackTileAnimatedSprite.setVisible(true);
		// Frames 0 to 14 at 100 ms each, played once: 15 frames, about 1.5 seconds, before the
		// points appear.
		BoxoUtil.showAnim(crackTileAnimatedSprite, 0, 14, 100, 1, new AnimatedSprite.IAnimationListener() {
			
			@Override
			public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
				showPoints(points);
				pAnimatedSprite.setVisible(false);
			}
		});
		
	}
	
}
