/*
 * Finishes an Android game at Medium and taps the second child of the end panel. The activity must
 * then finish and start BoxoMainGameActivity again. That intent is then started, and the new game
 * must again be against Android at Medium, with zero points, a full board and the label "Your
 * Turn".
 */
package com.fenvitia.boxdots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenvitia.boxdots.constants.BoxoConstants;
import com.fenvitia.boxdots.views.BoxoMainGameActivity;

import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayAgainTest {

	@Test
	public void playAgainStartsTheNextGameInTheSameModeAndDifficulty() {
		BoxoMainGameActivity game = Games.start(true, BoxoConstants.MEDIUM, 0);
		Games.closeAll(game, (r, c) -> 0);
		Games.idle(100);

		Games.tap(game, (Sprite) Games.panel(game).getChild(1));
		assertTrue(game.isFinishing());
		Intent next = shadowOf(game).getNextStartedActivity();
		assertEquals(BoxoMainGameActivity.class.getName(), next.getComponent().getClassName());

		BoxoMainGameActivity nextGame = Games.start(next, 3);
		assertTrue(nextGame.isAndroidMode());
		assertEquals(BoxoConstants.MEDIUM, BoxoMainGameActivity.gameDifficultyLevel);
		// Points start again from zero instead of carrying over from the finished game.
		assertEquals(0, nextGame.getLevelManager().mUserInfo[0].getpPoints());
		assertNotNull(nextGame.getLevelManager().mTiles[4][4]);
		assertEquals("Your Turn", Games.turnLabel(nextGame));
	}
}
