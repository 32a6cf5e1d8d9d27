package com.fenvitia.boxdots;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.fenvitia.boxdots.constants.BoxoConstants;
import com.fenvitia.boxdots.managers.BoxoLevelManager;
import com.fenvitia.boxdots.managers.BoxoScreenManager;
import com.fenvitia.boxdots.objects.Edge;
import com.fenvitia.boxdots.views.BoxoMainGameActivity;
import com.fenvitia.boxdots.views.GameComplete;

import java.time.Duration;
import java.util.Random;
import java.util.function.IntBinaryOperator;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.shape.RectangularShape;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.util.MathUtils;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What a player does to a game: start it, tap the screen, let game time pass, read the screen.
 */
final class Games {

	/**
	 * A random source whose nextInt answers the given values first.
	 */
	static Random scripted(final int... values) {
		return new Random() {
			private int next;

			@Override
			public int nextInt(int bound) {
				return next < values.length ? values[next++] : super.nextInt(bound);
			}
		};
	}

	static Intent intent(boolean androidMode, int difficulty) {
		return new Intent(RuntimeEnvironment.getApplication(), BoxoMainGameActivity.class)
				.putExtra(BoxoConstants.IS_ANDROID_MODE, androidMode)
				.putExtra(BoxoConstants.DIFFICULTY_LEVEL, difficulty);
	}

	/**
	 * Starts a game on the given layout (0 to 12), as Android starts the activity.
	 */
	static BoxoMainGameActivity start(Intent intent, int layout) {
		MathUtils.RANDOM = scripted(layout);
		return Robolectric.buildActivity(BoxoMainGameActivity.class, intent).setup().get();
	}

	static BoxoMainGameActivity start(boolean androidMode, int difficulty, int layout) {
		return start(intent(androidMode, difficulty), layout);
	}

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/**
	 * Taps the centre of a shape through the game's render view.
	 */
	static void tap(Activity game, RectangularShape shape) {
		float[] origin = shape.convertSceneToLocalCoordinates(0, 0);
		View view = game.findViewById(R.id.render_surface_view);
		float x = (shape.getWidth() / 2 - origin[0]) * view.getWidth() / BoxoScreenManager.CAMERA_WIDTH;
		float y = (shape.getHeight() / 2 - origin[1]) * view.getHeight() / BoxoScreenManager.CAMERA_HEIGHT;
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
			view.dispatchTouchEvent(event);
			event.recycle();
		}
	}

	/**
	 * The top, bottom, left and right edges of tile [r][c].
	 */
	static Edge[] edgesOf(BoxoMainGameActivity game, int r, int c) {
		BoxoLevelManager level = game.getLevelManager();
		return new Edge[] { level.mHorizontleEdges[r][c], level.mHorizontleEdges[r + 1][c],
				level.mVerticalEdges[r][c], level.mVerticalEdges[r][c + 1] };
	}

	/**
	 * Sets the open edges of tile [r][c] as the program does, each on the given player's turn, so
	 * that player closes it.
	 */
	static void close(BoxoMainGameActivity game, int r, int c, int turn) {
		for (Edge edge : edgesOf(game, r, c)) {
			if (!edge.isSet()) {
				game.getLevelManager().setTurn(turn);
				edge.setTilesCount();
			}
		}
	}

	/**
	 * Closes every tile, row by row, each by the player that owner gives for its row and column.
	 */
	static void closeAll(BoxoMainGameActivity game, IntBinaryOperator owner) {
		for (int r = 0; r < 5; r++)
			for (int c = 0; c < 5; c++)
				close(game, r, c, owner.applyAsInt(r, c));
	}

	static GameComplete panel(BoxoMainGameActivity game) {
		Entity layer = (Entity) game.getScene().getChild(BoxoConstants.LAYER_WINSCREEM);
		for (int i = 0; i < layer.getChildCount(); i++) {
			if (layer.getChild(i) instanceof GameComplete)
				return (GameComplete) layer.getChild(i);
		}
		return null;
	}

	static String turnLabel(BoxoMainGameActivity game) {
		return ((ChangeableText) game.getScene().getChild(BoxoConstants.LAYER_SCORE).getChild(0)).getText();
	}

	/**
	 * The asset a sprite shows, e.g. "gfx/draw.png".
	 */
	static String asset(Sprite sprite) {
		String source = ((BitmapTextureAtlas) sprite.getTextureRegion().getTexture()).getTextureAtlasSources().get(0)
				.toString();
		return source.substring(source.indexOf('(') + 1, source.length() - 1);
	}
}
