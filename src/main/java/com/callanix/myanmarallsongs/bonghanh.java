package com.callanix.myanmarallsongs;

import android.app.Activity;

public class bonghanh extends Activity {
	public static bonghanh mostCurrent;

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
		return bonghanh.class;
	}

	public static String _process_globals() throws Exception{
		return "";
	}
}
