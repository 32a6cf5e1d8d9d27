/*
 * Runs one game: onCreate reads the mode and difficulty from the intent, then the engine's load
 * callbacks build the engine, load sounds, textures and fonts, and build a layered scene with its
 * managers and a randomly picked layout. An update handler on the scene polls each frame for a
 * game over or a finished board and attaches the result panel once. Each manager is given this
 * activity and reaches the others through the getters at the end. Sound and music follow the
 * activity's pause and resume.
 */
package com.fenvitia.boxdots.views;

import android.os.Bundle;
import android.view.View;

import com.fenvitia.boxdots.R;
import com.fenvitia.boxdots.constants.BoxoConstants;
import com.fenvitia.boxdots.customs.BoxoLayoutGameActivity;
import com.fenvitia.boxdots.managers.AndroidGameManager;
import com.fenvitia.boxdots.managers.BoxoBoardManager;
import com.fenvitia.boxdots.managers.BoxoEntitiesManager;
import com.fenvitia.boxdots.managers.BoxoFontManager;
import com.fenvitia.boxdots.managers.BoxoLevelManager;
import com.fenvitia.boxdots.managers.BoxoScreenManager;
import com.fenvitia.boxdots.managers.BoxoSharedPrefrenceManager;
import com.fenvitia.boxdots.managers.BoxoSoundManager;
import com.fenvitia.boxdots.managers.BoxoTextureManager;
import com.fenvitia.boxdots.utils.BoxoLog;
import com.fenvitia.boxdots.utils.BoxoMessages;
import com.fenvitia.boxdots.utils.BoxoPopUp;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.EngineOptions.ScreenOrientation;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.MathUtils;

/**
 * The game: a board of one of the 13 layouts, two players or a player against Android.
 */
public class BoxoMainGameActivity extends BoxoLayoutGameActivity {

	/**
	 * Static, so Play again, which sends only the mode, keeps the difficulty the game started with.
	 */
	public static int gameDifficultyLevel = BoxoConstants.EASY;

	/**
	 * Stars the player closed in this game.
	 */
	public int mUserStars = 0;

	/**
	 * True while the how-to-play panel is up.
	 */
	public boolean isTutorial = false;

	private boolean isAndroidMode = false;
	private boolean isGameOver = false;
	private boolean isGameCompleteShown = false;

