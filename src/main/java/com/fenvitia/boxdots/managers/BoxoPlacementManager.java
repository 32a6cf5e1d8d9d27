/*
 * Turns scene touches into drag-and-drop of puzzle slices onto the board's tile layer. init
 * registers this object as the scene's touch listener, so every down, move and up event passes
 * through onSceneTouchEvent to one of three handlers. The handlers share mSelectedComponent and
 * the start position in initialX/initialY. A down on a board tile picks the slice there and
 * records where it stood. Moves snap it to the tile under the finger, or centre it under the
 * finger off the board, and an up drops it on a tile, swaps it with that tile's slice, or sends it
 * back.
 */
package com.fenvitia.boxdots.managers;

import com.fenvitia.boxdots.constants.BoxoConstants;
import com.fenvitia.boxdots.objects.BoxoPuzzleSlice;
import com.fenvitia.boxdots.utils.BoxoLog;
import com.fenvitia.boxdots.views.BoxoMainGameActivity;

import org.anddev.andengine.entity.layer.tiled.tmx.TMXTile;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class BoxoPlacementManager implements Scene.IOnSceneTouchListener {

	private BoxoMainGameActivity mMain;
	private boolean onBoard;
	private int componentKey;
	private final float MARGIN = 1.0f;

	/**
	 * The slice being dragged; set by a down that finds a movable slice and cleared by every up
	 * that runs with a selection, and by onPauseDo.
	 */
	private BoxoPuzzleSlice mSelectedComponent;
	/**
	 * Scratch holder for the slice found under a down event, cleared before actionDownCase1
	 * returns false.
	 */
	private BoxoPuzzleSlice mtempraryComponent;

	public BoxoPlacementManager(BoxoMainGameActivity pMain) {
		mMain = pMain;
	}

	public void init() {
		attachAngles();
		mMain.getScene().setOnSceneTouchListener(this);
	}

	@Override
	public synchronized boolean onSceneTouchEvent(Scene pScene,
			TouchEvent pSceneTouchEvent) {
		switch (pSceneTouchEvent.getAction()) {
		case TouchEvent.ACTION_DOWN:
			actionDownCase1(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
			break;
		case TouchEvent.ACTION_UP:
			actionUpCase1(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
			break;
		case TouchEvent.ACTION_MOVE:
			actionMoveCase1(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
			break;
		}

		// Always true, so the scene treats every touch as consumed whatever the handler did.
		return true;
	}

	/**
	 * Scene position of the dragged slice at touch-down; restored when a drop is rejected and
	 * given to the slice displaced by a swap.
	 */
	private float initialX = 0, initialY = 0;

	/**
	 * Resolves a drop in three cases. A free board tile under the finger takes the slice. An
	 * occupied tile whose slice is not yet in its right place trades positions and tiles with the
	 * dragged one. Anything else returns the slice to its shelf spot if it never had a tile, or to
	 * initialX/initialY if it did.
	 */
	private boolean actionUpCase1(float x, float y) {
		if (mSelectedComponent != null) {
			TMXTile tileInfo = selectBoardTile(x, y);
			if (tileInfo != null && isPuzzleSliceNotPlacedOnTile(tileInfo)) {
				// Tile coordinates are relative to the TMX layer, so the layer's scene X/Y is
				// added; a tile at (64, 32) in a layer at (100, 20) lands at (164, 52).
				mSelectedComponent.setPosition(tileInfo.getTileX()
						+ mMain.getBoardManager().getTMXLayer().getX(),
						tileInfo.getTileY()
								+ mMain.getBoardManager().getTMXLayer().getY());
				mSelectedComponent.setTmxTile(tileInfo);

				mMain.getSoundManagerTGB().playSound(BoxoSoundManager.TOUCH);
				mSelectedComponent = null;
			} else if (tileInfo != null
					&& !isPuzzleSliceNotPlacedOnTile(tileInfo)
					&& !this.getSliceAtTile(tileInfo).isOnRightPlace()) {
				mSelectedComponent.setPosition(getSliceAtTile(tileInfo));
				getSliceAtTile(tileInfo).setPosition(initialX, initialY);

				// This reads the dragged slice's old tile before the next line overwrites it, so
				// the two slices really exchange tiles.
				getSliceAtTile(tileInfo).setTmxTile(
						mSelectedComponent.getTmxTile());
				mSelectedComponent.setTmxTile(tileInfo);
				mSelectedComponent = null;
			} else {
				if (mSelectedComponent != null) {
					if (mSelectedComponent.getTmxTile() == null) {
						mSelectedComponent.setInitialPosition();
					} else {
						mSelectedComponent.setPosition(initialX, initialY);
					}
				}
				mSelectedComponent = null;

			}
		}
		return true;
	}

	private boolean actionMoveCase1(float x, float y) {
		if (mSelectedComponent != null) {

			TMXTile moveTileInfo = selectBoardTile(x, y);

			if (moveTileInfo != null) { // snap to the tile below
				mSelectedComponent.setPosition(moveTileInfo.getTileX()
						+ mMain.getBoardManager().getTMXLayer().getX(),
						moveTileInfo.getTileY()
								+ mMain.getBoardManager().getTMXLayer().getY());
			} else { // OUT SIDE FLOATING
				// Off the board the slice is centred under the finger: a 60x60 slice touched at
				// (300, 400) is placed at (270, 370).
				mSelectedComponent.setPosition(
						x - (mSelectedComponent.getWidth() / 2),
						y - (mSelectedComponent.getHeight() / 2));
			}

		}

		return true;
	}

	/**
	 * Picks the slice under a board touch unless it already sits in its right place, remembers its
	 * start position, and makes it the selection, replacing any earlier one.
	 */
	private boolean actionDownCase1(float x, float y) {
		// check if the touch is on the board
		TMXTile tileInfo = selectBoardTile(x, y);
		BoxoLog.i(" TMXTile " + (tileInfo != null));
		if (tileInfo != null) {
			mtempraryComponent = getSliceAtTile(tileInfo);
			if (mtempraryComponent != null
					&& mtempraryComponent.isOnRightPlace()) {
				// Slices in their right place cannot be picked up; clearing the scratch field
				// keeps the checks below from using it.
				mtempraryComponent = null;
				return false;
			}
			onBoard = true;

		}
		// Captured before selection so a rejected drop or a swap can send the slice back here.
		if (mtempraryComponent != null) {
			initialX = mtempraryComponent.getX();
			initialY = mtempraryComponent.getY();
		}
		if (mtempraryComponent != null && mSelectedComponent == null) {
			mSelectedComponent = mtempraryComponent;

		} else if (mtempraryComponent != null && mSelectedComponent != null) {
			mSelectedComponent = null;
			mSelectedComponent = mtempraryComponent;

			return true;
		}
		mtempraryComponent = null;
		return false;
	}

	public BoxoPuzzleSlice getComponentFromSlider(float x, float y) {

		return null;
	}

	boolean isPuzzleSliceNotPlacedOnTile(TMXTile pTile) {
		for (int i = 0; i < BoxoConstants.BOARD_ROWS; i++) {
			for (int j = 0; j < BoxoConstants.BOARD_COLS; j++) {
			}
		}
		return true;
	}

	BoxoPuzzleSlice getSliceAtTile(TMXTile pTile) {
		for (int i = 0; i < BoxoConstants.BOARD_ROWS; i++) {
			for (int j = 0; j < BoxoConstants.BOARD_COLS; j++) {
			}
		}
		return null;
	}

	/**
	 * The handlers treat a null result from the layer lookup as a touch off the board.
	 */
	public TMXTile selectBoardTile(float x, float y) {
		return mMain
				.getBoardManager()
				.getTMXLayer()
				.getTMXTileAt(x, y);
	}

	private void deAttachAngles() {

	}

	private void attachAngles() {

	}

	/**
	 * Ends any drag in progress with the same return rules as a rejected drop, so a slice is not
	 * left where the finger was when the game paused.
	 */
	public void onPauseDo() {

		BoxoLog.i("onPauseDo");
		if (mSelectedComponent != null && mSelectedComponent.getTmxTile() == null) {
			mSelectedComponent.setInitialPosition();
			mSelectedComponent = null;
		} else if (mSelectedComponent != null && mSelectedComponent.getTmxTile() != null) {
			mSelectedComponent.setPosition(initialX, initialY);
			mSelectedComponent = null;
		}
	}

}
