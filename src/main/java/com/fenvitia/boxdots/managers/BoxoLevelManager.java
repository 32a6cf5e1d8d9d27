/*
 * Builds the game board for each numbered level and tracks whose turn it is. Each initLevel method
 * does the same four things in order. It creates the two player panels, fills the tile grid with
 * tile subclasses at fixed cells (initLevel8 picks most of them at random), then creates
 * horizontal and vertical edges that hold references to their neighbouring tiles and take their
 * positions from them, so the tiles must exist before the edges. Every init method ends in
 * setTurnText, which creates the turn label and gives the first move to player index 0. After
 * that, setuserTurn alternates the turn, setUserPoints credits the current player's panel, and
 * checkGameComplete and calculateTotalPoints scan the grid.
 */
package com.fenvitia.boxdots.managers;

import com.fenvitia.boxdots.constants.BoxoConstants;
import com.fenvitia.boxdots.objects.Diamond;
import com.fenvitia.boxdots.objects.Edge;
import com.fenvitia.boxdots.objects.Pearl;
import com.fenvitia.boxdots.objects.Simple;
import com.fenvitia.boxdots.objects.Skull;
import com.fenvitia.boxdots.objects.Snake;
import com.fenvitia.boxdots.objects.Star;
import com.fenvitia.boxdots.objects.Surprize;
import com.fenvitia.boxdots.objects.Tile;
import com.fenvitia.boxdots.objects.UserInfo;
import com.fenvitia.boxdots.views.BoxoMainGameActivity;

import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.util.MathUtils;

/**
 * This Class responsible to initialize Tiles and all levels
 * 
 * */

public class BoxoLevelManager {

	// ===========================================================
	// Fields
	// ===========================================================

	private BoxoMainGameActivity mMain;
	/**
	 * Tile grid indexed [row][column]. Cells stay null until an init method fills them, and
	 * checkGameComplete and calculateTotalPoints both skip null cells.
	 */
	public Tile[][] mTiles;
	/**
	 * Horizontal edge [i][j] lies above tile row i; row BOARD_ROWS is the border under the last
	 * tile row. Vertical edge [i][j] lies left of tile column j; column BOARD_COLS is the right
	 * border. Each edge stores up to two neighbouring tiles through setTile1 and setTile2.
	 */
	public Edge[][] mHorizontleEdges, mVerticalEdges;
	/**
	 * Rebuilt by each setTurnText call. setuserTurn moves this label and rewrites its text, so
	 * setTurnText has to run before the first turn change.
	 */
	private ChangeableText turnText;
	/**
	 * Index into mUserInfo for the player who moves now: 0 for the first panel and 1 for the
	 * second. setTurnText seeds it with 1 so that the first toggle lands on 0.
	 */
	public int turn = 0;
	/**
	 * Two panels whose indexes match the values of turn. setUserPoints and setuserTurn both index
	 * this array with turn.
	 */
	public UserInfo[] mUserInfo;

	// ===========================================================
	// Getter & Setter
	// ===========================================================

	public int getTurn() {
		// Holds 0 or 1 after any setuserTurn call. It can hold any value set directly through
		// setTurn.
		return turn;
	}

	/**
	 * Stores the value without a range check. setUserPoints uses it as an array index, so only 0
	 * and 1 keep that call working. setuserTurn folds any other value back into 0 or 1.
	 */
	public void setTurn(int turn) {
		this.turn = turn;
	}

	// ===========================================================
	// Constructors
	// ===========================================================

	public BoxoLevelManager(final BoxoMainGameActivity pMain) {
		// Only the activity reference is kept here. Nothing is attached to the scene until one of
		// the init methods runs.
		this.mMain = pMain;

		// Every cell starts null.
		this.mTiles = new Tile[BoxoConstants.BOARD_ROWS][BoxoConstants.BOARD_COLS];
		// The edge grids are sized separately from the tile grid. The init loops index mTiles with
		// edge coordinates, so the edge column count of the horizontal grid and the edge row count
		// of the vertical grid must not exceed the matching tile counts.
		this.mHorizontleEdges = new Edge[BoxoConstants.H_EDGE_ROWS][BoxoConstants.H_EDGE_COLS];
		this.mVerticalEdges = new Edge[BoxoConstants.V_EDGE_ROWS][BoxoConstants.V_EDGE_COLS];
		// Two empty slots, filled by whichever init method runs.
		mUserInfo = new UserInfo[2];
	}

	// ===========================================================
	// Methods
	// ===========================================================

