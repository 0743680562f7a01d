// Stand-in for the B4A library HttpUtils2's service: this app only runs its process globals.
package anywheresoftware.b4a.samples.httputils2;

public class httputils2service {
	public static String _process_globals() throws Exception {
		return "";
	}
}