	private Scene mScene;
	private BoxoSharedPrefrenceManager mSharedPrefManager;
	private BoxoTextureManager mTextureManager;
	private BoxoFontManager mFontManager;
	private BoxoSoundManager mSoundManager;
	private BoxoEntitiesManager mEntitiesManager;
	private BoxoBoardManager mBoardManager;
	private AndroidGameManager mAndroidGameManager;
	private BoxoLevelManager mLevelManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A missing extra means a game between two players.
		isAndroidMode = getIntent().getBooleanExtra(BoxoConstants.IS_ANDROID_MODE, false);
		// When the extra is absent the current static value is kept, e.g. EASY on the first game
		// of the process.
		gameDifficultyLevel = getIntent().getIntExtra(BoxoConstants.DIFFICULTY_LEVEL, gameDifficultyLevel);
		// Created before super.onCreate, so it exists before the base game activity begins its
		// load callbacks; onLoadScene reads it for the tutorial check.
		mSharedPrefManager = new BoxoSharedPrefrenceManager(this);
		super.onCreate(savedInstanceState);
	}

	@Override
	public Engine onLoadEngine() {
		try {
			// The camera spans the fixed camera size, and RatioResolutionPolicy keeps that aspect
			// ratio when the view is scaled to the screen.
			final Camera camera = new Camera(0, 0, BoxoScreenManager.CAMERA_WIDTH, BoxoScreenManager.CAMERA_HEIGHT);
			// Full screen and landscape, with sound and music enabled so the sound manager can
			// load both.
			return new Engine(new EngineOptions(true, ScreenOrientation.LANDSCAPE, new RatioResolutionPolicy(
					BoxoScreenManager.CAMERA_WIDTH, BoxoScreenManager.CAMERA_HEIGHT), camera).setNeedsSound(true)
					.setNeedsMusic(true));
		} catch (Exception e) {
			BoxoLog.e(e);
			BoxoPopUp.displayFatalErrorDialog(this, BoxoMessages.LOADING_ENGINE_ERROR);
			// No engine is built; the fatal error dialog has been shown instead.
			return null;
		}
	}

	@Override
	public void onLoadResources() {
		try {
			// The sound manager comes first, so pause and resume always have one.
			mSoundManager = new BoxoSoundManager(this);
			// Textures load only after sounds and fonts only after textures; if one step throws,
			// the managers after it stay null and the fatal dialog is shown.
			mSoundManager.initAndLoadSoundsAndMusic();
			mTextureManager = new BoxoTextureManager(this);
			mTextureManager.initializeAndLoadTextures();
			mFontManager = new BoxoFontManager(this);
		} catch (Exception e) {
			BoxoLog.e(e);
			BoxoPopUp.displayFatalErrorDialog(this, BoxoMessages.LOADING_RESOURCES_ERROR);
		}
	}

	@Override
	public Scene onLoadScene() {
		// One empty entity per layer, attached in order, so getChild with a layer constant such as
		// LAYER_WINSCREEM or LAYER_SCORE finds its layer.
		mScene = new Scene();
		for (int i = 0; i < BoxoConstants.NO_OF_LAYERS; i++) {
			mScene.attachChild(new Entity());
		}
		try {
			// The managers are built in this order and each receives this activity; the layout is
			// set up only after all of them exist.
			mEntitiesManager = new BoxoEntitiesManager(this);
			mEntitiesManager.initAndAttachEntities();
			mBoardManager = new BoxoBoardManager(this);
			mAndroidGameManager = new AndroidGameManager(this);
			mLevelManager = new BoxoLevelManager(this);
			// Both bounds are inclusive, so there are 13 choices; e.g. 12 falls to the default
			// case of initLevel.
			initLevel(MathUtils.random(0, 12));

			mScene.registerUpdateHandler(new IUpdateHandler() {
				@Override
				public void onUpdate(float pSecondsElapsed) {
					// The shown flag keeps the panel from being attached twice; once isGameOver is
					// true, the short-circuit skips checkGameComplete.
					if (!isGameCompleteShown && (isGameOver || mLevelManager.checkGameComplete())) {
						showGameComplete();
					}
				}

				@Override
				public void reset() {
				}
			});

			// The panel is attached to the win-screen layer and the preference is written at once,
			// so only the first game shows it, as HowToPlayTest checks; closing the panel clears
			// isTutorial.
			if (mSharedPrefManager.showTutorial()) {
				HowToplay howToplay = new HowToplay(150, 70, mTextureManager.getLoadedTextureRegion("how_to_play.png"), this);
				mScene.getChild(BoxoConstants.LAYER_WINSCREEM).attachChild(howToplay);
				isTutorial = true;
				howToplay.setOnTouchArea();
				mSharedPrefManager.setShowTutorial();
			}
		} catch (Exception e) {
			BoxoLog.e(e);
			BoxoPopUp.displayFatalErrorDialog(this, BoxoMessages.LOADING_SCENE_ERROR);
		}
		// The scene is returned even after a failure, possibly with some managers still null.
		return mScene;
	}

	/**
	 * Maps 0 to 11 to their own init methods; any other value, 12 included, builds the last
	 * layout.
	 */
	private void initLevel(int level) {
		switch (level) {
		case 0: mLevelManager.initLevel(); break;
		case 1: mLevelManager.initLevel1(); break;
		case 2: mLevelManager.initLevel2(); break;
		case 3: mLevelManager.initLevel3(); break;
		case 4: mLevelManager.initLevel4(); break;
		case 5: mLevelManager.initLevel5(); break;
		case 6: mLevelManager.initLevel6(); break;
		case 7: mLevelManager.initLevel7(); break;
		case 8: mLevelManager.initLevel8(); break;
		case 9: mLevelManager.initLevel9(); break;
		case 10: mLevelManager.initLevel10(); break;
		case 11: mLevelManager.initLevel11(); break;
		default: mLevelManager.initLevel12(); break;
		}
	}

	@Override
	public void onLoadComplete() {
		// Background music starts only after loading has completed.
		mSoundManager.playMusic(BoxoSoundManager.BG_MUSIC);
	}

	/**
	 * Marks the game over; the next update shows the result panel, once the closing tile is counted.
	 */
	public void gameOverLogic() {
		// Only sets the flag; the update handler shows the panel on its next frame.
		isGameOver = true;
	}

	/**
	 * Ends the game once: plays the end sound and shows the result panel over the board.
	 */
	private void showGameComplete() {
		// Set first, so no later frame can attach a second panel.
		isGameCompleteShown = true;
		mSoundManager.playSound(BoxoSoundManager.GAME_END);
		// Android mode uses its own result background.
		TextureRegion bg = isAndroidMode ? mTextureManager.mGameEndBgAndroidMode : mTextureManager.mGameEndBg;
		// Centres the panel: e.g. a 400-wide background on an 800-wide camera sits at x = (800 -
		// 400) / 2 = 200.
		mScene.getChild(BoxoConstants.LAYER_WINSCREEM).attachChild(new GameComplete(
				(BoxoScreenManager.CAMERA_WIDTH - bg.getWidth()) / 2,
				(BoxoScreenManager.CAMERA_HEIGHT - bg.getHeight()) / 2, bg, this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		// onLoadResources creates the sound manager before it loads anything else, so pause and
		// resume have it whenever resource loading ran.
		mSoundManager.pauseAllSoundsAndMusic();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mSoundManager.resumeAllSoundsAndMusic();
	}

	@Override
	public void onBackPressed() {
		// Back opens the exit dialog instead of finishing, in the game as in the menu.
		new ExitGameDialog(this);
	}

	@Override
	protected int getLayoutID() {
		return R.layout.game;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.render_surface_view;
	}

	@Override
	protected View getRootView() {
		return findViewById(R.id.game_root);
	}

	public boolean isAndroidMode() {
		return isAndroidMode;
	}

	/**
	 * The scene and each manager stay null until the load step that creates them has run.
	 */
	public Scene getScene() {
		return mScene;
	}

	public BoxoTextureManager getTextureManager() {
		return mTextureManager;
	}

	public BoxoFontManager getFontManager() {
		return mFontManager;
	}

	public BoxoSoundManager getSoundManagerTGB() {
		return mSoundManager;
	}

	public BoxoLevelManager getLevelManager() {
		return mLevelManager;
	}

	public AndroidGameManager getAndroidGameManager() {
		return mAndroidGameManager;
	}

	public BoxoSharedPrefrenceManager getSharedPrefManager() {
		return mSharedPrefManager;
	}

	public BoxoBoardManager getBoardManager() {
		return mBoardManager;
	}

	public BoxoEntitiesManager getEntitiesManager() {
		return mEntitiesManager;
	}
}
