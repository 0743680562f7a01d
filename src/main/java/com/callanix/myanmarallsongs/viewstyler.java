/*
 * Code module of two view helpers. _rateapp opens a package's store listing: it tries a market:
 * Intent first and falls back to the http store page if starting that throws. _stylebutton gives a
 * view a state-list background made from main's button colours. getObject always throws.
 */
package com.callanix.myanmarallsongs;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import anywheresoftware.b4a.phone.PackageManagerWrapper;

public class viewstyler {
private static viewstyler mostCurrent = new viewstyler();
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public Common __c = null;
public static PackageManagerWrapper _packagemanager = null;
public static String  _process_globals() throws Exception{
_packagemanager = new PackageManagerWrapper();
return "";
}
public static String  _rateapp(BA _ba,String _packagename) throws Exception{
IntentWrapper _intl = null;
try {
_intl = new IntentWrapper();
_intl.Initialize(_intl.ACTION_VIEW,"market://details?id="+_packagename);
// If no activity resolves the market: scheme, this throws; the catch stores the exception for
// LastException and starts the web page instead.
Common.StartActivity(_ba,(Object)(_intl.getObject()));
 } 
       catch (Exception e6) {
			_ba.setLastException(e6);
IntentWrapper _intwa = new IntentWrapper();
_intwa.Initialize(_intwa.ACTION_VIEW,"http://play.google.com/store/apps/details?id="+_packagename);
Common.StartActivity(_ba,(Object)(_intwa.getObject()));
 };
return "";
}
public static String  _stylebutton(BA _ba,ConcreteViewWrapper _btn) throws Exception{
StateListDrawable _sld = null;
ColorDrawable _cdnormal = null;
ColorDrawable _cdpressed = null;
_sld = new StateListDrawable();
_sld.Initialize();
_cdnormal = new ColorDrawable();
// The second argument, 10, is each colour's corner radius in B4A's ColorDrawable.
_cdnormal.Initialize(main._btn_color,(int) (10));
_cdpressed = new ColorDrawable();
_cdpressed.Initialize(main._btn_pressed_color,(int) (10));
// The pressed entry goes in before the catch-all because a StateListDrawable uses the first entry
// that matches; in the reverse order the normal colour would show even while pressed.
_sld.AddState(_sld.State_Pressed,(android.graphics.drawable.Drawable)(_cdpressed.getObject()));
_sld.AddCatchAllState((android.graphics.drawable.Drawable)(_cdnormal.getObject()));
_btn.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
return "";
}
}
