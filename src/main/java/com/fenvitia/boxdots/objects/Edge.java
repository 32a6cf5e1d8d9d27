/*
 * A line between up to two tiles that the player taps to claim. When a touch is released, Android
 * mode accepts it only on turn 0 and removes this edge from the Android manager's list.
 * setTilesCount then marks the edge set, plays its animation, stops listening for touches and adds
 * one to each neighbour's count. If a neighbour is now complete, the turn is kept, and
 * handleUserTurn is called in Android mode on the other turn. Otherwise the level manager switches
 * turns.
 */
package com.fenvitia.boxdots.objects;

import com.fenvitia.boxdots.constants.BoxoConstants;
import com.fenvitia.boxdots.customs.BoxoAnimatedSprite;
import com.fenvitia.boxdots.managers.BoxoSoundManager;
import com.fenvitia.boxdots.utils.BoxoUtil;
import com.fenvitia.boxdots.views.BoxoMainGameActivity;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class Edge extends BoxoAnimatedSprite {
  private boolean isHorizontal = false;
  private boolean isSet = false;
  private Tile tile1,tile2;
  
  private BoxoMainGameActivity mMain;
  
  private int mId = 0;

  
  public Edge(float pX, float pY,
      TiledTextureRegion pTiledTextureRegion, BoxoMainGameActivity main,int id,boolean isHorizontal) {
    super(pX, pY, pTiledTextureRegion);
    mMain = main;
    mId = id;
    this.isHorizontal = isHorizontal;
    // Registers itself with the scene in the constructor, so the scene must exist before any edge
    // is built.
    this.mMain.getScene().registerTouchArea(this);
  }

  @Override
  public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
    
    if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP ){
      
      // in android mode only the user's turn (0) accepts touches
      if(mMain.isAndroidMode() && mMain.getLevelManager().getTurn() != 0){
        // Returning true consumes the touch even when it is ignored.
        return true;
      }
      
      if(mMain.isAndroidMode()){
        // The id together with the orientation identifies this edge in the Android manager's list
        // of remaining edges.
        mMain.getAndroidGameManager().removeEdgeFromList(mId, isHorizontal);
      }
      
      setTilesCount();
      
      mMain.getSoundManagerTGB().playSound(BoxoSoundManager.EDGE);
      
    }

    return true;
  }

  public void setTilesCount(){
    isSet = true ;
    
    showCrackAnimation();
    // Unregistering here means each edge can be claimed by touch only once.
    mMain.getScene().unregisterTouchArea(this);

    if(tile1 !=null){
      tile1.setCount();
    }
    if(tile2 != null){
      tile2.setCount();
    }

    // Completion is checked after both counts are updated, so closing two boxes with one edge
    // still gives a single extra turn, not two.
    if((tile2 != null && tile2.getCount() >= BoxoConstants.TOTAL_EDGE_COUNT) || (tile1 != null && tile1.getCount() >= BoxoConstants.TOTAL_EDGE_COUNT)){
     if(mMain.isAndroidMode() && mMain.getLevelManager().getTurn() != 0){
       mMain.getAndroidGameManager().handleUserTurn();
     }
    }else {
      mMain.getLevelManager().setuserTurn();
    }



  }

  public boolean isSet() {
    return isSet;
  }

  public void setSet(boolean isSet) {
    this.isSet = isSet;
  }


  public Tile getTile1() {
    return tile1;
  }

  public void setTile1(Tile tile1) {
    this.tile1 = tile1;
  }

  public Tile getTile2() {
    return tile2;
  }

  public void setTile2(Tile tile2) {
    this.tile2 = tile2;
  }

  public void showCrackAnimation(){
    // Plays frames 1 to 23 once; the listener then pins frame 23 so the drawn edge stays shown.
    BoxoUtil.showAnim(this, 1, 23, 50, 1, new IAnimationListener() {
      
      @Override
      public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
        Edge.this.setCurrentTileIndex(23);
      }
    });
   
  }
  
}
