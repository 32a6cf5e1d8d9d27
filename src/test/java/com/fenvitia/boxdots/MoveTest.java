/*
 * Tests moves between two players: tapping an edge sets it once, counts it for its tile and passes
 * the turn, while closing one or two tiles credits the player on turn, who then moves again.
 */
package com.fenvitia.boxdots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenvitia.boxdots.constants.BoxoConstants;
import com.fenvitia.boxdots.managers.BoxoLevelManager;
import com.fenvitia.boxdots.objects.Edge;
import com.fenvitia.boxdots.views.BoxoMainGameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoveTest {

	@Test
	public void tappingAnEdgeSetsItOnceAndPassesTheTurn() {
		BoxoMainGameActivity game = Games.start(false, BoxoConstants.EASY, 0);
		BoxoLevelManager level = game.getLevelManager();
		Edge edge = level.mHorizontleEdges[0][0];

		Games.tap(game, edge);
		assertTrue(edge.isSet());
		assertEquals(1, level.mTiles[0][0].getCount());
		assertEquals(1, level.getTurn());
		assertEquals("Player 2 Turn", Games.turnLabel(game));
		// The player on turn is drawn at alpha 1.0 and the other at 0.3.
		assertEquals(1.0f, level.mUserInfo[1].getAlpha(), 0);
		assertEquals(0.3f, level.mUserInfo[0].getAlpha(), 0);

		// After 1.5 s of game time the edge sprite shows frame 23.
		Games.idle(1500);
		assertEquals(23, edge.getCurrentTileIndex());
		// A second tap on a set edge changes neither the tile count nor the turn.
		Games.tap(game, edge);
		assertEquals(1, level.mTiles[0][0].getCount());
		assertEquals(1, level.getTurn());
	}

	@Test
	public void closingTilesCreditsThePlayerOnTurnWhoMovesAgain() {
		BoxoMainGameActivity game = Games.start(false, BoxoConstants.EASY, 0);
		BoxoLevelManager level = game.getLevelManager();

		// Four taps, P1, P2, P1, P2: the fourth edge closes Simple [0][0] for player 2.
		for (Edge edge : Games.edgesOf(game, 0, 0))
			Games.tap(game, edge);
		assertTrue(level.mTiles[0][0].isSet());
		assertEquals(0, level.mUserInfo[0].getpPoints());
		assertEquals(1, level.mUserInfo[1].getpPoints());
		assertEquals(1, level.getTurn());
		assertEquals("Player 2 Turn", Games.turnLabel(game));

		// One edge shared by two Simple tiles with three edges each closes both.
		Edge shared = level.mVerticalEdges[3][1];
		for (int c = 0; c < 2; c++)
			for (Edge edge : Games.edgesOf(game, 3, c))
				if (edge != shared && !edge.isSet())
					Games.tap(game, edge);
		// The turn and points are recorded before the shared edge is tapped.
		int turn = level.getTurn();
		int points = level.mUserInfo[turn].getpPoints();
		Games.tap(game, shared);
		assertTrue(level.mTiles[3][0].isSet() && level.mTiles[3][1].isSet());
		// One tap closes two tiles: two points, and the same player keeps the turn.
		assertEquals(points + 2, level.mUserInfo[turn].getpPoints());
		assertEquals(turn, level.getTurn());
	}
}
