// Stand-in for the B4A runtime's PanelWrapper: a BALayout that holds views and loads layout files.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<BALayout> {
	@Override
	protected View create(Context context) {
		return new BALayout(context);
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	/** Loads res/layout/<name>.xml; each view with an id goes to the activity's field _<id>, with <id> as its event name. */
	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		Resources res = ba.context.getResources();
		ViewGroup root = (ViewGroup) LayoutInflater.from(ba.context).inflate(res.getIdentifier(layoutFile, "layout", BA.packageName), null);
		while (root.getChildCount() > 0) {
			View v = root.getChildAt(0);
			root.removeView(v);
			getObject().addView(v, v.getLayoutParams());
			if (v.getId() != View.NO_ID) {
				String id = res.getResourceEntryName(v.getId());
				((ViewWrapper<?>) ba.activity.getClass().getField("_" + id).get(ba.activity)).bind(ba, v, id);
			}
		}
	}
}
