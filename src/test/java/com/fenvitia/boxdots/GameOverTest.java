/*
 * Tests the end of a game through its result panel: closing every tile shows the winner of two
 * players, Android mode adds star frames, the game score and the saved total, and on some
 * difficulties a Skull closed by the player or a Star taken by Android ends the game at once.
 * Games.close sets a tile's edges on a chosen player's turn, and a short idle lets the update
 * handler attach the panel.
 */
package com.fenvitia.boxdots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fenvitia.boxdots.constants.BoxoConstants;
import com.fenvitia.boxdots.managers.BoxoSharedPrefrenceManager;
import com.fenvitia.boxdots.objects.Skull;
import com.fenvitia.boxdots.objects.Star;
import com.fenvitia.boxdots.views.BoxoMainGameActivity;
import com.fenvitia.boxdots.views.GameComplete;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameOverTest {

	/**
	 * The panel's first child is the winner sprite; its asset path names the result.
	 */
	private static String winner(BoxoMainGameActivity game) {
		return Games.asset((Sprite) Games.panel(game).getChild(0));
	}

	@Test
	public void whenEveryTileIsSetThePanelShowsTheWinnerOfTwoPlayers() {
		// Layout 1 without Android: 24 points, of which rows 0 and 1 hold 12.
		BoxoMainGameActivity game = Games.start(false, BoxoConstants.EASY, 1);
		// Every tile but [4][4] goes to player 1, so no panel appears yet.
		for (int r = 0; r < 5; r++)
			for (int c = 0; c < 5; c++)
				if (r < 4 || c < 4)
					Games.close(game, r, c, 0);
		Games.idle(100);
		assertNull(Games.panel(game));
		// Closing the last tile completes the board, and the next frame attaches the panel.
		Games.close(game, 4, 4, 0);
		Games.idle(100);
		assertEquals("gfx/player_1_wins.png", winner(game));

		game = Games.start(false, BoxoConstants.EASY, 1);
		Games.closeAll(game, (r, c) -> 1);
		Games.idle(100);
		assertEquals("gfx/player_2_wins.png", winner(game));

		game = Games.start(false, BoxoConstants.EASY, 1);
		// Rows 0 and 1 go to player 2: 12 points each, a draw.
		Games.closeAll(game, (r, c) -> r < 2 ? 1 : 0);
		Games.idle(100);
		assertEquals("gfx/draw.png", winner(game));
	}

	@Test
	public void againstAndroidThePanelShowsStarsThisGamesScoreAndTheSavedTotal() {
		BoxoSharedPrefrenceManager prefs = new BoxoSharedPrefrenceManager(RuntimeEnvironment.getApplication());
		// A known starting total of 100.
		prefs.setTotalScore(100);

		// Layout 1 with Android: 24 points. Android takes row 4 (1 point) and the Star at [2][4]:
		// you win 22 of 24 with 2 stars, 1000 + 22 / 24 * 500 on Easy.
		BoxoMainGameActivity game = Games.start(true, BoxoConstants.EASY, 1);
		Games.closeAll(game, (r, c) -> r == 4 || r == 2 && c == 4 ? 1 : 0);
		Games.idle(100);
		GameComplete panel = Games.panel(game);
		assertEquals("gfx/player_1_wins.png", winner(game));
		assertEquals(0, ((AnimatedSprite) panel.getChild(2)).getCurrentTileIndex());
		assertEquals(0, ((AnimatedSprite) panel.getChild(3)).getCurrentTileIndex());
		assertEquals(1, ((AnimatedSprite) panel.getChild(4)).getCurrentTileIndex());
		// 22 / 24 * 500 = 458.3, kept as 458, plus 1000 gives 1458; the text carries a leading
		// space.
		assertEquals(" 1458", ((ChangeableText) panel.getChild(5)).getText());
		// The saved total becomes 100 + 1458 = 1558.
		assertEquals("1558", ((ChangeableText) panel.getChild(6)).getText());
		assertEquals(1558, prefs.getTotalScore());

		// On Hard with all 3 stars and 23 of 24: 1500 + 479 + 1500.
		game = Games.start(true, BoxoConstants.HARD, 1);
		// 23 / 24 * 500 = 479.2, kept as 479.
		Games.closeAll(game, (r, c) -> r == 4 ? 1 : 0);
		Games.idle(100);
		assertEquals(" 3479", ((ChangeableText) Games.panel(game).getChild(5)).getText());
		// 1558 + 3479 = 5037.
		assertEquals(5037, prefs.getTotalScore());

		// A loss shows 0 and keeps the total.
		game = Games.start(true, BoxoConstants.EASY, 1);
		// Android takes every tile, so it wins.
		Games.closeAll(game, (r, c) -> 1);
		Games.idle(100);
		assertEquals("gfx/android_wins.png", winner(game));
		assertEquals(" 0", ((ChangeableText) Games.panel(game).getChild(5)).getText());
		// The loss scores 0, and the total stays at 5037.
		assertEquals(5037, prefs.getTotalScore());
	}

	@Test
	public void closingASkullEndsTheGameAtOnceOnlyForThePlayerOnHard() {
		BoxoSharedPrefrenceManager prefs = new BoxoSharedPrefrenceManager(RuntimeEnvironment.getApplication());
		prefs.setTotalScore(100);
		// Layout 0 has a Skull at [2][3].
		for (int difficulty : new int[] { BoxoConstants.EASY, BoxoConstants.MEDIUM, BoxoConstants.HARD }) {
			BoxoMainGameActivity game = Games.start(true, difficulty, 0);
			// The player closes the Skull.
			Games.close(game, 2, 3, 0);
			Games.idle(100);
			// The panel appears only on Hard.
			assertEquals(difficulty == BoxoConstants.HARD, Games.panel(game) != null);
		}
		// The panel counts the Skull: -5 to 0 is a loss, 0 points, and the total stays.
		BoxoMainGameActivity game = Games.start(true, BoxoConstants.HARD, 0);
		Games.close(game, 2, 3, 0);
		Games.idle(100);
		assertEquals("gfx/android_wins.png", winner(game));
		assertEquals(" 0", ((ChangeableText) Games.panel(game).getChild(5)).getText());
		// The total stays at 100.
		assertEquals(100, prefs.getTotalScore());
		game = Games.start(true, BoxoConstants.HARD, 0);
		// Android closing the Skull on Hard does not end the game.
		Games.close(game, 2, 3, 1);
		Games.idle(100);
		assertNull(Games.panel(game));
		game = Games.start(false, BoxoConstants.HARD, 0);
		Games.close(game, 2, 3, 0);
		Games.idle(100);
		assertNull(Games.panel(game));
		// The tile at [2][3] really is a Skull, so these cases test that tile.
		assertEquals(Skull.class, game.getLevelManager().mTiles[2][3].getClass());
	}

	@Test
	public void androidTakingAStarEndsTheGameAtOnceOnMediumAndHard() {
		// Layout 1 with Android has a Star at [0][2].
		for (int difficulty : new int[] { BoxoConstants.EASY, BoxoConstants.MEDIUM, BoxoConstants.HARD }) {
			BoxoMainGameActivity game = Games.start(true, difficulty, 1);
			Games.close(game, 0, 2, 1);
			Games.idle(100);
			// The panel appears on Medium and Hard, not Easy.
			assertEquals(difficulty != BoxoConstants.EASY, Games.panel(game) != null);
		}
		// The panel counts the Star: 0 to 1 is Android's win.
		BoxoMainGameActivity game = Games.start(true, BoxoConstants.MEDIUM, 1);
		Games.close(game, 0, 2, 1);
		Games.idle(100);
		assertEquals("gfx/android_wins.png", winner(game));
		assertEquals(" 0", ((ChangeableText) Games.panel(game).getChild(5)).getText());
		game = Games.start(true, BoxoConstants.HARD, 1);
		Games.close(game, 0, 2, 0);
		Games.idle(100);
		// The player closing the Star on Hard does not end the game.
		assertNull(Games.panel(game));
		assertEquals(Star.class, game.getLevelManager().mTiles[0][2].getClass());
	}
}
