/*
 * Gathers app-wide values in one class: player ids, shelf margins, scoring rules, asset paths,
 * scene layer indices, board size, per-player tile indices and animation frame settings. Most are
 * compile-time constants. GAME_MODE, the board and edge sizes and the interstitial ad are plain
 * mutable statics, shared by every class that reads them for the life of the process.
 */
package com.fenvitia.boxdots.constants;

import com.google.android.gms.ads.InterstitialAd;

public class BoxoConstants {

	public static final boolean IS_DEBUGGING_MODE=false;
	
	public static final boolean TEST_MODE=false;
	
	public static final int PLAYER1_ID=0;
	public static final int PLAYER2_ID=1;
	
	public static final String FONT_PATH="fonts/SNAP____.TTF";
	
	public static final float SHELF_TOP_MARGIN=39;
	public static final float SHELF_LEFT_MARGIN=11;
	public static final float SHELF_PUZZLES_MARGIN=2;
	
	public static final int ONE_MINUTE=60;
	
	public static final int SCORE_BY_STARS=500;
	
	public static final String TEXT_COLOR="#FEFA51";
	
	public static final String GAME_MARKET_URL = "market://details?id=com.fenvitia.boxdots";
	public static final String GAME_MARKET_URL_WTL = "market://details?id=com.deadcoder.quotes";

	
	public static final String APPLICATION_CODE = "YOUR_APPLICATION_CODE";

	
	/**
	 * Static and mutable, so one ad instance is shared by whoever assigns and reads it; it is null
	 * until something sets it.
	 */
	public static InterstitialAd interstitial;
	
	public static final String IS_CHANGLE_MODE="IS_CHANGLE_MODE";
	
	
	public static final String IS_ANDROID_MODE="ANDROID_MODE";

	
	public static final String DIFFICULTY_LEVEL="Diffuclty level";
	
	
	public static final String PUZZLE_IMAGE_NAME="PUZZLE_IMAGE_NAME";
	
	public static final String NO_OF_FUZZLES="NO_OF_FUZZLES";
	
	
	/**
	 * Matches the seven layer indices below, numbered 0 through 6.
	 */
	public static final int NO_OF_LAYERS=7;
	
	public static final int LAYER_BOARD_TILES=0;
	public static final int LAYER_SHELF=1;
	public static final int LAYER_COMPONENTS=2;
	public static final int LAYER_SCORE=3;
	public static final int LAYER_LOADING=4;
	public static final int LAYER_ANGLES=5;
	public static final int LAYER_WINSCREEM=6;
	
	public static final int SCORE_OF_MEDIUM=1000;
	public static final int SCORE_OF_HARD=1500;
	
//---------------------- BOARD CONSTANTS -----------------//
	
	public static int GAME_MODE=0;
	
	/**
	 * Board size in boxes; BoxoBoardManager.isTileOutOfBound uses these as the exclusive upper
	 * bounds for rows and columns.
	 */
	public static int BOARD_ROWS=5;
	public static int BOARD_COLS=5;
	
	/**
	 * Edge counts are worked out once, when the class is initialised. With a 5x5 board that gives
	 * 6 rows of 5 horizontal edges and 5 rows of 6 vertical edges. Assigning BOARD_ROWS or
	 * BOARD_COLS later does not update these four fields.
	 */
	public static int H_EDGE_ROWS=BOARD_ROWS+1;
	public static int H_EDGE_COLS=BOARD_COLS;
	
	public static int V_EDGE_ROWS=BOARD_ROWS;
	public static int V_EDGE_COLS=BOARD_COLS+1;
	
	public static final int TILE_WIDTH=75;
	public static final int TOTAL_EDGE_COUNT=4;
	

//----------------------- GAME_MODE ---------------------------------//
	public static final int VS_PLAYER=0;
	public static final int CNALENG_MODE_TIME=1;
	
	public static final int TOTAL_NO_COPONENT_OF_SLIDE=6;
	
//------------------- TILE_INDEX --------------------//
	public static final int USER1_SIMPLE_TILE_INDEX=5;
	public static final int USER1_DIAMOND_TILE_INDEX=6;
	public static final int USER1_PEARL_TILE_INDEX=8;
	public static final int USER1_SKULL_TILE_INDEX=7;
	public static final int USER1_SNAKE_TILE_INDEX=9;
	/**
	 * Works out to 8+6+6 = 20, and USER2_STAR_TILE_INDEX likewise gives 13+6+6 = 25, so changing a
	 * pearl index or the slide component count moves the matching star index too.
	 */
	public static final int USER1_STAR_TILE_INDEX=USER1_PEARL_TILE_INDEX+TOTAL_NO_COPONENT_OF_SLIDE+6;
	
	public static final int USER2_SIMPLE_TILE_INDEX=10;
	public static final int USER2_DIAMOND_TILE_INDEX=11;
	public static final int USER2_PEARL_TILE_INDEX=13;
	public static final int USER2_SKULL_TILE_INDEX=12;
	public static final int USER2_SNAKE_TILE_INDEX=14;
	public static final int USER2_STAR_TILE_INDEX=USER2_PEARL_TILE_INDEX+TOTAL_NO_COPONENT_OF_SLIDE+6;
	
	
	public static final int SIMPLE_POINTS=1;
	public static final int DIAMOND_POINTS=2;
	public static final int PEARL_POINTS=8;
	public static final int SKULL_POINTS=-5;
	public static final int SNAKE_POINTS=-3;
	/**
	 * Reuses PEARL_POINTS, so it is 8 and changes with it.
	 */
	public static final int NEW_LEVEL=PEARL_POINTS;
	
	public static final int EASY=1;
	public static final int MEDIUM=2;
	public static final int HARD=3;
	
	public static final int SCORE_BY_POINTS=500;
	
	public static final String PUZZLES_PATH="puzzles/";
	
	public static final String THUMB_IMAGE_PRE_NAME="thumb_";
	
	public static final float PUZZLE_SCORE=5000;
	/**
	 * Eight percent of the puzzle score: 5000 * 0.08 = 400.
	 */
	public static final float PUZZLE_SCORE_DEC=PUZZLE_SCORE*0.08f;
	
	public static final String PUZZLES_FULL_PATH="gfx/puzzles";

	
	public static final int AD_SIZE=82;
	
	public static class FrameIndexes
	{
		public static final long FRAME_RATE=100;
		public static final int STAR_ANIM_START_INDEX=0;
		public static final int STAR_ANIM__LOOP_COUNT=1;
		public static final int STAR_ANIM__END_INDEX=5;
		public static final long STAR_ANIM__FRAME_RATE=100;
		public static final int STAR_ANIM_COMPLETE_LOOP_COUNT=2;
	}


	public static final String MAIN_MENU="main_menu";
	public static final String LEVEL_UP="level_up";

}
