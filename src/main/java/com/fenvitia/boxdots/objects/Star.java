package com.fenvitia.boxdots.objects;

import com.fenvitia.boxdots.managers.BoxoSoundManager;
import com.fenvitia.boxdots.views.BoxoMainGameActivity;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class Star extends Tile {
 private BoxoMainGameActivity mMain;

 public Star(float pX, float pY, TiledTextureRegion pTiledTextureRegion,  BoxoMainGameActivity main) {
  super(pX, pY, pTiledTextureRegion,main);
  mMain = main;
  this.setPoints(1);
  this.setCurrentTileIndex(15);
 }
 
 @Override
 public void setCount(){
  count++;
   // The fourth edge closes the tile for 1 point. In android mode at difficulty 2 or 3, a close on
   // a non-zero turn starts the game-over logic.
   if(getCount() >= 4){
    mMain.getSoundManagerTGB().playSound(BoxoSoundManager.TILE_BREAKING);
   this.setSet(true);
   if(mMain.getLevelManager().turn==0){
    this.setCurrentTileIndex(20);
   } else{
    this.setCurrentTileIndex(25);
    if(mMain.isAndroidMode() && 
        (mMain.gameDifficultyLevel == 2
        || mMain.gameDifficultyLevel == 3)){
      mMain.gameOverLogic();
     }
   }
   mMain.getSoundManagerTGB().playSound(BoxoSoundManager.POINTS_GAIN);
   
   mMain.getLevelManager().setUserPoints(1);
   showCrackAnimation(getPoints());

   
   // Only stars closed on turn 0 are added to mUserStars.
   if(mMain.getLevelManager().turn == 0){
    mMain.mUserStars++;
   }
  }
 }

}
