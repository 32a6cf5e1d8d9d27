/*
 * closeAndCheck reads the points of the player on turn and closes one tile for that player with
 * Games.close. It then checks the tile's animation frame, the points gained, and that the last
 * child of that player's panel shows the new total as text. The tests run it over the tile kinds
 * of layouts 9, 5, 1 and 10. Before closing a Surprize, they set MathUtils.RANDOM to a scripted
 * source so that its reward is fixed.
 */
package com.fenvitia.boxdots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.fenvitia.boxdots.constants.BoxoConstants;
import com.fenvitia.boxdots.objects.Tile;
import com.fenvitia.boxdots.objects.UserInfo;
import com.fenvitia.boxdots.views.BoxoMainGameActivity;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.util.MathUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TileTest {

	/**
	 * Closes tile [r][c] by the player on turn and checks its frame and that player's points.
	 */
	private static void closeAndCheck(BoxoMainGameActivity game, int r, int c, int turn, int frame, int points) {
		UserInfo player = game.getLevelManager().mUserInfo[turn];
		int before = player.getpPoints();
		Games.close(game, r, c, turn);
		Tile tile = game.getLevelManager().mTiles[r][c];
		// The tile's simple class name labels a failure with the tile kind.
		assertEquals(tile.getClass().getSimpleName(), frame, tile.getCurrentTileIndex());
		assertEquals(tile.getClass().getSimpleName(), before + points, player.getpPoints());
		assertEquals("" + player.getpPoints(), ((ChangeableText) player.getChild(player.getChildCount() - 1)).getText());
	}

	@Test
	public void eachKindScoresItsPointsAndShowsWhoClosedIt() {
		// Layout 9 between two players: Simple [0][1], Diamond [0][2], Skull [0][0], Snake [0][4],
		// Pearl [2][2].
		BoxoMainGameActivity game = Games.start(false, BoxoConstants.EASY, 9);
		// Each call gives row, column, player, frame and points. Player 1's frame is player 0's
		// plus 5, as with 5 and 10 for Simple or 9 and 14 for Snake.
		closeAndCheck(game, 0, 1, 0, 5, 1);
		closeAndCheck(game, 0, 3, 1, 10, 1);
		closeAndCheck(game, 0, 2, 0, 6, 2);
		closeAndCheck(game, 2, 0, 1, 11, 2);
		closeAndCheck(game, 0, 0, 0, 7, -5);
		closeAndCheck(game, 4, 4, 1, 12, -5);
		closeAndCheck(game, 0, 4, 0, 9, -3);
		closeAndCheck(game, 4, 0, 1, 14, -3);
		closeAndCheck(game, 2, 2, 0, 8, 8);
		// Player 0 closed a Simple, Diamond, Skull, Snake and Pearl: 1 + 2 - 5 - 3 + 8 = 3.
		assertEquals(1 + 2 - 5 - 3 + 8, game.getLevelManager().mUserInfo[0].getpPoints());

		// Layout 5 has a Pearl at [1][1].
		closeAndCheck(Games.start(false, BoxoConstants.EASY, 5), 1, 1, 1, 13, 8);
	}

	@Test
	public void starsScoreAndCountOnlyForThePlayer() {
		// Layout 1 against Android has Stars at [0][2] and [2][0].
		BoxoMainGameActivity game = Games.start(true, BoxoConstants.EASY, 1);
		closeAndCheck(game, 0, 2, 0, 20, 1);
		// mUserStars counts only player 0's Stars. Android's Star at [2][0] still scores 1 point
		// with frame 25, but it leaves the count at 1.
		assertEquals(1, game.mUserStars);
		closeAndCheck(game, 2, 0, 1, 25, 1);
		assertEquals(1, game.mUserStars);
	}

	@Test
	public void surprizeRevealsOneOfThreeRewards() {
		// Layout 9 between two players has Surprizes at [1][1] and [1][3].
		BoxoMainGameActivity game = Games.start(false, BoxoConstants.EASY, 9);
		// The scripted value picks the reward. With 0, player 0 gets the Skull's -5 and frame 7
		// and child 1 is hidden. With 1, player 1 gets a Diamond's 2 and frame 11, but Android
		// gets a Pearl's 8 and frame 13.
		MathUtils.RANDOM = Games.scripted(0);
		closeAndCheck(game, 1, 1, 0, 7, -5);
		assertFalse(((Entity) game.getLevelManager().mTiles[1][1].getChild(1)).isVisible());
		MathUtils.RANDOM = Games.scripted(1);
		closeAndCheck(game, 1, 3, 1, 11, 2);

		// Layout 10 against Android has a Surprize at [0][0]: Android's is worth 8.
		game = Games.start(true, BoxoConstants.EASY, 10);
		MathUtils.RANDOM = Games.scripted(1);
		closeAndCheck(game, 0, 0, 1, 13, 8);
	}
}
