/*
 * Runs the app's launcher screen on the B4A runtime: Android lifecycle callbacks go into a
 * process-wide BA object as named events and hooks, and the static methods further down handle
 * those events. Creation happens in two steps: onCreate installs an empty BALayout and polls until
 * it has been measured, then afterFirstLayout builds the activity-level BA, sets up process
 * globals once and per-activity globals, and raises create and resume. The static mostCurrent
 * points at the live instance and is cleared on pause, so event code reaches views only through
 * it. The create handler lays out a title bar, a centered icon with a gradient and two bottom
 * buttons. The back key shows a rate prompt until a flag file records acceptance, and an exit
 * prompt after that.
 */
package com.callanix.myanmarallsongs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

import com.mobilecore.plugin.b4a.MobilecoreHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * The instance currently in front, set in onCreate and onResume and cleared in onPause; the
	 * static event methods dereference it, so they must only run while an instance is active.
	 */
	public static main mostCurrent;
	/**
	 * True once WaitForLayout has seen a measured layout for the current instance; reset in every
	 * onCreate so the polling starts again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; it decides whether
	 * processBA is built and is passed to the create handler as its first-time flag.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the process-wide values of every module are set up only
     * once per process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * A paused but not finishing instance, saved by onPause, so that a later onCreate can finish
     * it. A weak reference keeps it from holding the old activity in memory.
     */
    public static WeakReference<Activity> previousOne;
    
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Only the first creation in a process builds processBA and records the display density;
        // later creations reuse both and instead close any older instance still alive.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.callanix.myanmarallsongs", "com.callanix.myanmarallsongs.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this check keeps a recreated activity from finishing itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// requestFeature must run before setContentView below, or Android rejects it, so the title
		// is removed here rather than after the layout is set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        
		mostCurrent = this;
        // Drops the old activity BA reference so nothing uses it before afterFirstLayout publishes
        // a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
		// Layout size is unknown until Android measures the view, so creation continues in
		// WaitForLayout, checked every 5 ms.
		BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls until the layout has a width, then fixes its layout params to the measured size, so
	 * later percent-based sizing sees stable dimensions, and runs afterFirstLayout once. It stops
	 * quietly if the activity was paused (mostCurrent null) or the step already ran.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;            
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while layout was pending; only the current
        // instance finishes creation.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.callanix.myanmarallsongs", "com.callanix.myanmarallsongs.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this activity will create.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell mode gets extra SHELL and CREATE events carrying the runtime objects, and the
        // activity wrapper is reinitialized for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.callanix.myanmarallsongs.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals must run after activityBA exists, because _process_globals computes
        // _btn_width from mostCurrent.activityBA; _globals then creates the view wrappers that
        // _activity_create uses.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // The event names raised here line up with the static methods below, such as
        // activity_create with _activity_create, which receives isFirst.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler may have started another activity or finished this one; resume is
		// raised only if this is still the current instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11, so it is called by reflection to rebuild the
        // menu from items added during create.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created on first use, so an activity that adds no items keeps null, and
		// onCreateOptionsMenu then shows no menu.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled by reflection only when a handler for the home
            // click exists; failures are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		
        // A hook that returns true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged for the
				        // bar appear there when space allows.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item gets its own listener with the lowercased event name, so handlers are
			// looked up in lowercase.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button on the action bar arrives with the id android.R.id.home and is turned into
    // the activity_actionbarhomeclick event.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler exists, so focus changes cost nothing otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The item title is passed as the event sender, and the click is always reported as
			// handled.
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Cached results of the handler lookups: null means not yet checked, so subExists runs only
     * once per instance for each key event type.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {		
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18+ the back key event is raised after this call returns.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            HandleKeyDelayed hk = new HandleKeyDelayed();
            if (hk.runDirectly(keyCode))
                return true;
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Runs the key-press handler either at once or as a posted message. A null or true result
     * means handled. A false result on back finishes the activity, and any other unhandled key
     * falls through to the default behaviour.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
            
        }
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK){
                finish();
                return true;
            }
            return false;
        }
        
    }
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean handled = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null result is treated as handled, just like true.
			if (handled == null || handled)
				return true; 
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout has run has no wrapper or activity BA, so nothing is
        // raised.
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing tells the pause handler whether the user closed the activity or it is only
        // going to the background.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // A finishing activity is not remembered; a paused one is, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<Activity>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
		processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // On first creation afterFirstLayout raises resume itself, so the posted resume is only
        // for later returns to this instance.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
        
	}

    /**
     * Raises activity_resume on a later message, but only if the same instance is still current
     * then; the weak reference keeps a queued message from holding a destroyed activity.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
	        BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// The result goes to processBA first, then to any registered hook, which gets only the
		// request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
        
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public Common __c = null;
public ButtonWrapper _btnmoreapps = null;
public ButtonWrapper _btnstart = null;
public ImageViewWrapper _imggradient = null;
public ImageViewWrapper _imgicon = null;
public LabelWrapper _lbltitle = null;
public PanelWrapper _pnltitlebar = null;
public static int _versioncode = 0;
public static String _primarysetting = "";
public static String _secondarysetting = "";
public static String _mc_pubid = "";
public static String _appnext_appid = "";
public static String _publishername = "";
public static String _ratemessage_title_text = "";
public static String _ratemessage_body_text = "";
public static String _ratemessage_confirm_yes = "";
public static String _ratemessage_confirm_no = "";
public PanelWrapper _pnltitlebar_shadow = null;
public CanvasWrapper.BitmapWrapper _gradientbitmap = null;
public CanvasWrapper.BitmapWrapper _iconbitmap = null;
public static String _exitmessage_title_text = "";
public static String _exitmessage_body_text = "";
public static String _exitmessage_confirm_yes = "";
public static String _exitmessage_confirm_no = "";
public static int _titlebar_color = 0;
public static int _titlebar_shadow_color = 0;
public static int _titlebar_text_color = 0;
public static int _bg_color = 0;
public static String _button1_text = "";
public static String _button2_text = "";
public static int _button1_text_size = 0;
public static int _button2_text_size = 0;
public static int _btn_color = 0;
public static int _btn_pressed_color = 0;
public static int _btn_shadow_color = 0;
public static int _btn_text_color = 0;
public ButtonWrapper _foodbutton = null;
public ButtonWrapper _reader = null;
public MobilecoreHelper _mobilecorehelper = null;
public static float _btn_spacing = 0f;
public static float _btn_spacing_horizontal = 0f;
public static float _btn_width = 0f;
public static float _btn_height = 0f;
public static String _datadir = "";
public static String _appfolder = "";
public static String _subfolder = "";
public PanelWrapper _activitypanel = null;
public static String _extratext = "";
public static String _extravalue = "";
public static String _flagfile = "";
public static boolean _show_mobilecore = false;
public httputils2service _httpservice = null;
public static boolean _show_appnext = false;
public packagehelper _packagehelper = null;
public viewstyler _viewstyler = null;
public songlist _songlistactivity = null;
public food _foodactivity = null;
public bookreader _bookreaderactivity = null;

public static boolean isAnyActivityVisible() {
    boolean vis = false;
// mostCurrent is null for every activity that is paused, so this reports whether any of the four
// activities is in the foreground.
vis = vis | (main.mostCurrent != null);
vis = vis | (songlist.mostCurrent != null);
vis = vis | (food.mostCurrent != null);
vis = vis | (bookreader.mostCurrent != null);
return vis;}
public static String  _activity_create(boolean _firsttime) throws Exception{
// These two buttons are added at the top-left, 50 by 5 dip and 50 by 10 dip, before the layout is
// loaded, so views from the layout are drawn above them.
mostCurrent._foodbutton.Initialize(mostCurrent.activityBA,"foodbutton");
mostCurrent._activity.AddView((View)(mostCurrent._foodbutton.getObject()),(int) (0),(int) (0),Common.DipToCurrent((int) (50)),Common.DipToCurrent((int) (5)));
mostCurrent._reader.Initialize(mostCurrent.activityBA,"reader");
mostCurrent._activity.AddView((View)(mostCurrent._reader.getObject()),(int) (0),(int) (0),Common.DipToCurrent((int) (50)),Common.DipToCurrent((int) (10)));
mostCurrent._activity.LoadLayout("first",mostCurrent.activityBA);
// The app folder name is the package name with a leading dot and an _app suffix; the key-press
// handler stores the flag file under it.
_appfolder = "."+mostCurrent._packagehelper._get_packagename(mostCurrent.activityBA)+"_app";
mostCurrent._activity.setColor(_bg_color);
// The shadow panel is 50 dip high and the title bar on top of it 45 dip, so a 5 dip strip of
// shadow color shows below the bar.
mostCurrent._pnltitlebar_shadow.SetLayout((int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (50)));
mostCurrent._pnltitlebar_shadow.setColor(_titlebar_shadow_color);
mostCurrent._pnltitlebar.SetLayout((int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (45)));
mostCurrent._pnltitlebar.setColor(_titlebar_color);
// The title label starts 10 dip in and is 10 dip narrower than the screen, matching the bar's 45
// dip height.
mostCurrent._lbltitle.SetLayout(Common.DipToCurrent((int) (10)),(int) (0),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (10))),Common.DipToCurrent((int) (45)));
mostCurrent._lbltitle.setGravity(Common.Gravity.CENTER_VERTICAL);
mostCurrent._lbltitle.setText((Object)(mostCurrent._activity.getTitle()));
// The application label read through the package manager replaces the activity title set just
// before.
mostCurrent._lbltitle.setText((Object)(mostCurrent._viewstyler._packagemanager.GetApplicationLabel(mostCurrent._packagehelper._get_packagename(mostCurrent.activityBA))));
mostCurrent._lbltitle.setTextColor(_titlebar_text_color);
mostCurrent._lbltitle.setTextSize((float) (16));
mostCurrent._lbltitle.setTypeface((android.graphics.Typeface)(Common.Typeface.LoadFromAssets("")));
mostCurrent._gradientbitmap = Common.LoadBitmap(Common.File.getDirAssets(),"gradient.png");
mostCurrent._iconbitmap = Common.LoadBitmap(Common.File.getDirAssets(),"big_icon.png");
mostCurrent._imgicon.setBitmap((Bitmap)(mostCurrent._iconbitmap.getObject()));
// The icon is a square 60% of the screen width.
mostCurrent._imgicon.setWidth(Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
mostCurrent._imgicon.setHeight(Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
// The icon is centered horizontally, and its top is 70% of its height above mid-screen. On a 1000
// by 1600 pixel screen: size 600, left 500 - 300 = 200, top 800 - 420 = 380.
mostCurrent._imgicon.SetLayout((int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2-(mostCurrent._imgicon.getWidth()/(double)2))),(int) ((Common.PerYToCurrent((float) (100),mostCurrent.activityBA)/(double)2-(mostCurrent._imgicon.getHeight()*70/(double)100))),mostCurrent._imgicon.getWidth(),mostCurrent._imgicon.getHeight());
mostCurrent._imggradient.setBitmap((Bitmap)(mostCurrent._gradientbitmap.getObject()));
// The gradient spans the full width, starts over the bottom 40% of the icon, and keeps the
// bitmap's aspect ratio. With the icon above (top 380, height 600) it starts at 740; a 400 by 100
// bitmap at width 1000 gets height 250.
mostCurrent._imggradient.SetLayout((int) (0),(int) ((mostCurrent._imgicon.getTop()+mostCurrent._imgicon.getHeight()-mostCurrent._imgicon.getHeight()*40/(double)100)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._imggradient.getWidth()*((double)mostCurrent._gradientbitmap.getHeight()/(double)mostCurrent._gradientbitmap.getWidth())));
mostCurrent._btnmoreapps.setHeight((int) (_btn_height));
mostCurrent._btnmoreapps.setWidth((int) (_btn_width));
// The more-apps button sits one spacing above the screen bottom. At density 2 on a 1600 pixel
// screen: spacing 20, height 100, so top = 1600 - 20 - 100 = 1480.
mostCurrent._btnmoreapps.SetLayout((int) (_btn_spacing_horizontal),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_btn_spacing-mostCurrent._btnmoreapps.getHeight()),mostCurrent._btnmoreapps.getWidth(),mostCurrent._btnmoreapps.getHeight());
mostCurrent._btnmoreapps.setText((Object)(_button2_text));
mostCurrent._btnmoreapps.setTextSize((float) (_button2_text_size));
mostCurrent._btnmoreapps.setTextColor(_btn_text_color);
 // A shadow panel drawn 2dip below each button.
PanelWrapper _shadow = new PanelWrapper();
_shadow.Initialize(mostCurrent.activityBA,"");
ColorDrawable _cd = new ColorDrawable();
// The shadow drawable uses the shadow color with a corner radius of 10, and it is shared by both
// button shadows.
_cd.Initialize(_btn_shadow_color,(int) (10));
_shadow.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._activity.AddView((View)(_shadow.getObject()),mostCurrent._btnmoreapps.getLeft(),(int) (mostCurrent._btnmoreapps.getTop()+Common.DipToCurrent((int) (2))),mostCurrent._btnmoreapps.getWidth(),mostCurrent._btnmoreapps.getHeight());
// SendToBack moves the shadow behind every other view, so it shows only where it extends past its
// button, the 2 dip strip below.
_shadow.SendToBack();
mostCurrent._viewstyler._stylebutton(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._btnmoreapps.getObject()))));
mostCurrent._btnstart.setHeight((int) (_btn_height));
mostCurrent._btnstart.setWidth((int) (_btn_width));
// The start button sits one button height and one spacing above the more-apps button: with the
// numbers above, 1600 - 40 - 200 = 1360. Its width and height are copied from the more-apps
// button.
mostCurrent._btnstart.SetLayout((int) (_btn_spacing_horizontal),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_btn_spacing*2-mostCurrent._btnmoreapps.getHeight()*2),mostCurrent._btnmoreapps.getWidth(),mostCurrent._btnmoreapps.getHeight());
mostCurrent._btnstart.setText((Object)(_button1_text));
mostCurrent._btnstart.setTextSize((float) (_button1_text_size));
mostCurrent._btnstart.setTextColor(_btn_text_color);
_shadow = new PanelWrapper();
_shadow.Initialize(mostCurrent.activityBA,"");
_shadow.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._activity.AddView((View)(_shadow.getObject()),mostCurrent._btnstart.getLeft(),(int) (mostCurrent._btnstart.getTop()+Common.DipToCurrent((int) (2))),mostCurrent._btnstart.getWidth(),mostCurrent._btnstart.getHeight());
_shadow.SendToBack();
mostCurrent._viewstyler._stylebutton(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._btnstart.getObject()))));
// When enabled, a full-screen panel loaded with the main layout is added above everything else,
// and the MobilecoreHelper is started with all its units and the event prefix mchelper.
if ((_show_mobilecore)) { 
mostCurrent._activitypanel.Initialize(mostCurrent.activityBA,"activityView");
mostCurrent._activity.AddView((View)(mostCurrent._activitypanel.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._activitypanel.LoadLayout("main",mostCurrent.activityBA);
List _list1 = new List();
_list1.Initialize();
_list1.AddAll(Common.ArrayToList((Object[])(new String[]{MobilecoreHelper.ALL_UNITS})));
mostCurrent._mobilecorehelper.init(mostCurrent.activityBA,_mc_pubid,MobilecoreHelper.LOG_PRODUCTION,"mchelper",(java.util.List)(_list1.getObject()));
mostCurrent._mobilecorehelper.provideContentViewWithSlider();
mostCurrent._mobilecorehelper.registerWidgetReceiver();
 };
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
int _response = 0;
// Returning False leaves the menu key unhandled, so the default handling runs.
if ((_keycode==Common.KeyCodes.KEYCODE_MENU)) { 
if (true) return Common.False;
 };
if ((_keycode==Common.KeyCodes.KEYCODE_BACK)) { 
// If external storage cannot be written, the flag file is kept in internal storage instead.
if (Common.NOT(Common.File.getExternalWritable())) { 
_datadir = Common.File.getDirInternal();
 };
 // The flag file exists once the rate prompt has been accepted; then only the exit prompt is shown.
if ((Common.File.Exists(_datadir,_appfolder+"/"+_subfolder+"/"+_flagfile))) { 
if ((_keycode==Common.KeyCodes.KEYCODE_MENU)) { 
if (true) return Common.False;
 };
if ((_keycode==Common.KeyCodes.KEYCODE_BACK)) { 
// Exit prompt: the positive answer returns False, which makes HandleKeyDelayed finish the
// activity; any other answer returns True and the screen stays.
_response = Common.Msgbox2(_exitmessage_body_text,_exitmessage_title_text,_exitmessage_confirm_yes,"",_exitmessage_confirm_no,(Bitmap) Common.Null,mostCurrent.activityBA);
if (_response == Common.DialogResponse.POSITIVE) return Common.False;
return Common.True;
 };
 }else {
_response = Common.Msgbox2(_ratemessage_body_text,_ratemessage_title_text,_ratemessage_confirm_yes,"",_ratemessage_confirm_no,(Bitmap) Common.Null,mostCurrent.activityBA);
// Rate prompt: the negative answer returns false and the activity is closed; a cancelled dialog
// returns true and the activity stays.
if (_response != Common.DialogResponse.POSITIVE) {
return _response != Common.DialogResponse.NEGATIVE;
 };
// On the positive answer the folder is created if needed and the flag file is written, so later
// back presses show the exit prompt; a write failure is only logged.
if (Common.NOT(Common.File.Exists(_datadir,_appfolder+"/"+_subfolder))) { 
Common.File.MakeDir(_datadir,_appfolder+"/"+_subfolder);
 };
try {
Common.File.WriteString(_datadir,_appfolder+"/"+_subfolder+"/"+_flagfile,BA.ObjectToString(Common.Null));
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
 };
// After opening the rating flow, control falls through to return false, so the activity is also
// finished.
mostCurrent._viewstyler._rateapp(mostCurrent.activityBA,mostCurrent._packagehelper._get_packagename(mostCurrent.activityBA));
 };
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// The MobilecoreHelper calls run on every resume only when the feature flag is on, matching the
// setup in _activity_create.
if ((_show_mobilecore)) { 
mostCurrent._mobilecorehelper.refreshOffers();
mostCurrent._mobilecorehelper.showInterstitial();
mostCurrent._mobilecorehelper.showStickee();
 };
return "";
}
public static String  _btnmoreapps_click() throws Exception{
IntentWrapper _intl = null;
 // Falls back to the web store page when the market app can't be started.
try {
_intl = new IntentWrapper();
// The market intent searches by publisher name; the web fallback uses the same name.
_intl.Initialize(_intl.ACTION_VIEW,"market://search?q=pub:"+_publishername);
Common.StartActivity(mostCurrent.activityBA,(Object)(_intl.getObject()));
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
IntentWrapper _intwa = new IntentWrapper();
_intwa.Initialize(_intwa.ACTION_VIEW,"http://play.google.com/store/apps/developer?id="+_publishername);
Common.StartActivity(mostCurrent.activityBA,(Object)(_intwa.getObject()));
 };
return "";
}
public static String  _btnstart_click() throws Exception{
// Each of these click handlers starts the activity whose class the module field returns through
// getObject.
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._songlistactivity.getObject()));
return "";
}
public static String  _foodbutton_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._foodactivity.getObject()));
return "";
}
public static void initializeProcessGlobals() {
    if (processGlobalsRun == false) {
        // The flag is set before the calls, so an exception is not retried on a later creation; it
        // is rethrown unchecked because the callers declare no exceptions.
        processGlobalsRun = true;
        try {
            httputils2service._process_globals();
            main._process_globals();
            packagehelper._process_globals();
            viewstyler._process_globals();
            songlist._process_globals();
            food._process_globals();
            bookreader._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
public static String  _globals() throws Exception{
// Runs on every creation and gives the new instance fresh wrappers; _activity_create then
// initializes some of them directly.
mostCurrent._btnmoreapps = new ButtonWrapper();
mostCurrent._btnstart = new ButtonWrapper();
mostCurrent._imggradient = new ImageViewWrapper();
mostCurrent._imgicon = new ImageViewWrapper();
mostCurrent._lbltitle = new LabelWrapper();
mostCurrent._pnltitlebar = new PanelWrapper();
mostCurrent._pnltitlebar_shadow = new PanelWrapper();
mostCurrent._gradientbitmap = new CanvasWrapper.BitmapWrapper();
mostCurrent._iconbitmap = new CanvasWrapper.BitmapWrapper();
mostCurrent._foodbutton = new ButtonWrapper();
mostCurrent._reader = new ButtonWrapper();
mostCurrent._mobilecorehelper = new MobilecoreHelper();
mostCurrent._activitypanel = new PanelWrapper();
return "";
}
public static String  _process_globals() throws Exception{
// Every value is first reset to its default, then assigned its configured value below.
_titlebar_color = 0;
_titlebar_shadow_color = 0;
_titlebar_text_color = 0;
_bg_color = 0;
_button1_text = "";
_button2_text = "";
_button1_text_size = 0;
_button2_text_size = 0;
_btn_color = 0;
_btn_pressed_color = 0;
_btn_shadow_color = 0;
_btn_text_color = 0;
_primarysetting = "";
_secondarysetting = "";
_mc_pubid = "";
_appnext_appid = "";
_publishername = "";
_ratemessage_title_text = "";
_ratemessage_body_text = "";
_ratemessage_confirm_yes = "";
_ratemessage_confirm_no = "";
_exitmessage_title_text = "";
_exitmessage_body_text = "";
_exitmessage_confirm_yes = "";
_exitmessage_confirm_no = "";
_primarysetting = BA.__b (new byte[] {}, 145172);
_secondarysetting = BA.__b (new byte[] {}, 230493);
_mc_pubid = BA.__b (new byte[] {}, 667528);
_appnext_appid = BA.__b (new byte[] {}, 638601);
_publishername = BA.__b (new byte[] {}, 620052);
_titlebar_color = Common.Colors.RGB((int) (239),(int) (254),(int) (1));
_titlebar_shadow_color = Common.Colors.RGB((int) (255),(int) (1),(int) (210));
_titlebar_text_color = Common.Colors.RGB((int) (255),(int) (3),(int) (116));
_bg_color = Common.Colors.RGB((int) (1),(int) (254),(int) (3));
_button1_text = BA.__b (new byte[] {}, 478760);
_button2_text = BA.__b (new byte[] {}, 827179);
_button1_text_size = (int) (25);
_button2_text_size = (int) (25);
_btn_color = Common.Colors.RGB((int) (239),(int) (254),(int) (1));
_btn_pressed_color = Common.Colors.RGB((int) (1),(int) (7),(int) (255));
_btn_shadow_color = Common.Colors.RGB((int) (255),(int) (1),(int) (210));
_btn_text_color = Common.Colors.RGB((int) (255),(int) (3),(int) (116));
_versioncode = (int) (0);
_versioncode = (int) (6);
_ratemessage_title_text = BA.__b (new byte[] {}, 876938);
_ratemessage_body_text = BA.__b (new byte[] {}, 612312);
_ratemessage_confirm_yes = BA.__b (new byte[] {}, 885353);
_ratemessage_confirm_no = BA.__b (new byte[] {}, 826664);
_exitmessage_title_text = BA.__b (new byte[] {}, 887302);
_exitmessage_body_text = BA.__b (new byte[] {}, 73373);
_exitmessage_confirm_yes = BA.__b (new byte[] {}, 317011);
_exitmessage_confirm_no = BA.__b (new byte[] {}, 503846);
_btn_spacing = (float) (0);
_btn_spacing = Common.DipToCurrent((int) (10));
_btn_spacing_horizontal = (float) (0);
_btn_spacing_horizontal = Common.DipToCurrent((int) (30));
_btn_width = (float) (0);
// Buttons span the screen width minus 30 dip on each side: at density 2 on a 1000 pixel wide
// screen, 1000 - 2 * 60 = 880. This needs mostCurrent.activityBA to be set already.
_btn_width = Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_btn_spacing_horizontal*2;
_btn_height = (float) (0);
_btn_height = Common.DipToCurrent((int) (50));
_datadir = "";
// Data defaults to the external storage root; the back-key handler switches to internal storage
// when that is not writable.
_datadir = Common.File.getDirRootExternal();
_appfolder = "";
_subfolder = "";
_subfolder = BA.__b (new byte[] {}, 437678);
_extratext = "";
_extratext = BA.__b (new byte[] {}, 394908);
_extravalue = "";
_extravalue = BA.__b (new byte[] {}, 276907);
_flagfile = "";
_flagfile = BA.__b (new byte[] {}, 966025);
// Both feature flags start enabled; _show_mobilecore controls the panel and helper calls in create
// and resume.
_show_mobilecore = Common.True;
_show_appnext = Common.True;
return "";
}
public static String  _reader_click() throws Exception{
// Opens the reader activity from the small reader button added in _activity_create.
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._bookreaderactivity.getObject()));
return "";
}
}
