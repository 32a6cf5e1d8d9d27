/*
 * A tile worth 1 point that starts on frame 15. On completion it shows the current player's star
 * frame and adds the point. When user 1 (turn 0) completes it, mUserStars is increased. In Android
 * mode, completing it on the other turn at MEDIUM or HARD calls gameOverLogic.
 */
package com.fenvitia.boxdots.objects;

import com.fenvitia.boxdots.constants.BoxoConstants;
import com.fenvitia.boxdots.managers.BoxoSoundManager;
import com.fenvitia.boxdots.views.BoxoMainGameActivity;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class Star extends Tile {
 private BoxoMainGameActivity mMain;

 public Star(float pX, float pY, TiledTextureRegion pTiledTextureRegion,  BoxoMainGameActivity main) {
  super(pX, pY, pTiledTextureRegion,main);
  mMain = main;
  // The value 1 is set here and passed again to setUserPoints below, so both must change together.
  this.setPoints(1);
  this.setCurrentTileIndex(15);
 }
 
 @Override
 public void setCount(){
  count++;
   if(getCount() >= BoxoConstants.TOTAL_EDGE_COUNT){
    mMain.getSoundManagerTGB().playSound(BoxoSoundManager.TILE_BREAKING);
   this.setSet(true);
   if(mMain.getLevelManager().turn==0){
    this.setCurrentTileIndex(BoxoConstants.USER1_STAR_TILE_INDEX);
   } else{
    this.setCurrentTileIndex(BoxoConstants.USER2_STAR_TILE_INDEX);
    // Only the non-user turn in Android mode reaches this, so losing a star to the device ends the
    // game on MEDIUM or HARD.
    if(mMain.isAndroidMode() && 
        (mMain.gameDifficultyLevel == BoxoConstants.MEDIUM
        || mMain.gameDifficultyLevel == BoxoConstants.HARD)){
      mMain.gameOverLogic();
     }
   }
   mMain.getSoundManagerTGB().playSound(BoxoSoundManager.POINTS_GAIN);
   
   mMain.getLevelManager().setUserPoints(1);
   showCrackAnimation(getPoints());

   
   // The turn is read again after gameOverLogic and the scoring calls, so the star counts for user
   // 1 only if turn is still 0 at this point.
   if(mMain.getLevelManager().turn == 0){
    mMain.mUserStars++;
   }
  }
 }

}
