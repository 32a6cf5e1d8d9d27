/*
 * Drives Android's play in layout 0 of Android mode: its move comes after about two seconds of
 * looper time, it closes a tile that has three edges but not a Skull, it avoids edges that give a
 * tile away, and it falls back to edges of open tiles. Each test seeds MathUtils.RANDOM with 7
 * before Android moves, so the pick is repeatable, and counts set edges to see how many moves were
 * made.
 */
package com.fenvitia.boxdots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvitia.boxdots.constants.BoxoConstants;
import com.fenvitia.boxdots.managers.BoxoLevelManager;
import com.fenvitia.boxdots.objects.Edge;
import com.fenvitia.boxdots.objects.Tile;
import com.fenvitia.boxdots.views.BoxoMainGameActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.anddev.andengine.util.MathUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidMoveTest {

	/**
	 * Gathers the set edges of both edge arrays; the list size is the number of moves made so far.
	 */
	private static List<Edge> setEdges(BoxoLevelManager level) {
		List<Edge> set = new ArrayList<Edge>();
		for (Edge[][] edges : new Edge[][][] { level.mHorizontleEdges, level.mVerticalEdges })
			for (Edge[] row : edges)
				for (Edge edge : row)
					if (edge.isSet())
						set.add(edge);
		return set;
	}

	@Test
	public void androidMovesAfterTwoSecondsOfGameTimeAndTouchesWaitForIt() {
		BoxoMainGameActivity game = Games.start(true, BoxoConstants.EASY, 0);
		BoxoLevelManager level = game.getLevelManager();

		// The player's first edge passes the turn to Android, and a tap during Android's turn
		// leaves the edge unset.
		Games.tap(game, level.mHorizontleEdges[0][0]);
		assertEquals("Android Turn", Games.turnLabel(game));
		Games.tap(game, level.mHorizontleEdges[5][4]);
		assertFalse(level.mHorizontleEdges[5][4].isSet());

		// After 1900 ms only the player's edge is set; by 2100 ms Android has added its own and
		// handed the turn back to player 0.
		Games.idle(1900);
		assertEquals(1, setEdges(level).size());
		Games.idle(200);
		assertEquals(2, setEdges(level).size());
		assertEquals(0, level.getTurn());
		assertEquals("Your Turn", Games.turnLabel(game));
	}

	@Test
	public void androidClosesATileWithThreeEdgesButNotASkull() {
		BoxoMainGameActivity game = Games.start(true, BoxoConstants.EASY, 0);
		BoxoLevelManager level = game.getLevelManager();
		Tile simple = level.mTiles[0][0];
		Tile skull = level.mTiles[2][3];
		// setCount three times gives both tiles three counted edges without setting any edge, so
		// one more edge closes either.
		for (int i = 0; i < 3; i++) {
			simple.setCount();
			skull.setCount();
		}

		MathUtils.RANDOM = new Random(7);
		// Hands the move to Android, which plays after the two-second wait.
		level.setuserTurn();
		Games.idle(2100);
		assertTrue(simple.isSet());
		// Android, turn 1, scores the Simple tile and keeps the turn.
		assertEquals(1, level.mUserInfo[1].getpPoints());
		assertEquals(1, level.getTurn());

		// Android's second move adds one edge but leaves the Skull open, and the turn returns to
		// the player.
		Games.idle(2000);
		assertEquals(2, setEdges(level).size());
		assertFalse(skull.isSet());
		assertEquals(0, level.getTurn());
	}

	@Test
	public void androidAvoidsGivingATileAway() {
		BoxoMainGameActivity game = Games.start(true, BoxoConstants.EASY, 0);
		BoxoLevelManager level = game.getLevelManager();
		// Every tile but [0][0] has two edges: only the outer edges of [0][0] give nothing away.
		for (int i = 0; i < 5; i++)
			for (int j = 0; j < 5; j++)
				if (i + j > 0) {
					level.mTiles[i][j].setCount();
					level.mTiles[i][j].setCount();
				}

		MathUtils.RANDOM = new Random(7);
		level.setuserTurn();
		Games.idle(2100);
		List<Edge> set = setEdges(level);
		assertEquals(1, set.size());
		// The only edges of [0][0] not shared with a two-edge tile are its top and left.
		assertTrue(set.get(0) == level.mHorizontleEdges[0][0] || set.get(0) == level.mVerticalEdges[0][0]);
		assertEquals(0, level.getTurn());
	}

	@Test
	public void androidKeepsToOpenTilesWhenEveryMoveGivesATileAway() {
		BoxoMainGameActivity game = Games.start(true, BoxoConstants.EASY, 0);
		BoxoLevelManager level = game.getLevelManager();
		// Every tile has two edges, and all but [0][0] are taken: only the edges of [0][0] pass the
		// third rule.
		for (Tile[] row : level.mTiles)
			for (Tile tile : row)
				if (tile != null) {
					tile.setCount();
					tile.setCount();
					// All tiles except [0][0] are marked taken.
					tile.setSet(tile != level.mTiles[0][0]);
				}

		MathUtils.RANDOM = new Random(7);
		level.setuserTurn();
		Games.idle(2100);
		List<Edge> set = setEdges(level);
		assertEquals(1, set.size());
		// The chosen edge is one of the four edges of [0][0].
		assertTrue(Arrays.asList(Games.edgesOf(game, 0, 0)).contains(set.get(0)));
	}
}
