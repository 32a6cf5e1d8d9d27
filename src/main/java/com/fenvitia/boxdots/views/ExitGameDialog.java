package com.fenvitia.boxdots.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fenvitia.boxdots.R;

public class ExitGameDialog implements View.OnClickListener{
	Activity mActivity = null;
	Dialog dialog = null;
	
	protected ExitGameDialog(Activity context) {
		mActivity = context;
		dialog = new Dialog(context);
		dialog.setTitle("Do You Want To Exit?");
		dialog.setContentView(context.getLayoutInflater().inflate(R.layout.game_exit_dialog, null));
		dialog.findViewById(R.id.btn_download).setOnClickListener(this);
		dialog.findViewById(R.id.btn_exit).setOnClickListener(this);
		dialog.findViewById(R.id.btn_no).setOnClickListener(this);
		
		dialog.show();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_download:
				// The dialog stays open after this button; only the other two dismiss it.
				mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+"com.example.quotes")));
				if(mActivity instanceof BoxoMainMenu) {
					((BoxoMainMenu)mActivity).mSharedPrefrenceManager.setWTLInsatlled();
				}
				break;
				
			case R.id.btn_exit:
				dialog.dismiss();
				mActivity.finish();
				break;
				
			case R.id.btn_no:
				dialog.dismiss();
				break;
		}
	}

	
}
