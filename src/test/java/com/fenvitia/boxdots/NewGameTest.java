/*
 * Starts games through the Games helper and checks what a new game shows before any move. The
 * first test checks the scene's layers and a 5 by 5 grid of 75-unit tiles from (178, 20) with
 * layout 0's tile kinds. It also checks that no edge is set, that the label reads Player 1 with
 * that panel at full alpha and the other at 0.3, and that a score-layer child has faded out after
 * a second of idling. The second test builds layouts 0 to 12 in both modes and counts their Star
 * tiles.
 */
package com.fenvitia.boxdots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.fenvitia.boxdots.constants.BoxoConstants;
import com.fenvitia.boxdots.managers.BoxoLevelManager;
import com.fenvitia.boxdots.objects.Diamond;
import com.fenvitia.boxdots.objects.Edge;
import com.fenvitia.boxdots.objects.Simple;
import com.fenvitia.boxdots.objects.Skull;
import com.fenvitia.boxdots.objects.Star;
import com.fenvitia.boxdots.objects.Tile;
import com.fenvitia.boxdots.views.BoxoMainGameActivity;

import org.anddev.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewGameTest {

	@Test
	public void buildsTheBoardThePanelsAndTheTurnLabel() {
		BoxoMainGameActivity game = Games.start(false, BoxoConstants.EASY, 0);
		BoxoLevelManager level = game.getLevelManager();

		assertEquals(BoxoConstants.NO_OF_LAYERS, ((Entity) game.getScene()).getChildCount());
		assertNotNull(game.getScene().getBackground());
		for (int i = 0; i < 5; i++) {
			for (int j = 0; j < 5; j++) {
				Tile tile = level.mTiles[i][j];
				// Row i and column j set the position, so tile [2][3] is expected at x = 178 + 3 *
				// 75 = 403 and y = 20 + 2 * 75 = 170.
				assertEquals(178 + 75 * j, tile.getX(), 0);
				assertEquals(20 + 75 * i, tile.getY(), 0);
				assertEquals(75, tile.getWidth(), 0);
				// Of the 25 cells, layout 0 holds one Skull and two Diamonds, so the other 22 must
				// be Simple.
				Class<?> kind = i == 2 && j == 3 ? Skull.class
						: i == 1 && j == 1 || i == 4 && j == 2 ? Diamond.class : Simple.class;
				assertEquals(kind, tile.getClass());
			}
		}
		for (Edge[][] edges : new Edge[][][] { level.mHorizontleEdges, level.mVerticalEdges })
			for (Edge[] row : edges)
				for (Edge edge : row)
					assertFalse(edge.isSet());

		assertEquals("Player 1 Turn", Games.turnLabel(game));
		assertEquals(1.0f, level.mUserInfo[0].getAlpha(), 0);
		assertEquals(0.3f, level.mUserInfo[1].getAlpha(), 0);
		Games.idle(1000);
		assertTrue(((Entity) game.getScene().getChild(BoxoConstants.LAYER_SCORE).getChild(0)).getAlpha() < 0.1f);
	}

	@Test
	public void everyLayoutBuildsAFullBoardAndOnlyAndroidGamesHaveStars() {
		for (int layout = 0; layout <= 12; layout++) {
			for (boolean androidMode : new boolean[] { false, true }) {
				BoxoMainGameActivity game = Games.start(androidMode, BoxoConstants.EASY, layout);
				int stars = 0;
				for (Tile[] row : game.getLevelManager().mTiles)
					for (Tile tile : row)
						stars += tile instanceof Star ? 1 : 0;
				assertTrue("layout " + layout, androidMode ? stars <= 3 : stars == 0);
				// A 5 by 5 board has 6 rows of 5 horizontal edges and 5 rows of 6 vertical ones,
				// so these are the bottom and right border edges, and each must still have a first
				// tile.
				assertNotNull(game.getLevelManager().mHorizontleEdges[5][4].getTile1());
				assertNotNull(game.getLevelManager().mVerticalEdges[4][5].getTile1());
			}
		}
	}
}
