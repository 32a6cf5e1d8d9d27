/*
 * Feeds puzzle slices from the board grid onto a shelf one at a time on a repeating timer.
 * initilazeSlideComponent computes the shelf origin from the shelf background, empties the slots
 * and registers a TimerHandler. Every 3 seconds the timer frees slots whose slice now has a board
 * tile, takes the highest-index free slot and animates the next grid slice into it. mPuzzleSlice
 * is public and only read here, so it must hold the slices before the timer fires. reSet clears
 * the grid, the slots and the key counter for a new game.
 */
package com.fenvitia.boxdots.managers;

import com.fenvitia.boxdots.constants.BoxoConstants;
import com.fenvitia.boxdots.objects.BoxoPuzzleSlice;
import com.fenvitia.boxdots.utils.BoxoLog;
import com.fenvitia.boxdots.views.BoxoMainGameActivity;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseCircularOut;

public class BoxoShelfManager {

	/**
	 * Shelf slots, where a null slot is free. A slice keeps its slot until it gains a board tile,
	 * and the next timer tick then frees the slot.
	 */
	public final BoxoPuzzleSlice[] mSliderComponent = new BoxoPuzzleSlice[BoxoConstants.TOTAL_NO_COPONENT_OF_SLIDE];

	public BoxoPuzzleSlice[][] mPuzzleSlice = new BoxoPuzzleSlice[BoxoConstants.BOARD_ROWS][BoxoConstants.BOARD_COLS];

	private BoxoMainGameActivity mMain;
	private float mShelfTimeInterval;
	private TimerHandler mShelfTimeHandler;
	/**
	 * Grid key of the next slice to offer; every key is offered once.
	 */
	private int mNextSliceKey;
	public float sliderX, sliderY;

	public BoxoShelfManager(BoxoMainGameActivity pMain) {
		mMain = pMain;
	}

	public BoxoPuzzleSlice getSliderCopmonent(int pKey) {

		return mSliderComponent[pKey];
	}

	/**
	 * Empties the slot at pKey.
	 */
	public void setSliderCopmonent(int pKey) {
		mSliderComponent[pKey] = null;
	}

	public void initilazeSlideComponent() {

		mShelfTimeInterval = 3.0f;

		sliderY = mMain.getEntitiesManager().getShelfBG().getY()
				+ BoxoConstants.SHELF_TOP_MARGIN;
		sliderX = mMain.getEntitiesManager().getShelfBG().getX()
				+ BoxoConstants.SHELF_LEFT_MARGIN;

		for (int i = 0; i < BoxoConstants.TOTAL_NO_COPONENT_OF_SLIDE; i++) {

			mSliderComponent[i] = null;

		}

		addPuzzleSlicesInShelf();

	}

	/**
	 * Frees each slot whose slice has been placed on a board tile, making room for another slice
	 * on this tick.
	 */
	void releaseShelfArrayResourse() {
		for (int i = 0; i < BoxoConstants.TOTAL_NO_COPONENT_OF_SLIDE; i++) {

			if (mSliderComponent[i] != null
					&& mSliderComponent[i].getTmxTile() != null) {
				mSliderComponent[i] = null;

				BoxoLog.i("IN Shel Problem");

			}

		}
	}

	public void addPuzzleSlicesInShelf() { // PuzzleComponent

		mShelfTimeHandler = new TimerHandler(mShelfTimeInterval,
				new ITimerCallback() {

					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {

						releaseShelfArrayResourse(); // defence call

						// Nothing is added when all slots are full or every grid key has been
						// offered, but the timer is still reset so it keeps polling.
						int slideKey = getSlideKey();
						if (slideKey != -1) {
							// Post-increment hands out keys 0, 1, 2 and so on up to rows * cols -
							// 1; once the counter reaches the total it stays there and every later
							// tick yields -1.
							int keyPuzzleSlice = mNextSliceKey < BoxoConstants.BOARD_ROWS * BoxoConstants.BOARD_COLS
									? mNextSliceKey++ : -1;
							if (keyPuzzleSlice != -1) {
								// A failure while attaching or animating is logged and swallowed
								// so the timer keeps running; the key has already been used up.
								try {
									moveComponentOnShelf(slideKey,
											keyPuzzleSlice);
								} catch (Exception ex) {
									BoxoLog.e(ex);
								}

							}
						}

						pTimerHandler.reset();

					}
				});
		mMain.getScene().registerUpdateHandler(mShelfTimeHandler);
	}

	/**
	 * Scans from the last slot down: with 4 empty slots it returns 3, then 2 once slot 3 is taken,
	 * and -1 when none is free.
	 */
	public int getSlideKey() {
		for (int i = BoxoConstants.TOTAL_NO_COPONENT_OF_SLIDE - 1; i >= 0; i--) {

			if (mSliderComponent[i] == null) {
				return i;
			}

		}

		return -1;

	}

	/**
	 * Attaches the slice to the components layer, starts it at the bottom edge at its own initial
	 * X, and records it in the slot before animating it.
	 */
	public void moveComponentOnShelf(final int slideKey, final int key) {
		final BoxoPuzzleSlice slice = getPuzzleSlice(key, slideKey);


		mMain.getScene().getChild(BoxoConstants.LAYER_COMPONENTS)
				.attachChild(slice);

		slice.setPosition(slice.getInitialX(), BoxoScreenManager.CAMERA_HEIGHT);

		mSliderComponent[slideKey] = slice;

		// A 0.8 s rotation from -180 to 0 runs alongside a 1.0 s eased rise to sliderY. When the
		// longer one ends, the slice is squared and snapped to its initial position, overriding
		// where the animation left it.
		slice.registerEntityModifier(new ParallelEntityModifier(
				new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
						mSliderComponent[slideKey] = slice;

					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {

						slice.setRotation(0);

						slice.setInitialPosition();

					}
				}, new RotationModifier(0.8f, -180, 0),
				new MoveModifier(1.0f,
						slice.getInitialX(), slice.getInitialX(),
						BoxoScreenManager.CAMERA_HEIGHT, sliderY,
						EaseCircularOut.getInstance())));
	}

	public BoxoPuzzleSlice getPuzzleSlice(final int key, final int slideKey) {
		int row = key / BoxoConstants.BOARD_ROWS;
		int col = key % (BoxoConstants.BOARD_ROWS);

		return mPuzzleSlice[row][col];
	}

	/**
	 * Restarts key handout at 0 and empties the grid and the shelf; the timer handler stays
	 * registered.
	 */
	public void reSet() {
		mNextSliceKey = 0;

		for (int i = 0; i < BoxoConstants.BOARD_ROWS; i++) {
			for (int j = 0; j < BoxoConstants.BOARD_COLS; j++) {
				mPuzzleSlice[i][j] = null;
			}
		}

		for (int i = 0; i < BoxoConstants.TOTAL_NO_COPONENT_OF_SLIDE; i++) {

			mSliderComponent[i] = null;

		}

	}

	/**
	 * Sends each shelf slice without a board tile back to its shelf position.
	 */
	public void reSetShelfSlices() {

		for (int i = 0; i < BoxoConstants.TOTAL_NO_COPONENT_OF_SLIDE; i++) {

			if (mSliderComponent[i] != null
					&& mSliderComponent[i].getTmxTile() == null) {
				mSliderComponent[i].setInitialPosition();
			}

		}

	}
}
