/*
 * Drives a whole game through the menu and the game activity, and the menu's Easy click yields the
 * intent that builds the game. The loop then alternates two steps until the end panel appears.
 * When the level manager reports turn 0, the user taps the first unset edge; otherwise the loop
 * idles 2.5 seconds so Android can move. After each step, show prints the label and both scores,
 * and at the end the panel's children 0, 5 and 6 are read as the result image and the two scores.
 */
package com.fenvitia.boxdots;

import static org.robolectric.Shadows.shadowOf;

import com.fenvitia.boxdots.managers.BoxoLevelManager;
import com.fenvitia.boxdots.objects.Edge;
import com.fenvitia.boxdots.views.BoxoMainGameActivity;
import com.fenvitia.boxdots.views.BoxoMainMenu;
import com.fenvitia.boxdots.views.GameComplete;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: plays one game against Android (Easy) from the main menu to its end and prints what
 * the game shows. Run it with mvn -B test -Dtest=PlayExample.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayExample {

	@Test
	public void play() {
		BoxoMainMenu menu = Robolectric.buildActivity(BoxoMainMenu.class).setup().get();
		menu.findViewById(R.id.btn_easy).performClick();
		BoxoMainGameActivity game = Robolectric
				.buildActivity(BoxoMainGameActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
		BoxoLevelManager level = game.getLevelManager();
		show(game, "Game started");

		// The loop runs until Games.panel returns a panel.
		while (Games.panel(game) == null) {
			Edge edge = firstOpenEdge(level);
			// When it is not turn 0, or no open edge is left, the loop gives Android time to move
			// instead of tapping.
			if (level.getTurn() == 0 && edge != null) {
				Games.tap(game, edge);
				Games.idle(100);
				show(game, "You set an edge");
			} else {
				Games.idle(2500);
				show(game, "Android moved");
			}
		}
		GameComplete panel = Games.panel(game);
		System.out.println("Game over, the panel shows " + Games.asset((Sprite) panel.getChild(0)));
		System.out.println("This game's score:" + ((ChangeableText) panel.getChild(5)).getText()
				+ ", total score: " + ((ChangeableText) panel.getChild(6)).getText());
	}

	/**
	 * Horizontal edges are tried before vertical ones, row by row, and null means every edge is
	 * set.
	 */
	private static Edge firstOpenEdge(BoxoLevelManager level) {
		for (Edge[][] edges : new Edge[][][] { level.mHorizontleEdges, level.mVerticalEdges })
			for (Edge[] row : edges)
				for (Edge edge : row)
					if (!edge.isSet())
						return edge;
		return null;
	}

	private static void show(BoxoMainGameActivity game, String what) {
		System.out.println(what + ": \"" + Games.turnLabel(game) + "\", you "
				+ game.getLevelManager().mUserInfo[0].getpPoints() + ", Android "
				+ game.getLevelManager().mUserInfo[1].getpPoints());
	}
}
