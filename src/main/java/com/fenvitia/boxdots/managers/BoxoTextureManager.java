/*
 * Builds the game's AndEngine textures from images under the "gfx/" assets folder, using the
 * activity passed in for asset access and for reaching the engine. initializeAndLoadTextures
 * creates thirteen fixed-size atlases and cuts single or tiled regions from the images at fixed
 * offsets. It then passes all the atlases to the engine's texture manager in one call. The public
 * region fields are what other code reads after that. The two getLoaded methods instead build one
 * atlas sized to a single image and load it straight away. releaseResources unloads only the
 * gameplay background and then drops the activity.
 */
package com.fenvitia.boxdots.managers;

import com.fenvitia.boxdots.views.BoxoMainGameActivity;

import org.anddev.andengine.opengl.buffer.BufferObjectManager;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasFactory;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class BoxoTextureManager {
  // ===========================================================
  // Constants
  // ===========================================================
  public static final String ASSETS_PATH = "gfx/";
  public static final String BG_GAME = "bg_game_play.png";


  /**
   * Public regions stay null until initializeAndLoadTextures assigns them; tiled ones are split
   * into the column and row counts given there.
   */
  public TextureRegion mBgGamePlayTextureRegion;
  public TiledTextureRegion mTilesTextureRegion;
  public TextureRegion mScreenLeavesTextureRegion;
  public TextureRegion mGameEndBg,mGameEndBgAndroidMode;
  public TextureRegion mPlayAgainButtonBg;
  public TextureRegion mSubmitScoreButtonBg;
  public TextureRegion mBoxoTextureRegion;
  public TiledTextureRegion mHEdgeTextureRegion,mVEdgeTextureRegion;
  public TiledTextureRegion mPlayer1TextureRegion,mPlayer2TextureRegion,mAndroidPlayerTextureRegion;
  public TiledTextureRegion mDestroyTileAnimTextureRegion;
  public TiledTextureRegion mStarTextureRegion;
  private BitmapTextureAtlas mPlayer1Texture,mPlayer2Texture,mAndroidPlayerTexture;
  private BitmapTextureAtlas mHEdgeTexture,mVEdgeTexture;
  private BitmapTextureAtlas mTilesTexture;
  private BitmapTextureAtlas mBoxoTexture;
  private BitmapTextureAtlas screenLeaves;
  private BitmapTextureAtlas bgGamePlayTexture;
  private BitmapTextureAtlas mDestroyTileAnimTextureAtlas;
  private BitmapTextureAtlas mGameEnd;
  private BitmapTextureAtlas mGameEndButonTexture;
  private BitmapTextureAtlas mStarTexture;
  
  /**
   * Used as the asset context and to reach the engine; releaseResources sets it to null, after
   * which no method here can run.
   */
  private BoxoMainGameActivity mMain;
  
  public BoxoTextureManager(BoxoMainGameActivity main){
    this.mMain = main;
  }
  
  public void initializeAndLoadTextures() {
    // The base path is static in the region factory, so every file name below and in the getLoaded
    // methods resolves under gfx/; it must be set before any createFromAsset call.
    BitmapTextureAtlasTextureRegionFactory.setAssetBasePath(ASSETS_PATH);
    // Every atlas size is a power of two and must be large enough for the images placed in it at
    // the offsets below.
    screenLeaves = new BitmapTextureAtlas(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    bgGamePlayTexture = new BitmapTextureAtlas(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    mTilesTexture = new BitmapTextureAtlas(512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

    // for edges 
    mHEdgeTexture = new BitmapTextureAtlas(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    mVEdgeTexture = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    
    mBoxoTexture = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    
    mGameEnd = new BitmapTextureAtlas(512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    mGameEndButonTexture = new BitmapTextureAtlas(512, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    mStarTexture = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    mPlayer1Texture = new BitmapTextureAtlas(256, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    mPlayer2Texture = new BitmapTextureAtlas(256, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    mAndroidPlayerTexture = new BitmapTextureAtlas(256, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    mDestroyTileAnimTextureAtlas = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

    mScreenLeavesTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(screenLeaves, mMain, "screen_leaves.png", 0, 0);
    mBgGamePlayTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bgGamePlayTexture, mMain, BG_GAME, 0, 0);
    mGameEndBg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mGameEnd, mMain, "congratulation.png", 0, 0);
    // Two images share mGameEnd: the first sits at y 0 and this one at y 480, so the first may be
    // at most 480 px tall and this one at most 544 px (1024 - 480).
    mGameEndBgAndroidMode = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mGameEnd, mMain, "play_win_s.png", 0, 480);
    mPlayAgainButtonBg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mGameEndButonTexture, mMain, "play_again.png", 0, 0);
    // tile.png is cut into 5 columns by 6 rows, giving 30 frames; the tile classes pick their
    // frames from these by index.
    mTilesTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mTilesTexture, mMain, "tile.png", 0, 0, 5, 6);
    mBoxoTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBoxoTexture, mMain, "boxo.png", 0, 0);
    // Both edge images are cut into 6 x 4 = 24 frames, indices 0 to 23, which
    // Edge.showCrackAnimation plays through up to its final frame 23.
    mHEdgeTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mHEdgeTexture, mMain, "h_edge.png", 0, 0, 6, 4);
    mVEdgeTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mVEdgeTexture, mMain, "v_edge.png", 0, 0, 6, 4);
    // A 1 x 1 tiled region is a single frame, typed as tiled so it can back an animated sprite.
    mPlayer1TextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mPlayer1Texture, mMain, "player.png", 0, 0, 1, 1);
    mPlayer2TextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mPlayer2Texture, mMain, "player1.png", 0, 0, 1, 1);
    mAndroidPlayerTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mAndroidPlayerTexture, mMain, "android.png", 0, 0, 1, 1);
    // crack.png gives 5 x 3 = 15 frames.
    mDestroyTileAnimTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mDestroyTileAnimTextureAtlas, mMain, "crack.png", 0, 0, 5,3);
    mStarTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mStarTexture, mMain, "star.png", 0, 0, 2, 1);
    
    // Queues every atlas created above in one call; an atlas missing from this list would never be
    // loaded, even though its regions were created.
    mMain.getEngine().getTextureManager().loadTextures(bgGamePlayTexture, mTilesTexture,mGameEnd,mGameEndButonTexture,mStarTexture,mBoxoTexture,mHEdgeTexture,mVEdgeTexture,screenLeaves,mPlayer1Texture,mPlayer2Texture,mAndroidPlayerTexture,mDestroyTileAnimTextureAtlas);
  }
  
  /***
   * Loads the image into its own atlas sized to fit it,
   * meant for one-time load and unload.
   * @param fileName image file under the assets path
   * @return the loaded texture region
   */
  public TextureRegion getLoadedTextureRegion(String fileName){
    // The atlas is sized to this one image, so the region placed at 0,0 covers the whole atlas.
    final BitmapTextureAtlas texture = getTexture(fileName);
    final TextureRegion region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
        texture, mMain, fileName, 0, 0);
    // The region is built against the factory's base path, while getTexture joins ASSETS_PATH
    // itself, so both read the same file only while the base path is still gfx/.
    mMain.getEngine().getTextureManager().loadTexture(texture);
    return region;
  }
  
  /***
   * Loads the tiled image into its own atlas sized to fit it,
   * meant for one-time load and unload.
   * @param fileName image file under the assets path
   * @return the loaded tiled texture region
   */
  public TiledTextureRegion getLoadedTiledTextureRegion(String fileName,int col,int row){
    // Same as getLoadedTextureRegion, but the image is split into col columns by row rows of equal
    // frames.
    final BitmapTextureAtlas texture = getTexture(fileName);
    final TiledTextureRegion region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
        texture, mMain, fileName, 0, 0,col,row);
    mMain.getEngine().getTextureManager().loadTexture(texture);
    return region;
  }

  /**
   * Creates a new RGBA_8888 atlas on each call; the atlas is not kept here, so unloadTextureAtlas
   * and releaseResources never unload it.
   */
  private BitmapTextureAtlas getTexture(String fileName){
    return BitmapTextureAtlasFactory.createForTextureAtlasSourceSize(BitmapTextureAtlas.BitmapTextureFormat.RGBA_8888, new AssetBitmapTextureAtlasSource(mMain, ASSETS_PATH + fileName), TextureOptions.BILINEAR_PREMULTIPLYALPHA);
  }
  
  public void unloadTextureAtlas(){
    // Only the gameplay background atlas is unloaded; the other twelve atlases stay loaded.
    mMain.getEngine().getTextureManager().unloadTextures(bgGamePlayTexture);
  }
  /**
   * Call at most once, after initializeAndLoadTextures, because it needs mMain and the background
   * region and then sets both to null.
   */
  public void releaseResources(){
    unloadTextureAtlas();
    BufferObjectManager bfm = BufferObjectManager.getActiveInstance();
    // Frees the background region's texture buffer after its atlas has been unloaded.
    bfm.unloadBufferObject(mBgGamePlayTextureRegion.getTextureBuffer());
    mBgGamePlayTextureRegion = null;
    mMain = null;
  }
  
}
