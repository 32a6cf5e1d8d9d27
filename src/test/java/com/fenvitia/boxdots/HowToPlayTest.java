/*
 * Checks that the how-to-play panel shows on the first game, closes when its cross is tapped, and
 * is skipped on the next game because the first one saved the preference.
 */
package com.fenvitia.boxdots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenvitia.boxdots.constants.BoxoConstants;
import com.fenvitia.boxdots.views.BoxoMainGameActivity;
import com.fenvitia.boxdots.views.HowToplay;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HowToPlayTest {

	@Test
	public void howToPlayShowsOnTheFirstGameOnlyAndCloses() {
		BoxoMainGameActivity game = Games.start(false, BoxoConstants.EASY, 0);
		Entity layer = (Entity) game.getScene().getChild(BoxoConstants.LAYER_WINSCREEM);
		HowToplay howToplay = (HowToplay) layer.getChild(0);
		Sprite close = (Sprite) howToplay.getChild(0);
		assertTrue(game.isTutorial);
		assertEquals("gfx/cross.png", Games.asset(close));

		Games.tap(game, close);
		assertFalse(game.isTutorial);
		// False means the cross's touch area had already been removed.
		assertFalse(game.getScene().unregisterTouchArea(close));
		assertNull(howToplay.getParent());
		assertEquals(0, layer.getChildCount());

		// A second game reads the saved preference and shows no panel.
		BoxoMainGameActivity second = Games.start(false, BoxoConstants.EASY, 0);
		assertEquals(0, ((Entity) second.getScene().getChild(BoxoConstants.LAYER_WINSCREEM)).getChildCount());
		assertFalse(second.isTutorial);
	}
}
