/*
 * Activity whose static mostCurrent holds the resumed instance and goes back to null on pause;
 * getObject returns its class for starting it.
 */
package com.callanix.myanmarallsongs;

import android.app.Activity;

public class songlist extends Activity {
	public static songlist mostCurrent;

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
		return songlist.class;
	}

	public static String _process_globals() throws Exception{
		return "";
	}
}
