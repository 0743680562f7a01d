/*
 * Robolectric harness that starts the activity named by the app's launch Intent, runs 100 ms of
 * main-looper work, then prints the content view tree. print recurses depth-first and adds two
 * spaces of indent per level. For each view it prints the public wrapper field that holds it, its
 * class, position and size, any text with its colour, and its background colour or drawable class.
 */
package com.callanix.myanmarallsongs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import anywheresoftware.b4a.objects.ViewWrapper;

/** Starts the app as its launcher would and prints the main screen. Not a test: run it by name (see README). */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The class is read from the launcher entry, so whichever activity the manifest marks goes
		// through create, start and resume in setup.
		Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		print(activity, activity.findViewById(android.R.id.content), "");
	}

	private static void print(Activity activity, View view, String indent) throws IllegalAccessException {
		String name = "";
		// Fields match by identity: one is named only when its wrapper holds this very view, and
		// if several do, the last one found is printed.
		for (Field f : activity.getClass().getFields())
			if (ViewWrapper.class.isAssignableFrom(f.getType()) && f.get(activity) != null && ((ViewWrapper<?>) f.get(activity)).getObject() == view)
				name = f.getName() + " ";
		Drawable bg = view.getBackground();
		// Colours print as eight hex digits with alpha first, so opaque white is #FFFFFFFF; a view
		// with no background prints nothing here.
		String colour = bg instanceof ColorDrawable ? String.format(" colour #%08X", ((ColorDrawable) bg).getColor())
				: bg instanceof GradientDrawable ? String.format(" colour #%08X", ((GradientDrawable) bg).getColor().getDefaultColor())
				: bg != null ? " background " + bg.getClass().getSimpleName() : "";
		String text = view instanceof TextView ? String.format(" text \"%s\" text colour #%08X", ((TextView) view).getText(), ((TextView) view).getCurrentTextColor()) : "";
		System.out.printf("%s%s%s [%d,%d %dx%d]%s%s%n", indent, name, view.getClass().getSimpleName(), view.getLeft(), view.getTop(), view.getWidth(), view.getHeight(), text, colour);
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(activity, ((ViewGroup) view).getChildAt(i), indent + "  ");
	}
}
