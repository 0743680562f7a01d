/*
 * Activity that exposes itself through the static mostCurrent only while resumed, and clears it to
 * null on pause; getObject returns the class used to start it.
 */
package com.callanix.myanmarallsongs;

import android.app.Activity;

public class food extends Activity {
	public static food mostCurrent;

	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
	}

	@Override
	public void onPause() {
		super.onPause();
		mostCurrent = null;
	}

	public static Class<?> getObject() {
		return food.class;
	}

	public static String _process_globals() throws Exception{
		return "";
	}
}
