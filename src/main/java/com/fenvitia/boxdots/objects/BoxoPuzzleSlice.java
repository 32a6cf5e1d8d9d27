/*
 * An animated puzzle piece that remembers its target grid cell and the position it was built at.
 * Each frame it compares the TMX tile it has been given with that target. On the first match it
 * marks itself placed, shows its puzzle layer, plays a star animation and plays a sound. mStarAnim
 * and the puzzle layer must be set before a matching tile arrives, since the update path uses both
 * without checking for null.
 */
package com.fenvitia.boxdots.objects;

import com.fenvitia.boxdots.constants.BoxoConstants;
import com.fenvitia.boxdots.customs.BoxoAnimatedSprite;
import com.fenvitia.boxdots.managers.BoxoSoundManager;
import com.fenvitia.boxdots.utils.BoxoUtil;
import com.fenvitia.boxdots.views.BoxoMainGameActivity;

import org.anddev.andengine.entity.layer.tiled.tmx.TMXTile;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class BoxoPuzzleSlice extends BoxoAnimatedSprite {

  private boolean isOnRightPlace = false;
  
  private int mAC;
  private int mAR;
  
  private TMXTile mTmxTile;
  private Sprite mPuzzleLayer;
  
  public BoxoAnimatedSprite mStarAnim;
  
  private BoxoMainGameActivity mMain;

  /**
   * Recorded once by the constructor; moving the sprite never changes them.
   */
  private float mInitialX, mInitialY;

  public BoxoPuzzleSlice(float pX, float pY, TiledTextureRegion pTiledTextureRegion,
      int pAR, int pAC, BoxoMainGameActivity main) {
    super(pX, pY, pTiledTextureRegion);
    // The constructor takes the row before the column; mAR is compared with the tile row and mAC
    // with the tile column.
    mAR = pAR;
    mAC = pAC;
    mMain = main;
    mInitialX = pX;
    mInitialY = pY;
  }

  public float getInitialX() {
    return mInitialX;
  }

  /**
   * Puts the slice back where it was built, its spot on the shelf.
   */
  public void setInitialPosition() {
    setPosition(mInitialX, mInitialY);
  }

  public Sprite getPuzzleLayer() {
    return mPuzzleLayer;
  }

  public void setPuzzleLayer(Sprite mPuzzleLayer) {
    this.mPuzzleLayer = mPuzzleLayer;
  }
  
  public boolean isOnRightPlace() {
    return isOnRightPlace;
  }

  public void setOnRightPlace(boolean isOnRightPlace) {
    this.isOnRightPlace = isOnRightPlace;
  }

  public TMXTile getTmxTile() {
    return mTmxTile;
  }

  public void setTmxTile(TMXTile mTmxTile) {
    this.mTmxTile = mTmxTile;
  }

  public int getaR() {
    return mAR;
  }

  public int getaC() {
    return mAC;
  }
  
  @Override
  protected void onManagedUpdate(float pSecondsElapsed) {
    
    super.onManagedUpdate(pSecondsElapsed);
    
    // isOnRightPlace makes this fire once; if setOnRightPlace(false) is called while the tile
    // still matches, it fires again on the next frame. Example: target row 2, column 3, and the
    // tile is at row 2, column 3, so it fires.
    if(!isOnRightPlace && mTmxTile != null && mAR == mTmxTile.getTileRow() && mAC == mTmxTile.getTileColumn()){
      mStarAnim.setVisible(true);
      showAnimation();
      isOnRightPlace = true;
      mPuzzleLayer.setVisible(true);
      
      mMain.getSoundManagerTGB().playSound(BoxoSoundManager.STAR_ANIM_SOUND);
    }
  }

  public void showAnimation(){
    
    BoxoUtil.showAnim( mStarAnim
        , BoxoConstants.FrameIndexes.STAR_ANIM_START_INDEX, BoxoConstants.FrameIndexes.STAR_ANIM__END_INDEX, BoxoConstants.FrameIndexes.STAR_ANIM__FRAME_RATE, BoxoConstants.FrameIndexes.STAR_ANIM__LOOP_COUNT
        , new IAnimationListener() {
          
          @Override
          public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
            // Hides the star again once the short run ends, so it shows only while the piece snaps
            // in.
            mStarAnim.setVisible(false);
          }
        });
    
    
  }
  /**
   * Uses the complete-loop count and the caller's listener, and does not hide the star itself; the
   * listener has to do that if needed.
   */
  public void showStarAnimation(IAnimationListener animListener){
    BoxoUtil.showAnim( mStarAnim, BoxoConstants.FrameIndexes.STAR_ANIM_START_INDEX, BoxoConstants.FrameIndexes.STAR_ANIM__END_INDEX, BoxoConstants.FrameIndexes.STAR_ANIM__FRAME_RATE, BoxoConstants.FrameIndexes.STAR_ANIM_COMPLETE_LOOP_COUNT, animListener);
  }
  
}