	public void initLevel2() {
		// In Android mode, the human panel is paired with an Android panel and both get true.
		// Otherwise, two human panels are built with false. Android mode passes 0 as the first
		// argument to both panels, while two-player mode gives the second panel 1. The second
		// argument is 0 for the first panel and 640 for the second.
		if (mMain.isAndroidMode()) {
			mUserInfo[0] = new UserInfo(0, 0, 100, mMain.getTextureManager().mPlayer1TextureRegion,
					mMain, true);
			mUserInfo[1] = new UserInfo(0, 640, 100, mMain.getTextureManager().mAndroidPlayerTextureRegion,
					mMain, true);
		} else {
			mUserInfo[0] = new UserInfo(0, 0, 100, mMain.getTextureManager().mPlayer1TextureRegion,
					mMain, false);
			mUserInfo[1] = new UserInfo(1, 640, 100, mMain.getTextureManager().mPlayer2TextureRegion,
					mMain, false);
		}
		// Both panels go onto scene child 1. The board goes onto child 2 and the turn label onto
		// child 3.
		mMain.getScene().getChild(1).attachChild(mUserInfo[0]);
		mMain.getScene().getChild(1).attachChild(mUserInfo[1]);

		// Fills the grid row by row. Tile [i][j] gets x = tileWidth*j + 178 and y = tileHeight*i +
		// 20, so with a tile width of 100, column 3 starts at x 478 and row 0 at y 20. Each tile
		// is given a separate clone of the tile texture region rather than the one shared region
		// object.
		for (int i = 0; i < BoxoConstants.BOARD_ROWS; i++) {

			for (int j = 0; j < BoxoConstants.BOARD_COLS; j++) {
				// The Star test comes first, so in Android mode cells (1,0), (3,2) and (1,4)
				// become Stars. In two-player mode those cells match no other case in this layout
				// and end up Simple.
				if (mMain.isAndroidMode()
						&& ((i == 1 && j == 0) || (i == 3 && j == 2) || (i == 1 && j == 4))) {
					mTiles[i][j] = new Star(mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
							+ 178, mMain.getTextureManager().mTilesTextureRegion
							.getTileHeight() * i + 20, mMain.getTextureManager().mTilesTextureRegion
							.clone(), mMain);
				} else if (i == 0 && j == 0 || (i == 4 && j == 4)) {
					// Skulls go on the corners (0,0) and (4,4). && binds tighter than ||, so the
					// unparenthesised first pair still reads as a single cell.
					mTiles[i][j] = new Skull(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				} else if (i == 2 && j == 2) {
					// Pearl on the centre cell (2,2).
					mTiles[i][j] = new Pearl(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				} else if ((i == 0 && j == 4) || (i == 4 && j == 0)) {
					// Snakes on the other two corners, (0,4) and (4,0).
					mTiles[i][j] = new Snake(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				} else {
					// Every cell not claimed above gets a Simple tile, including the three Star
					// cells when not in Android mode.
					mTiles[i][j] = new Simple(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				}
				// Each tile is attached to scene child 2 as soon as it is made. The edges join the
				// same layer only after the whole grid exists.
				mMain.getScene()
						.getChild(2)
						.attachChild(mTiles[i][j]);

			}
		}

		// Numbers the horizontal edges 0, 1, 2, ... in row-major order and passes that number to
		// each Edge. With 5 edge columns, edge [1][2] gets 7.
		int hIndex = 0;
		for (int i = 0; i < BoxoConstants.H_EDGE_ROWS; i++) {
			for (int j = 0; j < BoxoConstants.H_EDGE_COLS; j++) {
				// Each edge starts at (0,0) and gets its real position below, once its
				// neighbouring tiles are known. true marks it as horizontal.
				mHorizontleEdges[i][j] = new Edge(0, 0,
						mMain.getTextureManager().mHEdgeTextureRegion.clone(), mMain,
						hIndex, true);

				hIndex++;

				// tile1 is the tile above the edge. The top border row 0 has none, so its edges
				// keep only tile2.
				if (i - 1 >= 0) {
					mHorizontleEdges[i][j].setTile1(mTiles[i - 1][j]);
				}
				// tile2 is the tile below the edge. For the bottom border row, i equals BOARD_ROWS
				// and the test fails. If BOARD_ROWS is 5, edge row 5 gets tile1 = mTiles[4][j] and
				// no tile2.
				if (i <= BoxoConstants.BOARD_ROWS - 1) {
					mHorizontleEdges[i][j].setTile2(mTiles[i][j]);
				}

				// Edges on rows that have a tile below sit 15 pixels above that tile's top and
				// share its x. A tile at y 120 puts its edge at y 105.
				if (i >= 0 && i < BoxoConstants.BOARD_ROWS) {
					mHorizontleEdges[i][j].setPosition(mTiles[i][j].getX(), mTiles[i][j].getY()
							- 15.0f);
				} else if (i > 0 && i == BoxoConstants.BOARD_ROWS) {
					// The bottom border has no tile below it, so it is placed from the last tile
					// row at tile y + tile height - 20. A last-row tile at y 420 with height 100
					// puts the edge at y 500.
					mHorizontleEdges[i][j].setPosition(mTiles[i - 1][j].getX(), mTiles[i - 1][j].getY()
							+ mTiles[i - 1][j].getHeight() - 20.0f);
				}
				// Attached after the whole grid, so within the shared layer the edges come after
				// the tiles.
				mMain.getScene().getChild(2)
						.attachChild(mHorizontleEdges[i][j]);
			}
		}

		// Vertical ids restart at 0. An id such as 3 therefore exists once among horizontal edges
		// and once among vertical ones, and the boolean passed to Edge tells them apart.
		hIndex = 0;
		for (int i = 0; i < BoxoConstants.V_EDGE_ROWS; i++) {
			for (int j = 0; j < BoxoConstants.V_EDGE_COLS; j++) {
				// false marks the edge as vertical. Its real position is set a few steps below.
				mVerticalEdges[i][j] = new Edge(0, 0,
						mMain.getTextureManager().mVEdgeTextureRegion.clone(), mMain, hIndex,
						false);
				hIndex++;
				// tile1 is the tile to the left. The left border column 0 has none.
				if (j - 1 >= 0) {
					mVerticalEdges[i][j].setTile1(mTiles[i][j - 1]);
				}
				// tile2 is the tile to the right. The right border column, where j equals
				// BOARD_COLS, has none and keeps only tile1.
				if (j <= BoxoConstants.BOARD_COLS - 1) {
					mVerticalEdges[i][j].setTile2(mTiles[i][j]);
				}

				// Vertical edges are attached before they are positioned, the reverse of the order
				// in the horizontal loop.
				mMain.getScene().getChild(2).attachChild(
						mVerticalEdges[i][j]);

				// Edges on columns that have a tile to their right sit 10 pixels left of that
				// tile's x and share its y. This reads mTiles[i][j] with the edge row i.
				if (j >= 0 && j < BoxoConstants.BOARD_COLS) {
					mVerticalEdges[i][j].setPosition(
							mTiles[i][j].getX() - 10.0f,
							mTiles[i][j].getY());
				} else if (j > 0 && j == BoxoConstants.BOARD_COLS) {
					// The right border is placed from the last tile column at tile x + tile width
					// - 10. A tile at x 578 with width 100 puts the edge at x 668.
					mVerticalEdges[i][j].setPosition(mTiles[i][j - 1].getX()
							+ mTiles[i][j - 1].getWidth() - 10.0f,
							mTiles[i][j - 1].getY());
				}

			}
		}
		// Creates the turn label and gives the first move to panel 0. Every init method ends with
		// this call.
		setTurnText();
	}

	public void initLevel9() {
		// Uses the same panel, tile-placement and edge-wiring sequence as initLevel2. Only the
		// tile type per cell differs, and this layout adds Surprize and Diamond tiles.
		if (mMain.isAndroidMode()) {
			mUserInfo[0] = new UserInfo(0, 0, 100, mMain.getTextureManager().mPlayer1TextureRegion,
					mMain, true);
			mUserInfo[1] = new UserInfo(0, 640, 100, mMain.getTextureManager().mAndroidPlayerTextureRegion,
					mMain, true);
		} else {
			mUserInfo[0] = new UserInfo(0, 0, 100, mMain.getTextureManager().mPlayer1TextureRegion,
					mMain, false);
			mUserInfo[1] = new UserInfo(1, 640, 100, mMain.getTextureManager().mPlayer2TextureRegion,
					mMain, false);
		}
		mMain.getScene().getChild(1).attachChild(mUserInfo[0]);
		mMain.getScene().getChild(1).attachChild(mUserInfo[1]);

		for (int i = 0; i < BoxoConstants.BOARD_ROWS; i++) {

			for (int j = 0; j < BoxoConstants.BOARD_COLS; j++) {
				// In Android mode, Stars go at (1,1), (4,1) and (2,3). Because this test runs
				// first, the Surprize at (1,1) is replaced in that mode. In two-player mode, (4,1)
				// and (2,3) match nothing else and become Simple.
				if (mMain.isAndroidMode()
						&& ((i == 1 && j == 1) || (i == 4 && j == 1) || (i == 2 && j == 3))) {
					mTiles[i][j] = new Star(mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
							+ 178, mMain.getTextureManager().mTilesTextureRegion
							.getTileHeight() * i + 20, mMain.getTextureManager().mTilesTextureRegion
							.clone(), mMain);
				} else if (i == 0 && j == 0 || (i == 4 && j == 4)) {
					// Skulls on the corners (0,0) and (4,4), as in initLevel2.
					mTiles[i][j] = new Skull(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				} else if (i == 2 && j == 2) {
					mTiles[i][j] = new Pearl(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				} else if ((i == 0 && j == 4) || (i == 4 && j == 0)) {
					mTiles[i][j] = new Snake(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				} else if ((i == 1 && j == 1) || (i == 1 && j == 3) || (i == 3 && j == 1)
						|| (i == 3 && j == 3)) {
					// Surprize tiles on the inner diagonal cells (1,1), (1,3), (3,1) and (3,3).
					// (1,1) keeps its Surprize only outside Android mode.
					mTiles[i][j] = new Surprize(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				} else if ((i == 0 && j == 2) || (i == 4 && j == 2) || i == 2 && j == 0
						|| i == 2 && j == 4) {
					// Diamonds on the four edge midpoints (0,2), (4,2), (2,0) and (2,4).
					mTiles[i][j] = new Diamond(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				} else {
					mTiles[i][j] = new Simple(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				}
				// Same layer and timing as the other levels, so tiles come before edges on child
				// 2.
				mMain.getScene()
						.getChild(2)
						.attachChild(mTiles[i][j]);

			}
		}

		// Horizontal edges are numbered and wired to the tile above and below, exactly as in
		// initLevel2.
		int hIndex = 0;
		for (int i = 0; i < BoxoConstants.H_EDGE_ROWS; i++) {
			for (int j = 0; j < BoxoConstants.H_EDGE_COLS; j++) {
				mHorizontleEdges[i][j] = new Edge(0, 0,
						mMain.getTextureManager().mHEdgeTextureRegion.clone(), mMain,
						hIndex, true);

				hIndex++;

				if (i - 1 >= 0) {
					mHorizontleEdges[i][j].setTile1(mTiles[i - 1][j]);
				}
				if (i <= BoxoConstants.BOARD_ROWS - 1) {
					mHorizontleEdges[i][j].setTile2(mTiles[i][j]);
				}

				if (i >= 0 && i < BoxoConstants.BOARD_ROWS) {
					mHorizontleEdges[i][j].setPosition(mTiles[i][j].getX(), mTiles[i][j].getY()
							- 15.0f);
				} else if (i > 0 && i == BoxoConstants.BOARD_ROWS) {
					mHorizontleEdges[i][j].setPosition(mTiles[i - 1][j].getX(), mTiles[i - 1][j].getY()
							+ mTiles[i - 1][j].getHeight() - 20.0f);
				}
				mMain.getScene().getChild(2)
						.attachChild(mHorizontleEdges[i][j]);
			}
		}

		// Vertical numbering restarts at 0. Each edge is linked to its left and right tiles and
		// attached before it is positioned.
		hIndex = 0;
		for (int i = 0; i < BoxoConstants.V_EDGE_ROWS; i++) {
			for (int j = 0; j < BoxoConstants.V_EDGE_COLS; j++) {
				mVerticalEdges[i][j] = new Edge(0, 0,
						mMain.getTextureManager().mVEdgeTextureRegion.clone(), mMain, hIndex,
						false);
				hIndex++;
				if (j - 1 >= 0) {
					mVerticalEdges[i][j].setTile1(mTiles[i][j - 1]);
				}
				if (j <= BoxoConstants.BOARD_COLS - 1) {
					mVerticalEdges[i][j].setTile2(mTiles[i][j]);
				}

				mMain.getScene().getChild(2).attachChild(
						mVerticalEdges[i][j]);

				if (j >= 0 && j < BoxoConstants.BOARD_COLS) {
					mVerticalEdges[i][j].setPosition(
							mTiles[i][j].getX() - 10.0f,
							mTiles[i][j].getY());
				} else if (j > 0 && j == BoxoConstants.BOARD_COLS) {
					mVerticalEdges[i][j].setPosition(mTiles[i][j - 1].getX()
							+ mTiles[i][j - 1].getWidth() - 10.0f,
							mTiles[i][j - 1].getY());
				}

			}
		}
		// Adds the blinking turn label and hands the first move to panel 0.
		setTurnText();
	}

	public void initLevel10() {

		// Same flow as initLevel2. This layout uses no Skull; Surprize tiles hold all four
		// corners.
		if (mMain.isAndroidMode()) {
			mUserInfo[0] = new UserInfo(0, 0, 100, mMain.getTextureManager().mPlayer1TextureRegion,
					mMain, true);
			mUserInfo[1] = new UserInfo(0, 640, 100, mMain.getTextureManager().mAndroidPlayerTextureRegion,
					mMain, true);
		} else {
			mUserInfo[0] = new UserInfo(0, 0, 100, mMain.getTextureManager().mPlayer1TextureRegion,
					mMain, false);
			mUserInfo[1] = new UserInfo(1, 640, 100, mMain.getTextureManager().mPlayer2TextureRegion,
					mMain, false);
		}
		mMain.getScene().getChild(1).attachChild(mUserInfo[0]);
		mMain.getScene().getChild(1).attachChild(mUserInfo[1]);

		for (int i = 0; i < BoxoConstants.BOARD_ROWS; i++) {

			for (int j = 0; j < BoxoConstants.BOARD_COLS; j++) {
				// In Android mode, Stars go at (1,2), (3,2) and (2,3). None of these cells matches
				// a later case, so in two-player mode they become Simple.
				if (mMain.isAndroidMode()
						&& ((i == 1 && j == 2) || (i == 3 && j == 2) || (i == 2 && j == 3))) {
					mTiles[i][j] = new Star(mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
							+ 178, mMain.getTextureManager().mTilesTextureRegion
							.getTileHeight() * i + 20, mMain.getTextureManager().mTilesTextureRegion
							.clone(), mMain);
				} else if (i == 0 && j == 0 || (i == 4 && j == 4)) {
					// The corners (0,0) and (4,4) become Surprize. The (0,4)/(4,0) branch further
					// down builds the same type, so all four corners end up alike.
					mTiles[i][j] = new Surprize(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				} else if (i == 2 && j == 2) {
					// The centre keeps a Pearl, as in most layouts.
					mTiles[i][j] = new Pearl(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				} else if ((i == 0 && j == 4) || (i == 4 && j == 0)) {
					// The remaining two corners, also Surprize.
					mTiles[i][j] = new Surprize(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				} else if ((i == 1 && j == 1) || (i == 1 && j == 3) || (i == 3 && j == 1)
						|| (i == 3 && j == 3)) {
					// Snakes on the inner diagonal cells (1,1), (1,3), (3,1) and (3,3).
					mTiles[i][j] = new Snake(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				} else if ((i == 0 && j == 2) || (i == 4 && j == 2) || i == 2 && j == 0
						|| i == 2 && j == 4) {
					// Diamonds on the edge midpoints (0,2), (4,2), (2,0) and (2,4).
					mTiles[i][j] = new Diamond(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				} else {
					mTiles[i][j] = new Simple(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				}
				mMain.getScene()
						.getChild(2)
						.attachChild(mTiles[i][j]);

			}
		}

		// Horizontal edge wiring is unchanged from initLevel2: the tile above goes in tile1 and
		// the tile below in tile2.
		int hIndex = 0;
		for (int i = 0; i < BoxoConstants.H_EDGE_ROWS; i++) {
			for (int j = 0; j < BoxoConstants.H_EDGE_COLS; j++) {
				mHorizontleEdges[i][j] = new Edge(0, 0,
						mMain.getTextureManager().mHEdgeTextureRegion.clone(), mMain,
						hIndex, true);

				hIndex++;

				if (i - 1 >= 0) {
					mHorizontleEdges[i][j].setTile1(mTiles[i - 1][j]);
				}
				if (i <= BoxoConstants.BOARD_ROWS - 1) {
					mHorizontleEdges[i][j].setTile2(mTiles[i][j]);
				}

				if (i >= 0 && i < BoxoConstants.BOARD_ROWS) {
					mHorizontleEdges[i][j].setPosition(mTiles[i][j].getX(), mTiles[i][j].getY()
							- 15.0f);
				} else if (i > 0 && i == BoxoConstants.BOARD_ROWS) {
					mHorizontleEdges[i][j].setPosition(mTiles[i - 1][j].getX(), mTiles[i - 1][j].getY()
							+ mTiles[i - 1][j].getHeight() - 20.0f);
				}
				mMain.getScene().getChild(2)
						.attachChild(mHorizontleEdges[i][j]);
			}
		}

		// Vertical edges again start their ids from 0 and store the left tile in tile1 and the
		// right tile in tile2.
		hIndex = 0;
		for (int i = 0; i < BoxoConstants.V_EDGE_ROWS; i++) {
			for (int j = 0; j < BoxoConstants.V_EDGE_COLS; j++) {
				mVerticalEdges[i][j] = new Edge(0, 0,
						mMain.getTextureManager().mVEdgeTextureRegion.clone(), mMain, hIndex,
						false);
				hIndex++;
				if (j - 1 >= 0) {
					mVerticalEdges[i][j].setTile1(mTiles[i][j - 1]);
				}
				if (j <= BoxoConstants.BOARD_COLS - 1) {
					mVerticalEdges[i][j].setTile2(mTiles[i][j]);
				}

				mMain.getScene().getChild(2).attachChild(
						mVerticalEdges[i][j]);

				if (j >= 0 && j < BoxoConstants.BOARD_COLS) {
					mVerticalEdges[i][j].setPosition(
							mTiles[i][j].getX() - 10.0f,
							mTiles[i][j].getY());
				} else if (j > 0 && j == BoxoConstants.BOARD_COLS) {
					mVerticalEdges[i][j].setPosition(mTiles[i][j - 1].getX()
							+ mTiles[i][j - 1].getWidth() - 10.0f,
							mTiles[i][j - 1].getY());
				}

			}
		}
		// Every init path ends here, so turn is always reset to give panel 0 the first move.
		setTurnText();
	}

	public void initLevel7() {

		// Same flow as initLevel2, with a ring of Snakes around the centre and Diamonds on the
		// corners.
		if (mMain.isAndroidMode()) {
			mUserInfo[0] = new UserInfo(0, 0, 100, mMain.getTextureManager().mPlayer1TextureRegion,
					mMain, true);
			mUserInfo[1] = new UserInfo(0, 640, 100, mMain.getTextureManager().mAndroidPlayerTextureRegion,
					mMain, true);
		} else {
			mUserInfo[0] = new UserInfo(0, 0, 100, mMain.getTextureManager().mPlayer1TextureRegion,
					mMain, false);
			mUserInfo[1] = new UserInfo(1, 640, 100, mMain.getTextureManager().mPlayer2TextureRegion,
					mMain, false);
		}
		mMain.getScene().getChild(1).attachChild(mUserInfo[0]);
		mMain.getScene().getChild(1).attachChild(mUserInfo[1]);

		for (int i = 0; i < BoxoConstants.BOARD_ROWS; i++) {

			for (int j = 0; j < BoxoConstants.BOARD_COLS; j++) {
				// In Android mode, Stars go at (2,2), (3,1) and (3,3). Because they are tested
				// before Pearl and Snake, that mode replaces the centre Pearl and two of the eight
				// Snakes.
				if (mMain.isAndroidMode()
						&& ((i == 2 && j == 2) || (i == 3 && j == 1) || (i == 3 && j == 3))) {
					mTiles[i][j] = new Star(mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
							+ 178, mMain.getTextureManager().mTilesTextureRegion
							.getTileHeight() * i + 20, mMain.getTextureManager().mTilesTextureRegion
							.clone(), mMain);
				} else if (i == 2 && j == 2) {
					// The centre Pearl appears only outside Android mode.
					mTiles[i][j] = new Pearl(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				} else if ((i == 0 && j == 2) || (i == 4 && j == 2) || (i == 2 && j == 0)
						|| (i == 2 && j == 4) || (i == 1 && j == 1) || (i == 1 && j == 3)
						|| (i == 3 && j == 1) || (i == 3 && j == 3)) {
					// Eight Snakes: the four edge midpoints plus the four inner diagonals, forming
					// a ring around the centre. (3,1) and (3,3) keep their Snakes only outside
					// Android mode.
					mTiles[i][j] = new Snake(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				} else if ((i == 0 && j == 0) || (i == 4 && j == 0) || (i == 0 && j == 4)
						|| (i == 4 && j == 4)) {
					// Diamonds on all four corners.
					mTiles[i][j] = new Diamond(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				} else {
					mTiles[i][j] = new Simple(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				}
				mMain.getScene()
						.getChild(2)
						.attachChild(mTiles[i][j]);

			}
		}

		// Horizontal edges, built and positioned from the tiles as in initLevel2.
		int hIndex = 0;
		for (int i = 0; i < BoxoConstants.H_EDGE_ROWS; i++) {
			for (int j = 0; j < BoxoConstants.H_EDGE_COLS; j++) {
				mHorizontleEdges[i][j] = new Edge(0, 0,
						mMain.getTextureManager().mHEdgeTextureRegion.clone(), mMain,
						hIndex, true);

				hIndex++;

				if (i - 1 >= 0) {
					mHorizontleEdges[i][j].setTile1(mTiles[i - 1][j]);
				}
				if (i <= BoxoConstants.BOARD_ROWS - 1) {
					mHorizontleEdges[i][j].setTile2(mTiles[i][j]);
				}

				if (i >= 0 && i < BoxoConstants.BOARD_ROWS) {
					mHorizontleEdges[i][j].setPosition(mTiles[i][j].getX(), mTiles[i][j].getY()
							- 15.0f);
				} else if (i > 0 && i == BoxoConstants.BOARD_ROWS) {
					mHorizontleEdges[i][j].setPosition(mTiles[i - 1][j].getX(), mTiles[i - 1][j].getY()
							+ mTiles[i - 1][j].getHeight() - 20.0f);
				}
				mMain.getScene().getChild(2)
						.attachChild(mHorizontleEdges[i][j]);
			}
		}

		// Vertical edges, with the left/right tile links and border offsets described in
		// initLevel2.
		hIndex = 0;
		for (int i = 0; i < BoxoConstants.V_EDGE_ROWS; i++) {
			for (int j = 0; j < BoxoConstants.V_EDGE_COLS; j++) {
				mVerticalEdges[i][j] = new Edge(0, 0,
						mMain.getTextureManager().mVEdgeTextureRegion.clone(), mMain, hIndex,
						false);
				hIndex++;
				if (j - 1 >= 0) {
					mVerticalEdges[i][j].setTile1(mTiles[i][j - 1]);
				}
				if (j <= BoxoConstants.BOARD_COLS - 1) {
					mVerticalEdges[i][j].setTile2(mTiles[i][j]);
				}

				mMain.getScene().getChild(2).attachChild(
						mVerticalEdges[i][j]);

				if (j >= 0 && j < BoxoConstants.BOARD_COLS) {
					mVerticalEdges[i][j].setPosition(
							mTiles[i][j].getX() - 10.0f,
							mTiles[i][j].getY());
				} else if (j > 0 && j == BoxoConstants.BOARD_COLS) {
					mVerticalEdges[i][j].setPosition(mTiles[i][j - 1].getX()
							+ mTiles[i][j - 1].getWidth() - 10.0f,
							mTiles[i][j - 1].getY());
				}

			}
		}
		setTurnText();
	}

	public void initLevel12() {
		// Same flow as initLevel2, but this layout has no Star branch, so the grid is the same in
		// both modes.
		if (mMain.isAndroidMode()) {
			mUserInfo[0] = new UserInfo(0, 0, 100, mMain.getTextureManager().mPlayer1TextureRegion,
					mMain, true);
			mUserInfo[1] = new UserInfo(0, 640, 100, mMain.getTextureManager().mAndroidPlayerTextureRegion,
					mMain, true);
		} else {
			mUserInfo[0] = new UserInfo(0, 0, 100, mMain.getTextureManager().mPlayer1TextureRegion,
					mMain, false);
			mUserInfo[1] = new UserInfo(1, 640, 100, mMain.getTextureManager().mPlayer2TextureRegion,
					mMain, false);
		}
		mMain.getScene().getChild(1).attachChild(mUserInfo[0]);
		mMain.getScene().getChild(1).attachChild(mUserInfo[1]);

		for (int i = 0; i < BoxoConstants.BOARD_ROWS; i++) {

			for (int j = 0; j < BoxoConstants.BOARD_COLS; j++) {
				// Pearl on the centre.
				if (i == 2 && j == 2) {
					mTiles[i][j] = new Pearl(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				} else if ((i == 0 && j == 2) || (i == 4 && j == 2) || (i == 2 && j == 0)
						|| (i == 2 && j == 4) || (i == 1 && j == 1) || (i == 1 && j == 3)
						|| (i == 3 && j == 1) || (i == 3 && j == 3)) {
					// Surprize tiles on the eight cells around the centre: the edge midpoints and
					// the inner diagonals.
					mTiles[i][j] = new Surprize(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				} else if ((i == 0 && j == 0) || (i == 4 && j == 0) || (i == 0 && j == 4)
						|| (i == 4 && j == 4)) {
					// Diamonds on the four corners. All other cells are Simple.
					mTiles[i][j] = new Diamond(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				} else {
					mTiles[i][j] = new Simple(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				}
				mMain.getScene()
						.getChild(2)
						.attachChild(mTiles[i][j]);

			}
		}

		// Edge construction follows initLevel2: sequential ids, neighbour tiles, then position.
		int hIndex = 0;
		for (int i = 0; i < BoxoConstants.H_EDGE_ROWS; i++) {
			for (int j = 0; j < BoxoConstants.H_EDGE_COLS; j++) {
				mHorizontleEdges[i][j] = new Edge(0, 0,
						mMain.getTextureManager().mHEdgeTextureRegion.clone(), mMain,
						hIndex, true);

				hIndex++;

				if (i - 1 >= 0) {
					mHorizontleEdges[i][j].setTile1(mTiles[i - 1][j]);
				}
				if (i <= BoxoConstants.BOARD_ROWS - 1) {
					mHorizontleEdges[i][j].setTile2(mTiles[i][j]);
				}

				if (i >= 0 && i < BoxoConstants.BOARD_ROWS) {
					mHorizontleEdges[i][j].setPosition(mTiles[i][j].getX(), mTiles[i][j].getY()
							- 15.0f);
				} else if (i > 0 && i == BoxoConstants.BOARD_ROWS) {
					mHorizontleEdges[i][j].setPosition(mTiles[i - 1][j].getX(), mTiles[i - 1][j].getY()
							+ mTiles[i - 1][j].getHeight() - 20.0f);
				}
				mMain.getScene().getChild(2)
						.attachChild(mHorizontleEdges[i][j]);
			}
		}

		// Vertical edges follow the same pattern as the other levels.
		hIndex = 0;
		for (int i = 0; i < BoxoConstants.V_EDGE_ROWS; i++) {
			for (int j = 0; j < BoxoConstants.V_EDGE_COLS; j++) {
				mVerticalEdges[i][j] = new Edge(0, 0,
						mMain.getTextureManager().mVEdgeTextureRegion.clone(), mMain, hIndex,
						false);
				hIndex++;
				if (j - 1 >= 0) {
					mVerticalEdges[i][j].setTile1(mTiles[i][j - 1]);
				}
				if (j <= BoxoConstants.BOARD_COLS - 1) {
					mVerticalEdges[i][j].setTile2(mTiles[i][j]);
				}

				mMain.getScene().getChild(2).attachChild(
						mVerticalEdges[i][j]);

				if (j >= 0 && j < BoxoConstants.BOARD_COLS) {
					mVerticalEdges[i][j].setPosition(
							mTiles[i][j].getX() - 10.0f,
							mTiles[i][j].getY());
				} else if (j > 0 && j == BoxoConstants.BOARD_COLS) {
					mVerticalEdges[i][j].setPosition(mTiles[i][j - 1].getX()
							+ mTiles[i][j - 1].getWidth() - 10.0f,
							mTiles[i][j - 1].getY());
				}

			}
		}
		setTurnText();
	}

	public void initLevel8() {

		// Same flow as initLevel2, except that tile types other than Star are drawn at random for
		// each cell, so the layout can differ between calls.
		if (mMain.isAndroidMode()) {
			mUserInfo[0] = new UserInfo(0, 0, 100, mMain.getTextureManager().mPlayer1TextureRegion,
					mMain, true);
			mUserInfo[1] = new UserInfo(0, 640, 100, mMain.getTextureManager().mAndroidPlayerTextureRegion,
					mMain, true);
		} else {
			mUserInfo[0] = new UserInfo(0, 0, 100, mMain.getTextureManager().mPlayer1TextureRegion,
					mMain, false);
			mUserInfo[1] = new UserInfo(1, 640, 100, mMain.getTextureManager().mPlayer2TextureRegion,
					mMain, false);
		}
		mMain.getScene().getChild(1).attachChild(mUserInfo[0]);
		mMain.getScene().getChild(1).attachChild(mUserInfo[1]);

		for (int i = 0; i < BoxoConstants.BOARD_ROWS; i++) {

			for (int j = 0; j < BoxoConstants.BOARD_COLS; j++) {

				// A number in 1 to 100 is drawn for each cell, including the Android Star cells
				// where it goes unused.
				int randomeC = MathUtils.random(1, 100);
				// In Android mode, Stars go at (3,2), (1,0) and (1,4), whatever number was drawn.
				if (mMain.isAndroidMode()
						&& ((i == 3 && j == 2) || (i == 1 && j == 0) || (i == 1 && j == 4))) {
					mTiles[i][j] = new Star(mMain.getTextureManager().mTilesTextureRegion.getTileWidth()
							* j + 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight()
									* i + 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				} else if (randomeC < 15) {
					// Draws 1 to 14 give a Skull: 14 of the 100 values.
					mTiles[i][j] = new Skull(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				} else if (randomeC > 15 && randomeC < 30) {
					// Draws 16 to 29 give a Diamond. A draw of 15 fails both this test and the
					// Skull test and drops through to Simple.
					mTiles[i][j] = new Diamond(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				} else if (randomeC > 30 && randomeC < 45) {
					// Draws 31 to 44 give a Snake. A draw of 30 falls through.
					mTiles[i][j] = new Snake(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				} else if (randomeC > 45 && randomeC < 60) {
					// Draws 46 to 59 give a Pearl. A draw of 45 falls through.
					mTiles[i][j] = new Pearl(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				} else {
					// Everything else is Simple: 15, 30, 45 and 60 to 100, which is 44 of the 100
					// values. For example, a draw of 30 misses every range above and yields
					// Simple.
					mTiles[i][j] = new Simple(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				}
				// Randomly chosen tiles are attached like fixed ones, so the edge loops below
				// treat them the same way.
				mMain.getScene()
						.getChild(2)
						.attachChild(mTiles[i][j]);

			}
		}

		// Horizontal edges connect to whatever tiles the draws produced.
		int hIndex = 0;
		for (int i = 0; i < BoxoConstants.H_EDGE_ROWS; i++) {
			for (int j = 0; j < BoxoConstants.H_EDGE_COLS; j++) {
				mHorizontleEdges[i][j] = new Edge(0, 0,
						mMain.getTextureManager().mHEdgeTextureRegion.clone(), mMain,
						hIndex, true);

				hIndex++;

				if (i - 1 >= 0) {
					mHorizontleEdges[i][j].setTile1(mTiles[i - 1][j]);
				}
				if (i <= BoxoConstants.BOARD_ROWS - 1) {
					mHorizontleEdges[i][j].setTile2(mTiles[i][j]);
				}

				if (i >= 0 && i < BoxoConstants.BOARD_ROWS) {
					mHorizontleEdges[i][j].setPosition(mTiles[i][j].getX(), mTiles[i][j].getY()
							- 15.0f);
				} else if (i > 0 && i == BoxoConstants.BOARD_ROWS) {
					mHorizontleEdges[i][j].setPosition(mTiles[i - 1][j].getX(), mTiles[i - 1][j].getY()
							+ mTiles[i - 1][j].getHeight() - 20.0f);
				}
				mMain.getScene().getChild(2)
						.attachChild(mHorizontleEdges[i][j]);
			}
		}

		// Vertical edges, numbered from 0 again.
		hIndex = 0;
		for (int i = 0; i < BoxoConstants.V_EDGE_ROWS; i++) {
			for (int j = 0; j < BoxoConstants.V_EDGE_COLS; j++) {
				mVerticalEdges[i][j] = new Edge(0, 0,
						mMain.getTextureManager().mVEdgeTextureRegion.clone(), mMain, hIndex,
						false);
				hIndex++;
				if (j - 1 >= 0) {
					mVerticalEdges[i][j].setTile1(mTiles[i][j - 1]);
				}
				if (j <= BoxoConstants.BOARD_COLS - 1) {
					mVerticalEdges[i][j].setTile2(mTiles[i][j]);
				}

				mMain.getScene().getChild(2).attachChild(
						mVerticalEdges[i][j]);

				if (j >= 0 && j < BoxoConstants.BOARD_COLS) {
					mVerticalEdges[i][j].setPosition(
							mTiles[i][j].getX() - 10.0f,
							mTiles[i][j].getY());
				} else if (j > 0 && j == BoxoConstants.BOARD_COLS) {
					mVerticalEdges[i][j].setPosition(mTiles[i][j - 1].getX()
							+ mTiles[i][j - 1].getWidth() - 10.0f,
							mTiles[i][j - 1].getY());
				}

			}
		}
		// The turn label is created only after the board is complete.
		setTurnText();

	}

	public void initLevel5() {

		// Same flow as initLevel2, with a Snake at the centre and Skulls on all corners.
		if (mMain.isAndroidMode()) {
			mUserInfo[0] = new UserInfo(0, 0, 100, mMain.getTextureManager().mPlayer1TextureRegion,
					mMain, true);
			mUserInfo[1] = new UserInfo(0, 640, 100, mMain.getTextureManager().mAndroidPlayerTextureRegion,
					mMain, true);
		} else {
			mUserInfo[0] = new UserInfo(0, 0, 100, mMain.getTextureManager().mPlayer1TextureRegion,
					mMain, false);
			mUserInfo[1] = new UserInfo(1, 640, 100, mMain.getTextureManager().mPlayer2TextureRegion,
					mMain, false);
		}
		mMain.getScene().getChild(1).attachChild(mUserInfo[0]);
		mMain.getScene().getChild(1).attachChild(mUserInfo[1]);

		for (int i = 0; i < BoxoConstants.BOARD_ROWS; i++) {

			for (int j = 0; j < BoxoConstants.BOARD_COLS; j++) {
				// In Android mode, Stars go at (1,2), (3,2) and (1,4). In two-player mode those
				// cells match nothing else and become Simple.
				if (mMain.isAndroidMode()
						&& ((i == 1 && j == 2) || (i == 3 && j == 2) || (i == 1 && j == 4))) {
					mTiles[i][j] = new Star(mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
							+ 178, mMain.getTextureManager().mTilesTextureRegion
							.getTileHeight() * i + 20, mMain.getTextureManager().mTilesTextureRegion
							.clone(), mMain);
				} else if (i == 2 && j == 2) {
					// The centre holds a Snake instead of the usual Pearl.
					mTiles[i][j] = new Snake(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				} else if ((i == 1 && j == 1) || (i == 3 && j == 3) || (i == 1 && j == 1)
						|| (i == 1 && j == 3) || (i == 3 && j == 1)) {
					// Pearls on the inner diagonal cells (1,1), (1,3), (3,1) and (3,3).
					mTiles[i][j] = new Pearl(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				} else if ((i == 0 && j == 0) || (i == 4 && j == 4) || (i == 0 && j == 4)
						|| (i == 4 && j == 0)) {
					// Skulls on all four corners.
					mTiles[i][j] = new Skull(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				} else if ((i == 0 && j == 2) || (i == 2 && j == 0) || (i == 2 && j == 4)
						|| (i == 4 && j == 2)) {
					// Diamonds on the edge midpoints (0,2), (2,0), (2,4) and (4,2).
					mTiles[i][j] = new Diamond(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				} else {
					mTiles[i][j] = new Simple(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				}
				mMain.getScene()
						.getChild(2)
						.attachChild(mTiles[i][j]);

			}
		}

		// Horizontal edges, wired as in initLevel2.
		int hIndex = 0;
		for (int i = 0; i < BoxoConstants.H_EDGE_ROWS; i++) {
			for (int j = 0; j < BoxoConstants.H_EDGE_COLS; j++) {
				mHorizontleEdges[i][j] = new Edge(0, 0,
						mMain.getTextureManager().mHEdgeTextureRegion.clone(), mMain,
						hIndex, true);

				hIndex++;

				if (i - 1 >= 0) {
					mHorizontleEdges[i][j].setTile1(mTiles[i - 1][j]);
				}
				if (i <= BoxoConstants.BOARD_ROWS - 1) {
					mHorizontleEdges[i][j].setTile2(mTiles[i][j]);
				}

				if (i >= 0 && i < BoxoConstants.BOARD_ROWS) {
					mHorizontleEdges[i][j].setPosition(mTiles[i][j].getX(), mTiles[i][j].getY()
							- 15.0f);
				} else if (i > 0 && i == BoxoConstants.BOARD_ROWS) {
					mHorizontleEdges[i][j].setPosition(mTiles[i - 1][j].getX(), mTiles[i - 1][j].getY()
							+ mTiles[i - 1][j].getHeight() - 20.0f);
				}
				mMain.getScene().getChild(2)
						.attachChild(mHorizontleEdges[i][j]);
			}
		}

		// Vertical edges, wired as in initLevel2.
		hIndex = 0;
		for (int i = 0; i < BoxoConstants.V_EDGE_ROWS; i++) {
			for (int j = 0; j < BoxoConstants.V_EDGE_COLS; j++) {
				mVerticalEdges[i][j] = new Edge(0, 0,
						mMain.getTextureManager().mVEdgeTextureRegion.clone(), mMain, hIndex,
						false);
				hIndex++;
				if (j - 1 >= 0) {
					mVerticalEdges[i][j].setTile1(mTiles[i][j - 1]);
				}
				if (j <= BoxoConstants.BOARD_COLS - 1) {
					mVerticalEdges[i][j].setTile2(mTiles[i][j]);
				}

				mMain.getScene().getChild(2).attachChild(
						mVerticalEdges[i][j]);

				if (j >= 0 && j < BoxoConstants.BOARD_COLS) {
					
					mVerticalEdges[i][j].setPosition(
							mTiles[i][j].getX() - 10.0f,
							mTiles[i][j].getY());
				} else if (j > 0 && j == BoxoConstants.BOARD_COLS) {
					mVerticalEdges[i][j].setPosition(mTiles[i][j - 1].getX()
							+ mTiles[i][j - 1].getWidth() - 10.0f,
							mTiles[i][j - 1].getY());
				}

			}
		}
		// Ends with the shared turn setup.
		setTurnText();
	}

	public void initLevel4() {

		// Same flow as initLevel2: Snakes on the corners, Pearls on the edge midpoints and a Skull
		// at the centre.
		if (mMain.isAndroidMode()) {
			mUserInfo[0] = new UserInfo(0, 0, 100, mMain.getTextureManager().mPlayer1TextureRegion,
					mMain, true);
			mUserInfo[1] = new UserInfo(0, 640, 100, mMain.getTextureManager().mAndroidPlayerTextureRegion,
					mMain, true);
		} else {
			mUserInfo[0] = new UserInfo(0, 0, 100, mMain.getTextureManager().mPlayer1TextureRegion,
					mMain, false);
			mUserInfo[1] = new UserInfo(1, 640, 100, mMain.getTextureManager().mPlayer2TextureRegion,
					mMain, false);
		}
		mMain.getScene().getChild(1).attachChild(mUserInfo[0]);
		mMain.getScene().getChild(1).attachChild(mUserInfo[1]);

		for (int i = 0; i < BoxoConstants.BOARD_ROWS; i++) {

			for (int j = 0; j < BoxoConstants.BOARD_COLS; j++) {
				// In Android mode, Stars go at (1,2), (2,1) and (2,3). Outside that mode these
				// cells match no later case and become Simple.
				if (mMain.isAndroidMode()
						&& ((i == 1 && j == 2) || (i == 2 && j == 1) || (i == 2 && j == 3))) {
					mTiles[i][j] = new Star(mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
							+ 178, mMain.getTextureManager().mTilesTextureRegion
							.getTileHeight() * i + 20, mMain.getTextureManager().mTilesTextureRegion
							.clone(), mMain);
				} else if ((i == 0 && j == 0) || (i == 4 && j == 4) || (i == 0 && j == 4)
						|| (i == 4 && j == 0)) {
					// Snakes on all four corners.
					mTiles[i][j] = new Snake(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				} else if ((i == 0 && j == 2) || (i == 2 && j == 0) || (i == 2 && j == 4)
						|| (i == 4 && j == 2)) {
					// Pearls on the edge midpoints (0,2), (2,0), (2,4) and (4,2).
					mTiles[i][j] = new Pearl(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				} else if (i == 2 && j == 2) {
					// The centre gets a Skull.
					mTiles[i][j] = new Skull(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				} else if ((i == 1 && j == 1) || (i == 3 && j == 3) || (i == 1 && j == 1)
						|| (i == 1 && j == 3) || (i == 3 && j == 1) || (i == 0 && j == 2)
						|| (i == 2 && j == 0) || (i == 2 && j == 4) || (i == 4 && j == 2)) {
					// The midpoint cells in this test were already claimed by the Pearl branch. So
					// only the inner diagonals (1,1), (1,3), (3,1) and (3,3) become Diamonds.
					mTiles[i][j] = new Diamond(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				} else {
					mTiles[i][j] = new Simple(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				}
				mMain.getScene()
						.getChild(2)
						.attachChild(mTiles[i][j]);

			}
		}

		// Horizontal edges, numbered and wired as in initLevel2.
		int hIndex = 0;
		for (int i = 0; i < BoxoConstants.H_EDGE_ROWS; i++) {
			for (int j = 0; j < BoxoConstants.H_EDGE_COLS; j++) {
				mHorizontleEdges[i][j] = new Edge(0, 0,
						mMain.getTextureManager().mHEdgeTextureRegion.clone(), mMain,
						hIndex, true);

				hIndex++;

				if (i - 1 >= 0) {
					mHorizontleEdges[i][j].setTile1(mTiles[i - 1][j]);
				}
				if (i <= BoxoConstants.BOARD_ROWS - 1) {
					mHorizontleEdges[i][j].setTile2(mTiles[i][j]);
				}

				if (i >= 0 && i < BoxoConstants.BOARD_ROWS) {
					mHorizontleEdges[i][j].setPosition(mTiles[i][j].getX(), mTiles[i][j].getY()
							- 15.0f);
				} else if (i > 0 && i == BoxoConstants.BOARD_ROWS) {
					mHorizontleEdges[i][j].setPosition(mTiles[i - 1][j].getX(), mTiles[i - 1][j].getY()
							+ mTiles[i - 1][j].getHeight() - 20.0f);
				}
				mMain.getScene().getChild(2)
						.attachChild(mHorizontleEdges[i][j]);
			}
		}

		// Vertical edges, numbered and wired as in initLevel2.
		hIndex = 0;
		for (int i = 0; i < BoxoConstants.V_EDGE_ROWS; i++) {
			for (int j = 0; j < BoxoConstants.V_EDGE_COLS; j++) {
				mVerticalEdges[i][j] = new Edge(0, 0,
						mMain.getTextureManager().mVEdgeTextureRegion.clone(), mMain, hIndex,
						false);
				hIndex++;
				if (j - 1 >= 0) {
					mVerticalEdges[i][j].setTile1(mTiles[i][j - 1]);
				}
				if (j <= BoxoConstants.BOARD_COLS - 1) {
					mVerticalEdges[i][j].setTile2(mTiles[i][j]);
				}

				mMain.getScene().getChild(2).attachChild(
						mVerticalEdges[i][j]);

				if (j >= 0 && j < BoxoConstants.BOARD_COLS) {
					mVerticalEdges[i][j].setPosition(
							mTiles[i][j].getX() - 10.0f,
							mTiles[i][j].getY());
				} else if (j > 0 && j == BoxoConstants.BOARD_COLS) {
					mVerticalEdges[i][j].setPosition(mTiles[i][j - 1].getX()
							+ mTiles[i][j - 1].getWidth() - 10.0f,
							mTiles[i][j - 1].getY());
				}

			}
		}
		// Shared turn setup.
		setTurnText();
	}

	public void initLevel11() {
		// Same flow as initLevel2 with no Star branch, so both modes get the same grid.
		if (mMain.isAndroidMode()) {
			mUserInfo[0] = new UserInfo(0, 0, 100, mMain.getTextureManager().mPlayer1TextureRegion,
					mMain, true);
			mUserInfo[1] = new UserInfo(0, 640, 100, mMain.getTextureManager().mAndroidPlayerTextureRegion,
					mMain, true);
		} else {
			mUserInfo[0] = new UserInfo(0, 0, 100, mMain.getTextureManager().mPlayer1TextureRegion,
					mMain, false);
			mUserInfo[1] = new UserInfo(1, 640, 100, mMain.getTextureManager().mPlayer2TextureRegion,
					mMain, false);
		}
		mMain.getScene().getChild(1).attachChild(mUserInfo[0]);
		mMain.getScene().getChild(1).attachChild(mUserInfo[1]);

		for (int i = 0; i < BoxoConstants.BOARD_ROWS; i++) {

			for (int j = 0; j < BoxoConstants.BOARD_COLS; j++) {
				// Snakes on all four corners.
				if ((i == 0 && j == 0) || (i == 4 && j == 4) || (i == 0 && j == 4)
						|| (i == 4 && j == 0)) {
					mTiles[i][j] = new Snake(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				} else if ((i == 0 && j == 2) || (i == 2 && j == 0) || (i == 2 && j == 4)
						|| (i == 4 && j == 2)) {
					// Pearls on the edge midpoints.
					mTiles[i][j] = new Pearl(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				} else if (i == 2 && j == 2) {
					// The centre gets a Surprize.
					mTiles[i][j] = new Surprize(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				} else if ((i == 1 && j == 1) || (i == 3 && j == 3) || (i == 1 && j == 1)
						|| (i == 1 && j == 3) || (i == 3 && j == 1) || (i == 0 && j == 2)
						|| (i == 2 && j == 0) || (i == 2 && j == 4) || (i == 4 && j == 2)) {
					// As in initLevel4, the midpoints listed here were already taken by Pearls.
					// Only the four inner diagonal cells become Diamonds.
					mTiles[i][j] = new Diamond(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				} else {
					mTiles[i][j] = new Simple(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				}
				mMain.getScene()
						.getChild(2)
						.attachChild(mTiles[i][j]);

			}
		}

		// Horizontal edges, as in initLevel2.
		int hIndex = 0;
		for (int i = 0; i < BoxoConstants.H_EDGE_ROWS; i++) {
			for (int j = 0; j < BoxoConstants.H_EDGE_COLS; j++) {
				mHorizontleEdges[i][j] = new Edge(0, 0,
						mMain.getTextureManager().mHEdgeTextureRegion.clone(), mMain,
						hIndex, true);

				hIndex++;

				if (i - 1 >= 0) {
					mHorizontleEdges[i][j].setTile1(mTiles[i - 1][j]);
				}
				if (i <= BoxoConstants.BOARD_ROWS - 1) {
					mHorizontleEdges[i][j].setTile2(mTiles[i][j]);
				}

				if (i >= 0 && i < BoxoConstants.BOARD_ROWS) {
					mHorizontleEdges[i][j].setPosition(mTiles[i][j].getX(), mTiles[i][j].getY()
							- 15.0f);
				} else if (i > 0 && i == BoxoConstants.BOARD_ROWS) {
					mHorizontleEdges[i][j].setPosition(mTiles[i - 1][j].getX(), mTiles[i - 1][j].getY()
							+ mTiles[i - 1][j].getHeight() - 20.0f);
				}
				mMain.getScene().getChild(2)
						.attachChild(mHorizontleEdges[i][j]);
			}
		}

		// Vertical edges, as in initLevel2.
		hIndex = 0;
		for (int i = 0; i < BoxoConstants.V_EDGE_ROWS; i++) {
			for (int j = 0; j < BoxoConstants.V_EDGE_COLS; j++) {
				mVerticalEdges[i][j] = new Edge(0, 0,
						mMain.getTextureManager().mVEdgeTextureRegion.clone(), mMain, hIndex,
						false);
				hIndex++;
				if (j - 1 >= 0) {
					mVerticalEdges[i][j].setTile1(mTiles[i][j - 1]);
				}
				if (j <= BoxoConstants.BOARD_COLS - 1) {
					mVerticalEdges[i][j].setTile2(mTiles[i][j]);
				}

				mMain.getScene().getChild(2).attachChild(
						mVerticalEdges[i][j]);

				if (j >= 0 && j < BoxoConstants.BOARD_COLS) {
					mVerticalEdges[i][j].setPosition(
							mTiles[i][j].getX() - 10.0f,
							mTiles[i][j].getY());
				} else if (j > 0 && j == BoxoConstants.BOARD_COLS) {
					mVerticalEdges[i][j].setPosition(mTiles[i][j - 1].getX()
							+ mTiles[i][j - 1].getWidth() - 10.0f,
							mTiles[i][j - 1].getY());
				}

			}
		}
		// Shared turn setup.
		setTurnText();
	}

	public void initLevel3() {
		// Same flow and tile types as initLevel2, plus Diamonds on the edge midpoints. Only the
		// Android Star cells differ.
		if (mMain.isAndroidMode()) {
			mUserInfo[0] = new UserInfo(0, 0, 100, mMain.getTextureManager().mPlayer1TextureRegion,
					mMain, true);
			mUserInfo[1] = new UserInfo(0, 640, 100, mMain.getTextureManager().mAndroidPlayerTextureRegion,
					mMain, true);
		} else {
			mUserInfo[0] = new UserInfo(0, 0, 100, mMain.getTextureManager().mPlayer1TextureRegion,
					mMain, false);
			mUserInfo[1] = new UserInfo(1, 640, 100, mMain.getTextureManager().mPlayer2TextureRegion,
					mMain, false);
		}
		mMain.getScene().getChild(1).attachChild(mUserInfo[0]);
		mMain.getScene().getChild(1).attachChild(mUserInfo[1]);

		for (int i = 0; i < BoxoConstants.BOARD_ROWS; i++) {

			for (int j = 0; j < BoxoConstants.BOARD_COLS; j++) {
				// In Android mode, Stars go at (1,3), (3,2) and (1,1). These cells are otherwise
				// Simple.
				if (mMain.isAndroidMode()
						&& ((i == 1 && j == 3) || (i == 3 && j == 2) || (i == 1 && j == 1))) {
					mTiles[i][j] = new Star(mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
							+ 178, mMain.getTextureManager().mTilesTextureRegion
							.getTileHeight() * i + 20, mMain.getTextureManager().mTilesTextureRegion
							.clone(), mMain);
				} else if (i == 0 && j == 0 || (i == 4 && j == 4)) {
					// Skulls on the corners (0,0) and (4,4).
					mTiles[i][j] = new Skull(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				} else if (i == 2 && j == 2) {
					// Pearl on the centre.
					mTiles[i][j] = new Pearl(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				} else if ((i == 0 && j == 4) || (i == 4 && j == 0)) {
					// Snakes on the corners (0,4) and (4,0).
					mTiles[i][j] = new Snake(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				} else if ((i == 0 && j == 2) || (i == 4 && j == 2) || i == 2 && j == 0
						|| i == 2 && j == 4) {
					// Diamonds on the edge midpoints.
					mTiles[i][j] = new Diamond(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				} else {
					mTiles[i][j] = new Simple(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				}
				mMain.getScene()
						.getChild(2)
						.attachChild(mTiles[i][j]);

			}
		}

		// Horizontal edges, as in initLevel2.
		int hIndex = 0;
		for (int i = 0; i < BoxoConstants.H_EDGE_ROWS; i++) {
			for (int j = 0; j < BoxoConstants.H_EDGE_COLS; j++) {
				mHorizontleEdges[i][j] = new Edge(0, 0,
						mMain.getTextureManager().mHEdgeTextureRegion.clone(), mMain,
						hIndex, true);

				hIndex++;

				if (i - 1 >= 0) {
					mHorizontleEdges[i][j].setTile1(mTiles[i - 1][j]);
				}
				if (i <= BoxoConstants.BOARD_ROWS - 1) {
					mHorizontleEdges[i][j].setTile2(mTiles[i][j]);
				}

				if (i >= 0 && i < BoxoConstants.BOARD_ROWS) {
					mHorizontleEdges[i][j].setPosition(mTiles[i][j].getX(), mTiles[i][j].getY()
							- 15.0f);
				} else if (i > 0 && i == BoxoConstants.BOARD_ROWS) {
					mHorizontleEdges[i][j].setPosition(mTiles[i - 1][j].getX(), mTiles[i - 1][j].getY()
							+ mTiles[i - 1][j].getHeight() - 20.0f);
				}
				mMain.getScene().getChild(2)
						.attachChild(mHorizontleEdges[i][j]);
			}
		}

		// Vertical edges, as in initLevel2.
		hIndex = 0;
		for (int i = 0; i < BoxoConstants.V_EDGE_ROWS; i++) {
			for (int j = 0; j < BoxoConstants.V_EDGE_COLS; j++) {
				mVerticalEdges[i][j] = new Edge(0, 0,
						mMain.getTextureManager().mVEdgeTextureRegion.clone(), mMain, hIndex,
						false);
				hIndex++;
				if (j - 1 >= 0) {
					mVerticalEdges[i][j].setTile1(mTiles[i][j - 1]);
				}
				if (j <= BoxoConstants.BOARD_COLS - 1) {
					mVerticalEdges[i][j].setTile2(mTiles[i][j]);
				}

				mMain.getScene().getChild(2).attachChild(
						mVerticalEdges[i][j]);

				if (j >= 0 && j < BoxoConstants.BOARD_COLS) {
					mVerticalEdges[i][j].setPosition(
							mTiles[i][j].getX() - 10.0f,
							mTiles[i][j].getY());
				} else if (j > 0 && j == BoxoConstants.BOARD_COLS) {
					mVerticalEdges[i][j].setPosition(mTiles[i][j - 1].getX()
							+ mTiles[i][j - 1].getWidth() - 10.0f,
							mTiles[i][j - 1].getY());
				}

			}
		}
		// Shared turn setup.
		setTurnText();
	}

	public void initLevel6() {
		// Same flow as initLevel2, with an asymmetric layout of Snakes, Skulls and six Diamonds.
		if (mMain.isAndroidMode()) {
			mUserInfo[0] = new UserInfo(0, 0, 100, mMain.getTextureManager().mPlayer1TextureRegion,
					mMain, true);
			mUserInfo[1] = new UserInfo(0, 640, 100, mMain.getTextureManager().mAndroidPlayerTextureRegion,
					mMain, true);
		} else {
			mUserInfo[0] = new UserInfo(0, 0, 100, mMain.getTextureManager().mPlayer1TextureRegion,
					mMain, false);
			mUserInfo[1] = new UserInfo(1, 640, 100, mMain.getTextureManager().mPlayer2TextureRegion,
					mMain, false);
		}
		mMain.getScene().getChild(1).attachChild(mUserInfo[0]);
		mMain.getScene().getChild(1).attachChild(mUserInfo[1]);

		for (int i = 0; i < BoxoConstants.BOARD_ROWS; i++) {

			for (int j = 0; j < BoxoConstants.BOARD_COLS; j++) {
				// In Android mode, Stars go at (1,2), (4,1) and (2,4). Because they are tested
				// first, Android mode replaces the Skulls at (1,2) and (4,1). (2,4) is Simple in
				// two-player mode.
				if (mMain.isAndroidMode()
						&& ((i == 1 && j == 2) || (i == 4 && j == 1) || (i == 2 && j == 4))) {
					mTiles[i][j] = new Star(mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
							+ 178, mMain.getTextureManager().mTilesTextureRegion
							.getTileHeight() * i + 20, mMain.getTextureManager().mTilesTextureRegion
							.clone(), mMain);
				} else if ((i == 0 && j == 1) || (i == 0 && j == 3) || (i == 3 && j == 2)) {
					// Snakes at (0,1), (0,3) and (3,2).
					mTiles[i][j] = new Snake(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				} else if (i == 2 && j == 2) {
					// Pearl on the centre.
					mTiles[i][j] = new Pearl(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				} else if ((i == 4 && j == 1) || (i == 4 && j == 3) || (i == 1 && j == 2)) {
					// Skulls at (4,1), (4,3) and (1,2). Outside Android mode all three appear; in
					// Android mode only (4,3) does.
					mTiles[i][j] = new Skull(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				} else if ((i == 1 && j == 0) || (i == 3 && j == 0) || (i == 2 && j == 1)
						|| (i == 2 && j == 3) || (i == 1 && j == 4) || (i == 3 && j == 4)) {
					// Diamonds at (1,0), (3,0), (2,1), (2,3), (1,4) and (3,4).
					mTiles[i][j] = new Diamond(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				} else {
					mTiles[i][j] = new Simple(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				}
				mMain.getScene()
						.getChild(2)
						.attachChild(mTiles[i][j]);

			}
		}

		// Horizontal edges, as in initLevel2.
		int hIndex = 0;
		for (int i = 0; i < BoxoConstants.H_EDGE_ROWS; i++) {
			for (int j = 0; j < BoxoConstants.H_EDGE_COLS; j++) {
				mHorizontleEdges[i][j] = new Edge(0, 0,
						mMain.getTextureManager().mHEdgeTextureRegion.clone(), mMain,
						hIndex, true);

				hIndex++;

				if (i - 1 >= 0) {
					mHorizontleEdges[i][j].setTile1(mTiles[i - 1][j]);
				}
				if (i <= BoxoConstants.BOARD_ROWS - 1) {
					mHorizontleEdges[i][j].setTile2(mTiles[i][j]);
				}

				if (i >= 0 && i < BoxoConstants.BOARD_ROWS) {
					mHorizontleEdges[i][j].setPosition(mTiles[i][j].getX(), mTiles[i][j].getY()
							- 15.0f);
				} else if (i > 0 && i == BoxoConstants.BOARD_ROWS) {
					mHorizontleEdges[i][j].setPosition(mTiles[i - 1][j].getX(), mTiles[i - 1][j].getY()
							+ mTiles[i - 1][j].getHeight() - 20.0f);
				}
				mMain.getScene().getChild(2)
						.attachChild(mHorizontleEdges[i][j]);
			}
		}

		// Vertical edges, as in initLevel2.
		hIndex = 0;
		for (int i = 0; i < BoxoConstants.V_EDGE_ROWS; i++) {
			for (int j = 0; j < BoxoConstants.V_EDGE_COLS; j++) {
				mVerticalEdges[i][j] = new Edge(0, 0,
						mMain.getTextureManager().mVEdgeTextureRegion.clone(), mMain, hIndex,
						false);
				hIndex++;
				if (j - 1 >= 0) {
					mVerticalEdges[i][j].setTile1(mTiles[i][j - 1]);
				}
				if (j <= BoxoConstants.BOARD_COLS - 1) {
					mVerticalEdges[i][j].setTile2(mTiles[i][j]);
				}

				mMain.getScene().getChild(2).attachChild(
						mVerticalEdges[i][j]);

				if (j >= 0 && j < BoxoConstants.BOARD_COLS) {
					mVerticalEdges[i][j].setPosition(
							mTiles[i][j].getX() - 10.0f,
							mTiles[i][j].getY());
				} else if (j > 0 && j == BoxoConstants.BOARD_COLS) {
					mVerticalEdges[i][j].setPosition(mTiles[i][j - 1].getX()
							+ mTiles[i][j - 1].getWidth() - 10.0f,
							mTiles[i][j - 1].getY());
				}

			}
		}
		// Shared turn setup.
		setTurnText();
	}

	public void initLevel() {
		// Same flow as initLevel2, with the fewest special tiles of any layout here.
		if (mMain.isAndroidMode()) {
			mUserInfo[0] = new UserInfo(0, 0, 100, mMain.getTextureManager().mPlayer1TextureRegion,
					mMain, true);
			mUserInfo[1] = new UserInfo(0, 640, 100, mMain.getTextureManager().mAndroidPlayerTextureRegion,
					mMain, true);
		} else {
			mUserInfo[0] = new UserInfo(0, 0, 100, mMain.getTextureManager().mPlayer1TextureRegion,
					mMain, false);
			mUserInfo[1] = new UserInfo(1, 640, 100, mMain.getTextureManager().mPlayer2TextureRegion,
					mMain, false);
		}
		mMain.getScene().getChild(1).attachChild(mUserInfo[0]);
		mMain.getScene().getChild(1).attachChild(mUserInfo[1]);

		for (int i = 0; i < BoxoConstants.BOARD_ROWS; i++) {

			for (int j = 0; j < BoxoConstants.BOARD_COLS; j++) {
				// No Star branch: Diamonds at (1,1) and (4,2), a Skull at (2,3) and Simple tiles
				// elsewhere, the same in both modes.
				if ((i == 1 && j == 1) || (i == 4 && j == 2)) {
					mTiles[i][j] = new Diamond(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				} else if (i == 2 && j == 3) {
					mTiles[i][j] = new Skull(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				} else {
					mTiles[i][j] = new Simple(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				}
				mMain.getScene()
						.getChild(2)
						.attachChild(mTiles[i][j]);

			}
		}

		// Horizontal edges, as in initLevel2.
		int hIndex = 0;
		for (int i = 0; i < BoxoConstants.H_EDGE_ROWS; i++) {
			for (int j = 0; j < BoxoConstants.H_EDGE_COLS; j++) {
				mHorizontleEdges[i][j] = new Edge(0, 0,
						mMain.getTextureManager().mHEdgeTextureRegion.clone(), mMain,
						hIndex, true);

				hIndex++;

				if (i - 1 >= 0) {
					mHorizontleEdges[i][j].setTile1(mTiles[i - 1][j]);
				}
				if (i <= BoxoConstants.BOARD_ROWS - 1) {
					mHorizontleEdges[i][j].setTile2(mTiles[i][j]);
				}

				if (i >= 0 && i < BoxoConstants.BOARD_ROWS) {
					mHorizontleEdges[i][j].setPosition(mTiles[i][j].getX(), mTiles[i][j].getY()
							- 15.0f);
				} else if (i > 0 && i == BoxoConstants.BOARD_ROWS) {
					mHorizontleEdges[i][j].setPosition(mTiles[i - 1][j].getX(), mTiles[i - 1][j].getY()
							+ mTiles[i - 1][j].getHeight() - 20.0f);
				}
				mMain.getScene().getChild(2)
						.attachChild(mHorizontleEdges[i][j]);
			}
		}

		// Vertical edges, as in initLevel2.
		hIndex = 0;
		for (int i = 0; i < BoxoConstants.V_EDGE_ROWS; i++) {
			for (int j = 0; j < BoxoConstants.V_EDGE_COLS; j++) {
				mVerticalEdges[i][j] = new Edge(0, 0,
						mMain.getTextureManager().mVEdgeTextureRegion.clone(), mMain, hIndex,
						false);
				hIndex++;
				if (j - 1 >= 0) {
					mVerticalEdges[i][j].setTile1(mTiles[i][j - 1]);
				}
				if (j <= BoxoConstants.BOARD_COLS - 1) {
					mVerticalEdges[i][j].setTile2(mTiles[i][j]);
				}

				mMain.getScene().getChild(2).attachChild(
						mVerticalEdges[i][j]);

				if (j >= 0 && j < BoxoConstants.BOARD_COLS) {
					mVerticalEdges[i][j].setPosition(
							mTiles[i][j].getX() - 10.0f,
							mTiles[i][j].getY());
				} else if (j > 0 && j == BoxoConstants.BOARD_COLS) {
					mVerticalEdges[i][j].setPosition(mTiles[i][j - 1].getX()
							+ mTiles[i][j - 1].getWidth() - 10.0f,
							mTiles[i][j - 1].getY());
				}

			}
		}
		// Shared turn setup.
		setTurnText();
	}

	public void initLevel1() {
		// Same flow as initLevel2, with Diamonds on the corners and the centre.
		if (mMain.isAndroidMode()) {
			mUserInfo[0] = new UserInfo(0, 0, 100, mMain.getTextureManager().mPlayer1TextureRegion,
					mMain, true);
			mUserInfo[1] = new UserInfo(0, 640, 100, mMain.getTextureManager().mAndroidPlayerTextureRegion,
					mMain, true);
		} else {
			mUserInfo[0] = new UserInfo(0, 0, 100, mMain.getTextureManager().mPlayer1TextureRegion,
					mMain, false);
			mUserInfo[1] = new UserInfo(1, 640, 100, mMain.getTextureManager().mPlayer2TextureRegion,
					mMain, false);
		}
		mMain.getScene().getChild(1).attachChild(mUserInfo[0]);
		mMain.getScene().getChild(1).attachChild(mUserInfo[1]);

		for (int i = 0; i < BoxoConstants.BOARD_ROWS; i++) {

			for (int j = 0; j < BoxoConstants.BOARD_COLS; j++) {
				// In Android mode, Stars go at (0,2), (2,0) and (2,4). In two-player mode these
				// cells become Simple.
				if (mMain.isAndroidMode()
						&& ((i == 0 && j == 2) || (i == 2 && j == 0) || (i == 2 && j == 4))) {
					mTiles[i][j] = new Star(mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
							+ 178, mMain.getTextureManager().mTilesTextureRegion
							.getTileHeight() * i + 20, mMain.getTextureManager().mTilesTextureRegion
							.clone(), mMain);
				} else if (i == 0 && j == 0 || (i == 0 && j == 4) || (i == 4 && j == 0)
						|| (i == 4 && j == 4) || (i == 2 && j == 2)) {
					// Diamonds on all four corners and on the centre (2,2).
					mTiles[i][j] = new Diamond(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				} else if ((i == 4 && j == 2)) {
					// A single Skull at (4,2).
					mTiles[i][j] = new Skull(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				} else {
					mTiles[i][j] = new Simple(
							mMain.getTextureManager().mTilesTextureRegion.getTileWidth() * j
									+ 178,
							mMain.getTextureManager().mTilesTextureRegion.getTileHeight() * i
									+ 20,
							mMain.getTextureManager().mTilesTextureRegion.clone(), mMain);
				}
				mMain.getScene()
						.getChild(2)
						.attachChild(mTiles[i][j]);

			}
		}

		// Horizontal edges, as in initLevel2.
		int hIndex = 0;
		for (int i = 0; i < BoxoConstants.H_EDGE_ROWS; i++) {
			for (int j = 0; j < BoxoConstants.H_EDGE_COLS; j++) {
				mHorizontleEdges[i][j] = new Edge(0, 0,
						mMain.getTextureManager().mHEdgeTextureRegion.clone(), mMain,
						hIndex, true);

				hIndex++;

				if (i - 1 >= 0) {
					mHorizontleEdges[i][j].setTile1(mTiles[i - 1][j]);
				}
				if (i <= BoxoConstants.BOARD_ROWS - 1) {
					mHorizontleEdges[i][j].setTile2(mTiles[i][j]);
				}

				if (i >= 0 && i < BoxoConstants.BOARD_ROWS) {
					mHorizontleEdges[i][j].setPosition(mTiles[i][j].getX(), mTiles[i][j].getY()
							- 15.0f);
				} else if (i > 0 && i == BoxoConstants.BOARD_ROWS) {
					mHorizontleEdges[i][j].setPosition(mTiles[i - 1][j].getX(), mTiles[i - 1][j].getY()
							+ mTiles[i - 1][j].getHeight() - 20.0f);
				}
				mMain.getScene().getChild(2)
						.attachChild(mHorizontleEdges[i][j]);
			}
		}

		// Vertical edges, as in initLevel2.
		hIndex = 0;
		for (int i = 0; i < BoxoConstants.V_EDGE_ROWS; i++) {
			for (int j = 0; j < BoxoConstants.V_EDGE_COLS; j++) {
				mVerticalEdges[i][j] = new Edge(0, 0,
						mMain.getTextureManager().mVEdgeTextureRegion.clone(), mMain, hIndex,
						false);
				hIndex++;
				if (j - 1 >= 0) {
					mVerticalEdges[i][j].setTile1(mTiles[i][j - 1]);
				}
				if (j <= BoxoConstants.BOARD_COLS - 1) {
					mVerticalEdges[i][j].setTile2(mTiles[i][j]);
				}

				mMain.getScene().getChild(2).attachChild(
						mVerticalEdges[i][j]);

				if (j >= 0 && j < BoxoConstants.BOARD_COLS) {
					mVerticalEdges[i][j].setPosition(
							mTiles[i][j].getX() - 10.0f,
							mTiles[i][j].getY());
				} else if (j > 0 && j == BoxoConstants.BOARD_COLS) {
					mVerticalEdges[i][j].setPosition(mTiles[i][j - 1].getX()
							+ mTiles[i][j - 1].getWidth() - 10.0f,
							mTiles[i][j - 1].getY());
				}

			}
		}
		// Shared turn setup.
		setTurnText();
	}

	public void setTurnText() {
		// the placeholder text reserves buffer length for later setText calls
		turnText = new ChangeableText(2.0f,
				62.0f, mMain.getFontManager().mFont2, "gggggggggggggggggggggggggggggggggggggggggggggggggggggg");
		// The label goes onto scene child 3, above the layers used for the panels and the board. A
		// new label object is built and attached on each call.
		mMain.getScene().getChild(3).attachChild(turnText);
		// Seeded with 1 so that setuserTurn wraps it to 0: 1 + 1 = 2, and 2 % 2 = 0, which gives
		// the first move to mUserInfo[0].
		turn = 1;
		// Starts the endless fade-out and fade-in of the label.
		turnText.registerEntityModifier(getEntityLoopModifier());
		// Must run after turnText is assigned, because setuserTurn repositions the label and sets
		// its text.
		setuserTurn();
	}

	/**
	 * Returns false at the first non-null tile whose isSet() is false, and true after a full scan
	 * finds none. Null cells are ignored, so a grid that no init method has filled counts as
	 * complete.
	 */
	public boolean checkGameComplete() {

		for (int i = 0; i < BoxoConstants.BOARD_ROWS; i++) {

			for (int j = 0; j < BoxoConstants.BOARD_COLS; j++) {
				if (mTiles[i][j] != null) {
					if (!mTiles[i][j].isSet())
						return false;
				}
			}
		}
		return true;
	}

	/**
	 * Adds getPoints() over every non-null tile. With no tiles it returns 0. For example, three
	 * tiles worth 5, 0 and 10 give 15.
	 */
	public int calculateTotalPoints() {

		int x = 0;
		for (int i = 0; i < BoxoConstants.BOARD_ROWS; i++) {

			for (int j = 0; j < BoxoConstants.BOARD_COLS; j++) {
				if (mTiles[i][j] != null) {
					x += mTiles[i][j].getPoints();
				}
			}
		}
		return x;
	}

	/**
	 * Flips turn and updates the display for the player who now moves. The active panel gets alpha
	 * 1 and the other 0.3. The increment and modulo fold any stored value into 0 or 1; for
	 * example, a turn of 3 becomes (3 + 1) % 2 = 0.
	 */
	public void setuserTurn() {
		turn++;
		turn = turn % 2;
		// Two-player mode: the label names Player 1 or Player 2.
		if (!mMain.isAndroidMode()) {
			if (turn == 0) {
				mUserInfo[0].setAlpha(1.0f);
				mUserInfo[1].setAlpha(0.3f);
				// The label is placed on the left side at x 10 for the first panel. The other
				// branch uses x 645 for the second panel.
				turnText.setPosition(10, 80);
				turnText.setText("Player 1 Turn");
			} else {
				turnText.setPosition(645, 80);
				turnText.setText("Player 2 Turn");
				mUserInfo[1].setAlpha(1.0f);
				mUserInfo[0].setAlpha(0.3f);
			}
		} else {
			// Android mode: turn 0 is the human's move.
			if (turn == 0) {
				turnText.setPosition(20, 80);
				turnText.setText("Your Turn");
				mUserInfo[0].setAlpha(1.0f);
				mUserInfo[1].setAlpha(0.3f);
			} else {
				mUserInfo[1].setAlpha(1.0f);
				mUserInfo[0].setAlpha(0.3f);
				turnText.setPosition(645, 80);
				turnText.setText("Android Turn");
				// When the Android gets the move, control passes to the Android game manager. This
				// call comes after the alpha and label updates, so the display already shows the
				// Android's turn when it runs.
				mMain.getAndroidGameManager().handleUserTurn();
			}
		}

	}

	/**
	 * Credits the panel of whoever's turn it is now. Any turn value other than 0 or 1 makes this
	 * array index fail.
	 */
	public void setUserPoints(int points) {
		mUserInfo[turn].setpPoints(points);
	}

	/**
	 * Builds a new modifier on each call: alpha goes from 1 to 0 over one second, then from 0 back
	 * to 1 over one second. The sequence repeats without end because the loop count is -1.
	 */
	public LoopEntityModifier getEntityLoopModifier() {
		return new LoopEntityModifier(new SequenceEntityModifier(
				new AlphaModifier(1f, 1.0f, 0.0f), new AlphaModifier(1f, 0.0f,
						1.0f)), -1);
	}

}
