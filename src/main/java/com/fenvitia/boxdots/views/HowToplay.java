/*
 * Shows the how-to-play panel with a close button on its top-right corner; releasing that button
 * clears the tutorial flag and hides and detaches the panel.
 */
package com.fenvitia.boxdots.views;

import com.fenvitia.boxdots.customs.BoxoSprite;

import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class HowToplay extends BoxoSprite {
	BoxoMainGameActivity mMain;

	BoxoSprite close;

	public HowToplay(float pX, float pY, TextureRegion pTextureRegion,
			BoxoMainGameActivity pMain) {
		super(pX, pY, pTextureRegion);
		mMain = pMain;
		initEntities();
	}

	public void initEntities() {
		close = new BoxoSprite(0, 0,mMain.getTextureManager().getLoadedTextureRegion("cross.png")) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				boolean handled = false;
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					HowToplay.this.detachItself();
					handled = true;
				}
				return handled;
			}
		};
		
		// Centres the button on the panel's top-right corner, so half of it overhangs each edge.
		close.setPosition(getWidth()-close.getWidth()/2, -close.getHeight()/2);
		attachChild(close);
		
	}

	/**
	 * Exceptions are swallowed, so a failing step silently skips the ones after it.
	 */
	public void detachItself()
	{
		try
		{
			mMain.isTutorial=false;
			
			mMain.getScene().unregisterTouchArea(HowToplay.this);

			setVisible(false);
			
			mMain.getScene().unregisterTouchArea(close);
			detachSelf();
		}
		catch(Exception e)
		{
			
		}				
	}
	
	/**
	 * The close button is not registered when built, so this must be called for it to respond.
	 */
	public void setOnTouchArea()
	{
		mMain.getScene().registerTouchArea(close);
	}
	
}
