/*
 * Static helpers for Android dialogs and toasts. Both alert dialogs are titled "Error!" and have a
 * single Ok button. The fatal dialog's Ok button finishes the given activity, while the message
 * dialog's Ok button only closes the dialog.
 */
package com.fenvitia.boxdots.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

public class BoxoPopUp {

	/**
	 * For showing popup dialog for fatal error
	 * 
	 * @param activity
	 * @param message
	 */
	public static void displayFatalErrorDialog(final Activity activity, final String message) {

		AlertDialog.Builder errDialog = new AlertDialog.Builder(activity).setTitle("Error!").setMessage(message)
				.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// Ends the activity, so use this only when the screen cannot continue.
						activity.finish();
					}
				});
		errDialog.show();
	}

	public static void displayMsgDialog(final Activity activity, final String message)
	{
		
		AlertDialog.Builder errDialog = new AlertDialog.Builder(activity).setTitle("Error!").setMessage(message)
				.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					// Empty handler; the button still dismisses the dialog.
					public void onClick(DialogInterface dialog, int id) {
						
					}
				});
		errDialog.show();
	}
	
	public static ProgressDialog showProgressDialog(Context context,String title,String msg){
		// Indeterminate spinner; the caller keeps the returned dialog and must dismiss it.
		return ProgressDialog.show(context, title, msg, true);
	}
	
	public static void showToastShort(Context pContext,String msg){
		Toast.makeText(pContext, msg, Toast.LENGTH_SHORT).show();
	}
	
	public static void showToastLong(Context pContext,String msg){
		Toast.makeText(pContext, msg, Toast.LENGTH_LONG).show();
	}
	

}
