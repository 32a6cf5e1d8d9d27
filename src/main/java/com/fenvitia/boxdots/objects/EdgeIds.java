/*
 * A small mutable holder for one int edge id, set in the constructor and changeable through setId.
 */
package com.fenvitia.boxdots.objects;

public class EdgeIds {
  private int mId = 0;
  
  public EdgeIds(int id) {
    setId(id);
  }

  public void setId(int id) {
    this.mId = id;
  }

  public int getId() {
    return mId;
  }
  


}
