/*
 * Draws the end-of-game panel: a winner banner chosen by comparing the two players' points, and a
 * play-again button that relaunches the game activity with the same mode flag and finishes this
 * one. The constructor clears the scene's touch areas, then builds one of two layouts by mode. The
 * vs-Android layout also shows three stars and two score texts, and adds the round score to the
 * total kept in shared preferences.
 */
package com.fenvitia.boxdots.views;

import android.content.Intent;

import com.fenvitia.boxdots.constants.BoxoConstants;
import com.fenvitia.boxdots.customs.BoxoAnimatedSprite;
import com.fenvitia.boxdots.customs.BoxoSprite;

import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class GameComplete extends BoxoSprite {
	BoxoMainGameActivity mMain;
	BoxoSprite winnerText;
	BoxoSprite playAgainButon;

	/**
	 * Star i (1 to 3) goes at x = mStartX + mMargin * i, giving 140, 210 and 280, all at y =
	 * mStartY.
	 */
	int mStartX = 70;
	int mStartY = 265;
	int mMargin = 70;

	/**
	 * These stay null unless initEntitiesVSAndroid runs, and it creates them before calling
	 * calCulateScore, which writes into them.
	 */
	ChangeableText mRecentScore = null;
	ChangeableText mTotalScore = null;

	public GameComplete(float pX, float pY, TextureRegion pTextureRegion,
			BoxoMainGameActivity pMain) {
		super(pX, pY, pTextureRegion);
		mMain = pMain;
		// Dropping earlier touch areas means only areas registered afterwards, starting with the
		// play-again button, take touches.
		mMain.getScene().clearTouchAreas();
		if (mMain.isAndroidMode())
			initEntitiesVSAndroid();
		else
			initEntities();
	}

	public void initEntities() {
		playAgainButon = new BoxoSprite(60, 380,
				mMain.getTextureManager().mPlayAgainButtonBg) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// On release a fresh game activity starts with the current mode and this one
				// finishes; the base handler's result is still returned.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					Intent intent = new Intent(mMain, BoxoMainGameActivity.class);
					intent.putExtra(BoxoConstants.IS_ANDROID_MODE, mMain.isAndroidMode());
					mMain.startActivity(intent);
					mMain.finish();
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);

			}
		};
		mMain.getScene().registerTouchArea(playAgainButon);
		TextureRegion winnerTextureRegion;
		// From the constructor android mode is off here, so only the last three branches apply: a
		// tie gives the draw image, player 0 ahead gives player 1's image, otherwise player 2's.
		if (mMain.isAndroidMode()
				&& mMain.getLevelManager().mUserInfo[0].getpPoints() > mMain
						.getLevelManager().mUserInfo[1].getpPoints()) {
			winnerTextureRegion = mMain.getTextureManager()
					.getLoadedTextureRegion("player_1_wins.png");
		} else if (mMain.isAndroidMode()
				&& mMain.getLevelManager().mUserInfo[0].getpPoints() < mMain
						.getLevelManager().mUserInfo[1].getpPoints()) {
			winnerTextureRegion = mMain.getTextureManager()
					.getLoadedTextureRegion("android_wins.png");
		} else if (mMain.isAndroidMode()
				&& mMain.getLevelManager().mUserInfo[0].getpPoints() == mMain
						.getLevelManager().mUserInfo[1].getpPoints()) {
			winnerTextureRegion = mMain.getTextureManager()
					.getLoadedTextureRegion("draw.png");
		} else if (mMain.getLevelManager().mUserInfo[0].getpPoints() == mMain
				.getLevelManager().mUserInfo[1].getpPoints()) {
			winnerTextureRegion = mMain.getTextureManager()
					.getLoadedTextureRegion("draw.png");
		} else if (mMain.getLevelManager().mUserInfo[0].getpPoints() > mMain
				.getLevelManager().mUserInfo[1].getpPoints()) {
			winnerTextureRegion = mMain.getTextureManager()
					.getLoadedTextureRegion("player_1_wins.png");
		} else {
			winnerTextureRegion = mMain.getTextureManager()
					.getLoadedTextureRegion("player_2_wins.png");
		}

		winnerText = new BoxoSprite(115, 215, winnerTextureRegion);

		this.attachChild(winnerText);
		this.attachChild(playAgainButon);
	}

	public void initEntitiesVSAndroid() {
		playAgainButon = new BoxoSprite(60, 340,
				mMain.getTextureManager().mPlayAgainButtonBg) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					Intent intent = new Intent(mMain, BoxoMainGameActivity.class);
					intent.putExtra(BoxoConstants.IS_ANDROID_MODE, mMain.isAndroidMode());
					mMain.startActivity(intent);
					mMain.finish();
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);

			}
		};
		mMain.getScene().registerTouchArea(playAgainButon);
		TextureRegion winnerTextureRegion;
		if (mMain.isAndroidMode()
				&& mMain.getLevelManager().mUserInfo[0].getpPoints() > mMain
						.getLevelManager().mUserInfo[1].getpPoints()) {
			winnerTextureRegion = mMain.getTextureManager()
					.getLoadedTextureRegion("player_1_wins.png");
		} else if (mMain.isAndroidMode()
				&& mMain.getLevelManager().mUserInfo[0].getpPoints() < mMain
						.getLevelManager().mUserInfo[1].getpPoints()) {
			winnerTextureRegion = mMain.getTextureManager()
					.getLoadedTextureRegion("android_wins.png");
		} else if (mMain.isAndroidMode()
				&& mMain.getLevelManager().mUserInfo[0].getpPoints() == mMain
						.getLevelManager().mUserInfo[1].getpPoints()) {
			winnerTextureRegion = mMain.getTextureManager()
					.getLoadedTextureRegion("draw.png");
		} else if (mMain.getLevelManager().mUserInfo[0].getpPoints() == mMain
				.getLevelManager().mUserInfo[1].getpPoints()) {
			winnerTextureRegion = mMain.getTextureManager()
					.getLoadedTextureRegion("draw.png");
		} else if (mMain.getLevelManager().mUserInfo[0].getpPoints() > mMain
				.getLevelManager().mUserInfo[1].getpPoints()) {
			winnerTextureRegion = mMain.getTextureManager()
					.getLoadedTextureRegion("player_1_wins.png");
		} else {
			winnerTextureRegion = mMain.getTextureManager()
					.getLoadedTextureRegion("player_2_wins.png");
		}

		winnerText = new BoxoSprite(115, 110, winnerTextureRegion);

		this.attachChild(winnerText);
		this.attachChild(playAgainButon);

		BoxoAnimatedSprite tempStar = null;
		// Stars numbered above mUserStars switch to tile 1; with 2 stars earned, only the third
		// changes.
		for (int i = 1; i <= 3; i++) {
			// Each star clones the tiled region because AndEngine keeps the current tile on the
			// region, so a shared one would show the same tile on all three.
			tempStar = new BoxoAnimatedSprite(mStartX + (mMargin * i),
					mStartY, mMain.getTextureManager().mStarTextureRegion
							.clone());
			attachChild(tempStar);

			if (i > mMain.mUserStars)
				tempStar.setCurrentTileIndex(1);

		}
		mRecentScore = new ChangeableText(290, 190, mMain.getFontManager().mFont,
				"", 25);
		mTotalScore = new ChangeableText(290, 230, mMain.getFontManager().mFont,
				"", 25);

		this.attachChild(mRecentScore);
		this.attachChild(mTotalScore);
		calCulateScore();

	}

	/**
	 * Unless Android beat player 0, each call adds the round score to the stored total again, so
	 * it should run once per finished game.
	 */
	public void calCulateScore() {
		// A loss to Android shows 0 in both texts and saves nothing.
		if (mMain.isAndroidMode()
				&& mMain.getLevelManager().mUserInfo[0].getpPoints() < mMain
						.getLevelManager().mUserInfo[1].getpPoints()) {
			mRecentScore.setText(" " + 0);
			mTotalScore.setText(""
					+ 0);
		} else {

			// Player 0's share of all points times SCORE_BY_POINTS; 6 of 10 points gives 0.6 *
			// SCORE_BY_POINTS. The float cast stops integer division from yielding 0.
			float recentScore = mMain.getLevelManager().mUserInfo[0]
					.getpPoints() / (float) mMain.getLevelManager()
					.calculateTotalPoints()
					* BoxoConstants.SCORE_BY_POINTS;
			// The int cast drops the fraction before the medium or hard bonus is added.
			int recent = (int) (BoxoConstants.SCORE_BY_STARS * mMain.mUserStars + recentScore);
			if(mMain.gameDifficultyLevel==BoxoConstants.MEDIUM)
				recent +=BoxoConstants.SCORE_OF_MEDIUM;
			if(mMain.gameDifficultyLevel==BoxoConstants.HARD)
				recent +=BoxoConstants.SCORE_OF_HARD;
			mRecentScore.setText(" " + recent);
			int mTotalScoreInt = recent
					+ mMain.getSharedPrefManager().getTotalScore();

			mTotalScore.setText("" + mTotalScoreInt);
			mMain.getSharedPrefManager().setTotalScore(mTotalScoreInt);
		}
	}
}
