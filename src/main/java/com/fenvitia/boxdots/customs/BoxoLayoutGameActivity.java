/*
 * Layout-based game activity base that, after the engine's own onDestroy, unbinds the drawables
 * under the subclass's root view and requests garbage collection, logging rather than rethrowing
 * failures.
 */
package com.fenvitia.boxdots.customs;

import android.util.Log;
import android.view.View;

import org.anddev.andengine.ui.activity.LayoutGameActivity;

public abstract class BoxoLayoutGameActivity extends LayoutGameActivity {

	@Override
	protected void onDestroy() {
		super.onDestroy();

		try
		{
			BoxoCustomsUtil.unbindDrawables(getRootView());
			System.gc();
		}
		catch (Exception e) {
			Log.e("TGB","Some Exception occured in unbinding drawables in onDestroy()->"+String.valueOf(this.getClass()));
		}
	}
	
	protected abstract View getRootView();

}
