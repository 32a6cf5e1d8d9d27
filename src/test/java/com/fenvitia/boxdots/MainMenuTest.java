/*
 * Tests the main menu: each button starts the game activity with the right mode, difficulty and
 * turn label, the sound checkbox saves its setting and restores it in a new menu, and a fresh
 * preference store gives its defaults.
 */
package com.fenvitia.boxdots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import com.fenvitia.boxdots.constants.BoxoConstants;
import com.fenvitia.boxdots.managers.BoxoSharedPrefrenceManager;
import com.fenvitia.boxdots.views.BoxoMainGameActivity;
import com.fenvitia.boxdots.views.BoxoMainMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	@Test
	public void startsAGameBetweenPlayersOrAgainstAndroidAtEachDifficulty() {
		BoxoMainMenu menu = Robolectric.buildActivity(BoxoMainMenu.class).setup().get();
		// Pairs of button id and expected difficulty; 0 marks the player-versus-player button,
		// which sends none.
		int[][] buttons = { { R.id.btn_easy, BoxoConstants.EASY }, { R.id.btn_medium, BoxoConstants.MEDIUM },
				{ R.id.btn_hard, BoxoConstants.HARD }, { R.id.btn_vs_player, 0 } };
		for (int[] button : buttons) {
			menu.findViewById(button[0]).performClick();
			Intent intent = shadowOf(menu).getNextStartedActivity();
			assertEquals(BoxoMainGameActivity.class.getName(), intent.getComponent().getClassName());
			// The game is built from the intent the menu actually started.
			BoxoMainGameActivity game = Robolectric.buildActivity(BoxoMainGameActivity.class, intent).setup().get();
			assertEquals(button[0] != R.id.btn_vs_player, game.isAndroidMode());
			// Player versus player leaves the static difficulty from the previous pass, so it is
			// not checked.
			if (button[1] != 0)
				assertEquals(button[1], BoxoMainGameActivity.gameDifficultyLevel);
			// Android mode labels the player's turn "Your Turn"; two players get "Player 1 Turn".
			assertEquals(button[0] != R.id.btn_vs_player ? "Your Turn" : "Player 1 Turn", Games.turnLabel(game));
		}
	}

	@Test
	public void soundSettingIsSavedAndShownAfterARestart() {
		BoxoMainMenu menu = Robolectric.buildActivity(BoxoMainMenu.class).setup().get();
		CheckBox sound = menu.findViewById(R.id.chk_sound);
		// Sound is on before anything is saved.
		assertTrue(sound.isChecked());
		// The click unchecks the box, and the listener saves that.
		sound.performClick();
		assertFalse(new BoxoSharedPrefrenceManager(RuntimeEnvironment.getApplication()).checkIsSoundOn());

		// A new menu reads the saved value back.
		BoxoMainMenu restarted = Robolectric.buildActivity(BoxoMainMenu.class).setup().get();
		assertFalse(((CheckBox) restarted.findViewById(R.id.chk_sound)).isChecked());
	}

	@Test
	public void preferencesHaveTheirDefaultsBeforeAnythingIsSaved() {
		BoxoSharedPrefrenceManager prefs = new BoxoSharedPrefrenceManager(RuntimeEnvironment.getApplication());
		assertTrue(prefs.checkIsSoundOn());
		assertTrue(prefs.showTutorial());
		assertTrue(prefs.IsFirstTime());
		assertFalse(prefs.IsWTLInsatlled());
		assertEquals(0, prefs.getTotalScore());
		assertEquals(1, prefs.getLevelNum());
	}
}
