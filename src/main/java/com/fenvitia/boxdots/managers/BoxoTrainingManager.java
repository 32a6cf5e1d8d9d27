/*
 * Keeps the game activity passed to it; initAndAttachTrainingEntities has an empty body.
 */
package com.fenvitia.boxdots.managers;

import com.fenvitia.boxdots.views.BoxoMainGameActivity;

public class BoxoTrainingManager {
  private BoxoMainGameActivity mMain;

  public BoxoTrainingManager(BoxoMainGameActivity main){
    this.mMain = main;

  }

  public void initAndAttachTrainingEntities(){
  }
}
