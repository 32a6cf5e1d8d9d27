package com.fenvitia.boxdots.customs;

import android.view.View;
import android.view.ViewGroup;

public class BoxoCustomsUtil {

	/**
	 * Releases the drawables of a view tree: the view's background, then each child's.
	 */
	public static void unbindDrawables(View view) {
		if (view.getBackground() != null) {
			view.getBackground().setCallback(null);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				unbindDrawables(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
