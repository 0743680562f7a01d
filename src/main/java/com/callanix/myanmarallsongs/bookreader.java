/*
 * Activity that points the static mostCurrent at itself from onResume until onPause, which resets
 * it to null; getObject gives its class.
 */
package com.callanix.myanmarallsongs;

import android.app.Activity;

public class bookreader extends Activity {
	public static bookreader mostCurrent;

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
		return bookreader.class;
	}

	public static String _process_globals() throws Exception{
		return "";
	}
}
