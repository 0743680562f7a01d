// Stand-in for the B4A runtime's ViewWrapper: a view placed in pixels on its BALayout, raising <event>_click.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	/** Makes the view; its clicks raise the sub <eventName>_click where that sub exists. */
	public void Initialize(BA ba, String eventName) {
		bind(ba, create(ba.context), eventName.toLowerCase(BA.cul));
	}

	protected View create(Context context) {
		return new View(context);
	}

	void bind(final BA ba, View view, String eventName) {
		setObject(view);
		final String sub = eventName + "_click";
		// Only <event>_click is wired in this stub; B4A also raises <event>_longclick on long
		// presses when that sub exists.
		if (ba.subExists(sub))
			view.setOnClickListener(v -> ba.raiseEvent(v, sub));
	}

	private BALayout.LayoutParams params() {
		return (BALayout.LayoutParams) getObject().getLayoutParams();
	}

	public void SetLayout(int left, int top, int width, int height) {
		getObject().setLayoutParams(new BALayout.LayoutParams(left, top, width, height));
	}

	public int getLeft() {
		return params().left;
	}

	public int getTop() {
		return params().top;
	}

	public int getWidth() {
		return params().width;
	}

	public int getHeight() {
		return params().height;
	}

	public void setWidth(int width) {
		params().width = width;
		getObject().requestLayout();
	}

	public void setHeight(int height) {
		params().height = height;
		getObject().requestLayout();
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void setBackground(Drawable drawable) {
		getObject().setBackground(drawable);
	}

	public void SendToBack() {
		ViewGroup parent = (ViewGroup) getObject().getParent();
		parent.removeView(getObject());
		parent.addView(getObject(), 0);
	}
}
