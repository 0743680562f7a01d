/*
 * Robolectric tests that launch main as the launcher would and check its screen, buttons, back-key
 * prompts, logged ad calls and which screens count as visible. start runs setup on a fresh main
 * and idles the looper. click returns the next Intent the shadow application saw started. back
 * answers the Msgbox from a posted runnable, because the dialog holds the thread until it closes.
 * logged counts B4A-tagged log lines that contain a text.
 */
package com.callanix.myanmarallsongs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** Each job runs from main as the launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private ActivityController<main> controller;

	private main start() {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		controller = Robolectric.buildActivity(main.class, launch).setup();
		idle();
		return controller.get();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	/**
	 * performClick returns true only when a click listener ran; the returned Intent is null if
	 * nothing was started.
	 */
	private Intent click(View view) {
		assertTrue(view.performClick());
		return shadowOf(app).getNextStartedActivity();
	}

	/** Sends the back key and answers the prompt with the button, or cancels it where button is null. */
	private static void back(main m, Integer button) {
		m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Msgbox.show keeps dispatching main-looper messages until its dialog is dismissed, so
		// this posted runnable runs while the prompt is up and closes it.
		new Handler(Looper.getMainLooper()).post(() -> {
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			// Cancelling presses no button, so Msgbox.show returns its default, BUTTON_NEUTRAL,
			// which Common maps to DialogResponse.CANCEL.
			if (button == null)
				dialog.cancel();
			else
				dialog.getButton(button).performClick();
		});
		idle();
	}

	private static long logged(String text) {
		// Common.Log goes through BA.LogInfo under the tag B4A, so this counts the matching Log
		// calls.
		return ShadowLog.getLogsForTag("B4A").stream().filter(l -> l.msg.contains(text)).count();
	}

	@Test
	public void startShowsTheMainScreen() {
		main m = start();
		assertEquals("Songs", m._lbltitle.getObject().getText().toString());
		assertEquals(main._bg_color, ((ColorDrawable) m.layout.getBackground()).getColor());
		assertEquals(main._titlebar_color, ((ColorDrawable) m._pnltitlebar.getObject().getBackground()).getColor());
		assertNotNull(((BitmapDrawable) m._imggradient.getObject().getDrawable()).getBitmap());
		View icon = m._imgicon.getObject(), start = m._btnstart.getObject(), more = m._btnmoreapps.getObject();
		// For a 320 px wide layout, the icon is 320 * 60 / 100 = 192 px; the start button is the
		// width less btn_spacing_horizontal on each side.
		assertEquals(m.layout.getWidth() * 60 / 100, icon.getWidth());
		assertEquals(m.layout.getWidth() - 2 * main._btn_spacing_horizontal, start.getWidth(), 0);
		// Buttons stack from the bottom: more apps ends btn_spacing above the layout's bottom
		// edge, and start ends btn_spacing above more apps.
		assertEquals(m.layout.getHeight() - main._btn_spacing - more.getHeight(), more.getTop(), 0);
		assertEquals(more.getTop() - main._btn_spacing - start.getHeight(), start.getTop(), 0);
		start.setPressed(true);
		assertEquals(main._btn_pressed_color, ((android.graphics.drawable.GradientDrawable) start.getBackground().getCurrent()).getColor().getDefaultColor());
		assertEquals(1, logged("provideContentViewWithSlider"));
	}

	@Test
	public void startButtonOpensTheSongList() {
		// With checkActivities on, startActivity fails unless the package manager resolves the
		// Intent, so this also proves songlist is resolvable.
		shadowOf(app).checkActivities(true);
		assertEquals(songlist.class.getName(), click(start()._btnstart.getObject()).getComponent().getClassName());
	}

	@Test
	public void moreAppsOpensTheStoreOrElseTheWebPage() {
		main m = start();
		// Activities are not checked yet, so the market: Intent is started as given.
		assertEquals("market://search?q=pub:", click(m._btnmoreapps.getObject()).getDataString());
		Intent web = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("http://play.google.com/store/apps/developer?id="));
		// Now only the web Intent resolves: the market: start fails under the checks, and the
		// click falls back to this page.
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
		shadowOf(app).checkActivities(true);
		assertEquals(web.getDataString(), click(m._btnmoreapps.getObject()).getDataString());
	}

	@Test
	public void foodButtonOpensFood() {
		shadowOf(app).checkActivities(true);
		assertEquals(food.class.getName(), click(start()._foodbutton.getObject()).getComponent().getClassName());
	}

	@Test
	public void readerButtonOpensTheBookReader() {
		shadowOf(app).checkActivities(true);
		assertEquals(bookreader.class.getName(), click(start()._reader.getObject()).getComponent().getClassName());
	}

	@Test
	public void firstBackAsksForARating() {
		main m = start();
		// Cancelling the first prompt keeps main open; answering the second with the negative
		// button finishes it without creating the app folder.
		back(m, null);
		assertFalse(m.isFinishing());
		back(m, AlertDialog.BUTTON_NEGATIVE);
		assertTrue(m.isFinishing());
		File folder = new File(main._datadir, main._appfolder);
		assertFalse(folder.exists());
		// The folder is still missing, so a new start prompts again; the positive answer creates
		// the folder, logs its path once, opens this package's store page and finishes.
		m = start();
		back(m, AlertDialog.BUTTON_POSITIVE);
		assertTrue(folder.isDirectory());
		assertEquals(1, logged(folder.getPath()));
		assertEquals("market://details?id=" + app.getPackageName(), shadowOf(app).getNextStartedActivity().getDataString());
		assertTrue(m.isFinishing());
	}

	@Test
	public void backOnceRatedAsksToExit() {
		// After a positive answer has created the folder, back asks to exit instead: negative and
		// cancel keep main open, and positive finishes it.
		back(start(), AlertDialog.BUTTON_POSITIVE);
		main m = start();
		back(m, AlertDialog.BUTTON_NEGATIVE);
		back(m, null);
		assertFalse(m.isFinishing());
		back(m, AlertDialog.BUTTON_POSITIVE);
		assertTrue(m.isFinishing());
	}

	@Test
	public void menuKeyIsNotConsumed() {
		main m = start();
		assertFalse(m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
		idle();
		assertFalse(m.isFinishing());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void resumeRefreshesTheAds() {
		start();
		// setup already resumed once, so a pause and resume bring each ad call to two log lines.
		controller.pause().resume();
		idle();
		assertEquals(2, logged("refreshOffers"));
		assertEquals(2, logged("showInterstitial"));
		assertEquals(2, logged("showStickee"));
	}

	@Test
	public void otherScreensAreVisibleWhileInFront() throws Exception {
		start();
		controller.pause();
		assertFalse(main.isAnyActivityVisible());
		// Each screen sets its static mostCurrent on resume and clears it on pause; with main
		// itself paused, main.isAnyActivityVisible follows that.
		for (Class<? extends Activity> screen : java.util.List.of(songlist.class, food.class, bookreader.class)) {
			ActivityController<? extends Activity> other = Robolectric.buildActivity(screen).setup();
			assertSame(other.get(), screen.getField("mostCurrent").get(null));
			assertTrue(main.isAnyActivityVisible());
			other.pause();
			assertFalse(main.isAnyActivityVisible());
		}
	}

	@Test
	public void plumbingRunsThroughBA() {
		main m = start();
		// Runs a new intent, window focus, key up, the options menu, a menu click and home once
		// each through main; after destroy, mostCurrent must be null.
		controller.newIntent(new Intent()).windowFocusChanged(true);
		assertFalse(m.onKeyUp(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
		anywheresoftware.b4a.B4AMenuItem item = new anywheresoftware.b4a.B4AMenuItem();
		item.title = item.eventName = "item";
		m.addMenuItem(item);
		org.robolectric.fakes.RoboMenu menu = new org.robolectric.fakes.RoboMenu(m);
		assertTrue(m.onCreateOptionsMenu(menu));
		((org.robolectric.fakes.RoboMenuItem) menu.getItem(0)).click();
		shadowOf(m).clickMenuItem(android.R.id.home);
		controller.pause().stop().destroy();
		assertNull(main.mostCurrent);
	}
}
