/*
 * A player's score panel sprite. It shows the running score as child text and, when not in Android
 * mode, a label with the player's number. Scores are added with setpPoints, which accumulates
 * rather than replaces.
 */
package com.fenvitia.boxdots.objects;

import com.fenvitia.boxdots.customs.BoxoAnimatedSprite;
import com.fenvitia.boxdots.views.BoxoMainGameActivity;

import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class UserInfo extends BoxoAnimatedSprite {

	private int mId;
	private BoxoMainGameActivity mMain;
	private int mPoints = 0;
	private ChangeableText mCount;
	private ChangeableText mName;
	private boolean isUserTurn = false;

	public UserInfo(int pId, float pX, float pY, TiledTextureRegion pTiledTextureRegion, BoxoMainGameActivity pMain,
			boolean pIsAndroid) {
		super(pX, pY, pTiledTextureRegion);
		mId = pId;
		mMain = pMain;

		// The score text holds up to five characters.
		mCount = new ChangeableText(68, 48, mMain.getFontManager().mFont, "0", 5);
		if (!pIsAndroid) {
			// Displays the id plus one, so player 0 is labelled 1.
			mName = new ChangeableText(120, 15, mMain.getFontManager().mFont, "" + (pId + 1), 5);
			attachChild(mName);
		}
		attachChild(mCount);
		
	}

	public int getpId() {
		return mId;
	}

	public void setpId(int pId) {
		mId = pId;
	}

	public int getpPoints() {
		return mPoints;
	}

	public void setpPoints(int pPoints) {
		// Adds to the total, for example 3 then setpPoints(2) displays 5.
		mPoints += pPoints;
		mCount.setText("" + mPoints);
	}

	public boolean isUserTurn() {
		return isUserTurn;
	}

	public void setUserTurn(boolean isUserTurn) {
		this.isUserTurn = isUserTurn;
	}

	
}
