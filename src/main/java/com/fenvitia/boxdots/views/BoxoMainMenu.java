/*
 * Launcher screen: each of the four buttons starts the game activity, with Android mode for all
 * but the player-versus-player button and a difficulty extra only for the three difficulty
 * buttons. A checkbox shows the saved sound setting and writes every change back through the
 * preference manager. Back opens the exit dialog.
 */
package com.fenvitia.boxdots.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.fenvitia.boxdots.R;
import com.fenvitia.boxdots.constants.BoxoConstants;
import com.fenvitia.boxdots.customs.BoxoActivity;
import com.fenvitia.boxdots.managers.BoxoSharedPrefrenceManager;

/**
 * Launcher: starts a game between two players or against Android at a difficulty, and keeps the
 * sound setting.
 */
public class BoxoMainMenu extends BoxoActivity implements View.OnClickListener {

	public BoxoSharedPrefrenceManager mSharedPrefrenceManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_menu);
		mSharedPrefrenceManager = new BoxoSharedPrefrenceManager(this);

		findViewById(R.id.btn_vs_player).setOnClickListener(this);
		findViewById(R.id.btn_easy).setOnClickListener(this);
		findViewById(R.id.btn_medium).setOnClickListener(this);
		findViewById(R.id.btn_hard).setOnClickListener(this);

		CheckBox sound = (CheckBox) findViewById(R.id.chk_sound);
		// Checked state is restored before the listener is set, so restoring it does not write the
		// preference back.
		sound.setChecked(mSharedPrefrenceManager.checkIsSoundOn());
		sound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				mSharedPrefrenceManager.setIsSoundOn(isChecked);
			}
		});
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(this, BoxoMainGameActivity.class);
		// Every button except the player-versus-player one starts Android mode.
		intent.putExtra(BoxoConstants.IS_ANDROID_MODE, v.getId() != R.id.btn_vs_player);
		// The player-versus-player button adds no difficulty, so the game keeps its static
		// difficulty from the last game.
		switch (v.getId()) {
			case R.id.btn_easy:
				intent.putExtra(BoxoConstants.DIFFICULTY_LEVEL, BoxoConstants.EASY);
				break;
			case R.id.btn_medium:
				intent.putExtra(BoxoConstants.DIFFICULTY_LEVEL, BoxoConstants.MEDIUM);
				break;
			case R.id.btn_hard:
				intent.putExtra(BoxoConstants.DIFFICULTY_LEVEL, BoxoConstants.HARD);
				break;
		}
		startActivity(intent);
	}

	@Override
	public void onBackPressed() {
		// Asks through the exit dialog instead of closing the menu at once.
		new ExitGameDialog(this);
	}

	@Override
	protected View getRootView() {
		return findViewById(R.id.menu_root);
	}
}
