/*
 * Tests the exit dialog that back opens in the menu and in the game: No only closes it, Download
 * starts a market view intent and Exit finishes the activity. Only the menu records the download
 * in the saved preferences.
 */
package com.fenvitia.boxdots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.fenvitia.boxdots.constants.BoxoConstants;
import com.fenvitia.boxdots.managers.BoxoSharedPrefrenceManager;
import com.fenvitia.boxdots.views.BoxoMainGameActivity;
import com.fenvitia.boxdots.views.BoxoMainMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ExitGameDialogTest {

	/**
	 * Presses back and returns the newest dialog, failing unless it is showing.
	 */
	private static Dialog pressBack(android.app.Activity activity) {
		activity.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	@Test
	public void backInTheMenuAsksBeforeExiting() {
		BoxoMainMenu menu = Robolectric.buildActivity(BoxoMainMenu.class).setup().get();

		Dialog dialog = pressBack(menu);
		dialog.findViewById(R.id.btn_no).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(menu.isFinishing());

		// From the menu, Download starts an ACTION_VIEW intent with the market scheme and sets the
		// saved installed flag.
		pressBack(menu).findViewById(R.id.btn_download).performClick();
		Intent store = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market", store.getData().getScheme());
		assertTrue(new BoxoSharedPrefrenceManager(RuntimeEnvironment.getApplication()).IsWTLInsatlled());

		// Exit finishes the menu activity.
		pressBack(menu).findViewById(R.id.btn_exit).performClick();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void backInTheGameAsksBeforeExitingAndRecordsNoDownload() {
		BoxoMainGameActivity game = Games.start(false, BoxoConstants.EASY, 0);

		pressBack(game).findViewById(R.id.btn_download).performClick();
		assertEquals(Intent.ACTION_VIEW, shadowOf(game).getNextStartedActivity().getAction());
		// Started from the game, the download leaves the saved flag false.
		assertFalse(new BoxoSharedPrefrenceManager(RuntimeEnvironment.getApplication()).IsWTLInsatlled());

		pressBack(game).findViewById(R.id.btn_exit).performClick();
		assertTrue(game.isFinishing());
	}
}
