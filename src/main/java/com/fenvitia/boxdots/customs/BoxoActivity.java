/*
 * Base activity that, after the normal teardown, unbinds the drawables under the subclass's root
 * view and requests garbage collection, logging instead of throwing if that fails.
 */
package com.fenvitia.boxdots.customs;

import android.app.Activity;
import android.util.Log;
import android.view.View;

public abstract class BoxoActivity extends Activity{

	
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
