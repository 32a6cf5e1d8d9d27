/*
 * Dialog that, when dismissed, unbinds the drawables under the subclass's root view and requests
 * garbage collection, logging any failure.
 */
package com.fenvitia.boxdots.customs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;

public abstract class BoxoDialog extends Dialog implements DialogInterface.OnDismissListener {

	protected abstract View getRootView();
	

	public BoxoDialog(Context context, boolean cancelable,OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	public BoxoDialog(Context context, int theme) {
		super(context, theme);
	}
	
	/**
	 * Only this constructor registers the dialog as its own dismiss listener. Dialogs built with
	 * the other two constructors skip the cleanup unless a listener is set elsewhere.
	 */
	public BoxoDialog(Context context) {
		super(context);
		setOnDismissListener(this);
	}
	
	@Override
	public void onDismiss(DialogInterface dialog) {
			try
			{
				BoxoCustomsUtil.unbindDrawables(getRootView());
				System.gc();
			
			}
			catch (Exception e) {
				Log.e("TGB","Some Exception occured in unbinding drawables in onDestroy()->"+String.valueOf(this.getClass()));
			}
	}
	
}
