/*
 * A tile worth SNAKE_POINTS that starts on frame 4. When its edge count reaches TOTAL_EDGE_COUNT,
 * it plays the break sound and marks itself set. It then takes the current player's snake frame,
 * adds the points, plays the gain sound and starts the crack animation.
 */
package com.fenvitia.boxdots.objects;

import com.fenvitia.boxdots.constants.BoxoConstants;
import com.fenvitia.boxdots.managers.BoxoSoundManager;
import com.fenvitia.boxdots.views.BoxoMainGameActivity;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class Snake extends Tile{
 private BoxoMainGameActivity mMain;

 public Snake(float pX, float pY, TiledTextureRegion pTiledTextureRegion,  BoxoMainGameActivity main) {
  super(pX, pY, pTiledTextureRegion,main);
  mMain = main;
  this.setCurrentTileIndex(4);
  this.setPoints(BoxoConstants.SNAKE_POINTS);
 }
 
 @Override
 public void setCount(){
  // A call after the threshold runs the scoring block again.
  count++;
   if(getCount() >= BoxoConstants.TOTAL_EDGE_COUNT){
   mMain.getSoundManagerTGB().playSound(BoxoSoundManager.TILE_BREAKING);

   this.setSet(true);
   if(mMain.getLevelManager().turn==0){
    this.setCurrentTileIndex(BoxoConstants.USER1_SNAKE_TILE_INDEX);
   } else{
    this.setCurrentTileIndex(BoxoConstants.USER2_SNAKE_TILE_INDEX);
   }
 
   mMain.getLevelManager().setUserPoints(BoxoConstants.SNAKE_POINTS);
   
   
   mMain.getSoundManagerTGB().playSound(BoxoSoundManager.POINTS_GAIN);
   showCrackAnimation(getPoints());
  }
 }

}
