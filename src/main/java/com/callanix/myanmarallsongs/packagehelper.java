/*
 * Code module whose one working call, _get_packagename, returns the application's package name
 * from Common.Application; getObject always throws, since code modules have no instance.
 */
package com.callanix.myanmarallsongs;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class packagehelper {
private static packagehelper mostCurrent = new packagehelper();
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public Common __c = null;
public static String  _get_packagename(BA _ba) throws Exception{
return Common.Application.getPackageName();
}
public static String  _process_globals() throws Exception{
return "";
}
}
