/*
 * Checks sound through audio entities that only record whether they play. Music plays once the
 * game activity is set up, and an edge tap plays the EDGE effect. Pausing and resuming the
 * activity stops and restarts the music, and setSound(false) stops it. The second test clicks the
 * menu's sound checkbox before a two-player game starts, then expects neither music nor the edge
 * effect to play.
 */
package com.fenvitia.boxdots;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.fenvitia.boxdots.constants.BoxoConstants;
import com.fenvitia.boxdots.managers.BoxoSoundManager;
import com.fenvitia.boxdots.views.BoxoMainGameActivity;
import com.fenvitia.boxdots.views.BoxoMainMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SoundTest {

	@Test
	public void musicAndEffectsPlayAndFollowTheGameActivity() {
		ActivityController<BoxoMainGameActivity> controller = Robolectric
				.buildActivity(BoxoMainGameActivity.class, Games.intent(false, BoxoConstants.EASY)).setup();
		BoxoSoundManager sound = controller.get().getSoundManagerTGB();
		assertTrue(sound.getMusic(BoxoSoundManager.BG_MUSIC).isPlaying());

		Games.tap(controller.get(), controller.get().getLevelManager().mHorizontleEdges[0][0]);
		assertTrue(sound.getSound(BoxoSoundManager.EDGE).isPlaying());

		// The controller drives the activity's lifecycle, and the music must pause and resume
		// along with it.
		controller.pause();
		assertFalse(sound.getMusic(BoxoSoundManager.BG_MUSIC).isPlaying());
		controller.resume();
		assertTrue(sound.getMusic(BoxoSoundManager.BG_MUSIC).isPlaying());

		sound.setSound(false);
		assertFalse(sound.getMusic(BoxoSoundManager.BG_MUSIC).isPlaying());
	}

	@Test
	public void soundOffInTheMenuKeepsTheGameSilent() {
		BoxoMainMenu menu = Robolectric.buildActivity(BoxoMainMenu.class).setup().get();
		menu.findViewById(R.id.chk_sound).performClick();
		menu.findViewById(R.id.btn_vs_player).performClick();
		ActivityController<BoxoMainGameActivity> controller = Robolectric
				.buildActivity(BoxoMainGameActivity.class, shadowOf(menu).getNextStartedActivity()).setup();
		BoxoSoundManager sound = controller.get().getSoundManagerTGB();

		Games.tap(controller.get(), controller.get().getLevelManager().mHorizontleEdges[0][0]);
		// A pause and resume must not bring the music back while sound is off.
		controller.pause().resume();
		assertFalse(sound.getMusic(BoxoSoundManager.BG_MUSIC).isPlaying());
		assertFalse(sound.getSound(BoxoSoundManager.EDGE).isPlaying());
	}
}
