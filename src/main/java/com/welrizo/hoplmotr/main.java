/*
 * Runs a duck-shooting arcade game as one full-screen Android activity on the B4A runtime. The
 * lifecycle methods at the top create a process-wide BA once, wait for the first layout pass, and
 * then raise named events such as activity_create, activity_keypress and activity_pause, which are
 * dispatched by name to the static underscore-prefixed methods further down. _process_globals runs
 * once per process and holds the timers, media players and sound pool, while _globals rebuilds
 * every view wrapper and game counter for each new activity instance. Game state lives in static
 * fields shared by all these methods, and views are reached through mostCurrent, so the game code
 * expects a current activity. Play is driven by timer_game ticks that move the duck, taps that hit
 * or miss it, and level_timer ticks when it escapes; each outcome runs a blocking animation built
 * on _pause and DoEvents before _restart sets up the next duck, while scores go to settings.dat
 * and to a Google Play Games leaderboard.
 */
package com.welrizo.hoplmotr;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.phone.Phone;

import com.madelephantstudios.MESShareLibrary.MESShareLibrary;

import flm.b4a.googleplay.AchievementsWrapper;
import flm.b4a.googleplay.LeaderboardWrapper;
import flm.b4a.googleplay.LeaderboardsWrapper;
import flm.b4a.googleplay.ScoreSubmissionDataWrapper;
import flm.b4a.googleplay.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can register menu items through addMenuItem; fullScreen
 * and includeTitle are constants that onCreate reads before the content view is set.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * The instance that was last created or resumed and has not yet paused. onCreate and onResume
	 * set it, onPause clears it, and every static game method reaches its views through it, so
	 * those methods assume an activity is current.
	 */
	public static main mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has a non-zero width, and reset to false in every
	 * onCreate so the poll runs again for the new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed to
	 * activity_create and the shell events, then cleared in afterFirstLayout.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so _process_globals runs once per process, even when the
     * activity is destroyed and created again.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it,
     * so only one instance of this activity stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Lazily cached results of subExists for the key handlers; null means the lookup has not been
     * done yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The process-wide BA is built only on the first onCreate of the process. It loads the
		// subs of this class for by-name event dispatch and records the display density used for
		// layout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.welrizo.hoplmotr", "com.welrizo.hoplmotr.main");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// On a later creation the earlier instance, if it is still referenced and is not this
			// one, is finished.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Events are held in the paused state until afterFirstLayout has raised activity_create
        // and the resume event.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView below, which Android enforces by
		// throwing when the order is reversed.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
		// The stale activity BA reference is dropped until afterFirstLayout installs the one for
		// this instance.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // WaitForLayout polls until the BALayout has been measured; only when startFromActivity
        // returns true is the first poll posted from here, 5 ms later.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Builds the activity-level BA, raises create and resume to the game code and asks for a fresh
	 * options menu. The guard drops calls from an instance that is no longer mostCurrent.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		// Activity-level BA tied to this layout and to the shared process BA; game views are
		// created against it.
		activityBA = new BA(this, layout, processBA, "com.welrizo.hoplmotr", "com.welrizo.hoplmotr.main");
        
        // Held weakly in the shared process BA so the activity can still be collected after it is
        // gone.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at zero for each new activity.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime gets a SHELL event on the first creation and a CREATE event
        // carrying both BAs, after which the activity wrapper is re-initialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.welrizo.hoplmotr.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run once; _globals then rebuilds every view wrapper and counter, and
        // both must come before activity_create uses them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // Dispatched to _activity_create, which builds the whole user interface.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may leave this instance no longer current, and then the resume event is
		// not raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 on and is called through reflection; a failure
        // is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Collects items registered by the runtime; onCreateOptionsMenu turns each into an Android
	 * menu item.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists; reflection is used for ActionBar, and any failure is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over menu creation, and the items below are not added.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// Returning false here means no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // SHOW_AS_ACTION_IF_ROOM places the item in the action bar when there is room.
                    // setShowAsAction is looked up by reflection for the same API-level reason as
                    // above.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
            // Each item raises its lower-cased event name plus _click, lower-cased with the
            // runtime culture so it matches the by-name lookup.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button is routed to activity_actionbarhomeclick; every other item falls
    // through to the framework.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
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
       // Focus changes reach the game only when a handler for them exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns a menu tap into the item's click event, passing the item title as the sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName; 
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns this class; _startleaderbordconnection passes it to the connection's _initialize
     * together with the names of the success and failure callbacks.
     */
    public static Class<?> getObject() {
		return main.class;
	}

    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Hooks see the key first. If an activity_keypress handler exists, the back key on API 18
        // and later is posted and reported handled at once, so the game handler runs after
        // onKeyDown returns; other keys are handled inline and reach the framework only when the
        // handler returns false.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                    android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // runDirectly also finishes the activity when the back key comes back unhandled.
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
		return super.onKeyDown(keyCode, event);
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null result counts as handled, just like true.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// The new intent replaces getIntent() so later reads see it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Skipped for an instance that never finished creation or is no longer current.
        if (_activity == null || this != mostCurrent)
            return;
		// Open message boxes are dismissed before the game sees the pause.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, (activityBA.activity.isFinishing()) ? (Object)Boolean.TRUE : (Object)Boolean.FALSE);
		processBA.setActivityPaused(true);
        // From here until the next onResume, isAnyActivityVisible returns false and the static
        // game methods have no activity to work on.
        mostCurrent = null;
        
		// Only a paused instance that is not finishing is remembered, so the next onCreate can
		// finish it.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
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
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised now; ResumeMessage checks that the same instance
        	// is still current when it runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // The process BA handles the result first; the hook then receives only the request and
        // result codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, dispatched to _globals, which allocates fresh wrappers for this
	 * instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		// One event per permission. Every grant result other than PERMISSION_GRANTED is reported as
		// denied.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o;
			if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
				o = new Object[] {permissions[i], true};
			else
				o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
		
	}
    /**
     * True while an instance sits between creation or resume and its pause.
     */
    public static boolean isAnyActivityVisible() {
        boolean vis = false;
vis = vis | (main.mostCurrent != null);

        return vis;}
	/**
	 * Polls the layout every 5 ms. It returns at once when the first layout was already handled or
	 * no instance is current; once the width is non-zero it fixes the layout params to the
	 * measured size and runs afterFirstLayout a single time.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured pixel size is written into the layout params before any game view is
			// added, since the game sizes its views from the activity width and height.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Raises activity_resume after onResume while holding the activity weakly; it does nothing if
	 * another instance became current or none is.
	 */
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
		@Override
		public void run() {
            // Leaves the event alone when the instance that posted it is no longer the current
            // one.
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
			processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
    /**
     * Runs activity_keypress: run() is the posted form used for the back key on newer API levels,
     * runDirectly the inline form.
     */
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
        public boolean runDirectly(int keyCode) {
        	Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // True or null from the handler means consumed; a back key answered with false
            // finishes the activity, which is how the exit screen of _activity_keypress closes the
            // game.
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
        
    }
/**
 * Public and idempotent: the first call runs _process_globals, and a checked exception from it is
 * rethrown wrapped in a RuntimeException.
 */
public static void initializeProcessGlobals() {
    if (!processGlobalsRun) {
        processGlobalsRun = true;
        try {
            _process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Game loop timer, 60 ms as set in _init_graph, whose tick moves the duck; like the other timers
 * it is process-wide and survives activity recreation.
 */
public static anywheresoftware.b4a.objects.Timer _timer_game = null;
/**
 * Fires when a duck has flown 6 s, a period set in _prepare_game; its tick treats the duck as
 * escaped.
 */
public static anywheresoftware.b4a.objects.Timer _level_timer = null;
/**
 * Initialized at 1750 ms in _prepare_game; its tick handler does nothing.
 */
public static anywheresoftware.b4a.objects.Timer _quack_timer = null;
/**
 * Hides the centre labels 2 s after being enabled; its tick disables it again, so it acts as a
 * one-shot.
 */
public static anywheresoftware.b4a.objects.Timer _info_timer = null;
/**
 * Banner shown only during play; _set_adv adds it at the bottom edge and _prepare_game makes it
 * visible.
 */
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _bannerad = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _ad = null;
/**
 * Banner height in pixels, chosen by _set_adv from screen size and orientation.
 */
public static int _heightad = 0;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _end_duck_round = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mp_start_game = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _bonustrck = null;
public static anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
/**
 * Enables extra logging in the leaderboard callbacks; _startleaderbordconnection sets it to true.
 */
public static boolean _debug = false;
/**
 * Sky colour table with 100 slots; _init_colorsky fills slots 0 to 9, the only ones _getcolorsky
 * can return.
 */
public static int[] _colorsky = null;
public anywheresoftware.b4a.randomaccessfile.RandomAccessFile _file_settings = null;
/**
 * Best score, kept in settings.dat and shown on the menu label.
 */
public static int _highscore = 0;
public static int _fgsound = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_intro = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv_duck = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv_shot = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv_miss = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv_fall = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listmasks = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv_foreground = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv_background = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv_dog_rise = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap_intro = null;
public static int _nbmpduck = 0;
public static int _nducktot = 0;
/**
 * Type of the current duck, 1 to 5, where 4 is the bonus duck and 5 the extra-life duck; nduck - 1
 * indexes every per-type bitmap array.
 */
public static int _nduck = 0;
/**
 * Pixel limits of the flight band, 30% and 62% of the height, set in _globals.
 */
public static int _maxtopduck = 0;
public static int _mindownduck = 0;
/**
 * Flight frames indexed as [frame][type - 1], frames 0 to _nbmpduck, filled by _init_bmp_game.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[][] _bitmap = null;
/**
 * Current flight direction, 1 to 8, with the meanings listed in _timer_game_tick.
 */
public static int _ndirection = 0;
/**
 * Maps each direction to its first frame in _bitmap; each direction uses that frame and the next
 * two.
 */
public static int[] _direction = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bitmap_shot = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bitmap_a = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bitmap_b = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bitmap_dogrise = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _miss_a = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _miss_b = null;
/**
 * Selected dog mask, 0 to 5, saved in settings.dat; only the classic mode applies it.
 */
public static int _maskdogid = 0;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _lives_bmp = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv_lives = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonclassic = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _classicbmp = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonrevenge = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _revengebmp = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonstart = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _startbmp = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonmasks = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _masksbmp = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttondarkdw = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _darkdwbmp = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonshare = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _sharebmp = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttoninfo = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _infobmp = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonsettings = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _soundonbmp = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _soundoffbmp = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonfeedback = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _feedbackbmp = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonleaderboardgame = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _leaderbmpgame = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonleaderboard = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _leaderbmp = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonpause = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pausebmp = null;
public anywheresoftware.b4a.objects.LabelWrapper _highscore_label = null;
public anywheresoftware.b4a.objects.LabelWrapper _infolives = null;
public anywheresoftware.b4a.objects.LabelWrapper _infoscore = null;
public anywheresoftware.b4a.objects.LabelWrapper _infolevel = null;
public anywheresoftware.b4a.objects.LabelWrapper _infocenter = null;
public anywheresoftware.b4a.objects.LabelWrapper _infoscorecenter = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bulletbmp = null;
/**
 * Three ammo icons; each shot hides the rightmost one still shown, index 2 first.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper[] _iv_bullet = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _duckholdbmp = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _ducklostbmp = null;
/**
 * Ten per-level slots indexed by _num_duck_flyed, marking escaped ducks here and hit ducks in
 * _iv_duckhold.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper[] _iv_ducklost = null;
public anywheresoftware.b4a.objects.ImageViewWrapper[] _iv_duckhold = null;
/**
 * Pixels moved per tick on each axis of the current direction.
 */
public static int _duck_speed = 0;
public static int _score = 0;
/**
 * timer_game moves the duck only while this is 0; _prepare_game resets it.
 */
public static int _shot = 0;
/**
 * Wing frame offset, 0 to 2, added to the direction's first frame.
 */
public static int _flip = 0;
/**
 * Position of the current duck in the level, 0 to 9, advanced only for normal types; -1 right
 * after a restart from the game-over screen.
 */
public static int _num_duck_flyed = 0;
/**
 * Hits this level; more than _minduckshot of them at the tenth duck advances the level.
 */
public static int _num_duck_die = 0;
public static int _level = 0;
public static int _duck_x = 0;
public static int _duck_y = 0;
public static int _duck_width = 0;
public static int _duck_height = 0;
/**
 * Ticks flown in the current direction; _distance is the number of ticks before the next random
 * turn.
 */
public static float _fly = 0f;
public static float _distance = 0f;
public static float _speed_min = 0f;
public static float _speed_max = 0f;
/**
 * Deadline in milliseconds that _pause waits for.
 */
public static long _fall_pause = 0L;
public static int _nducklevel = 0;
public static int _minduckshot = 0;
public static int _distance_min = 0;
public static int _distance_max = 0;
public static int _both_ducks = 0;
public static int _activity_shot = 0;
public static int _fall_flip1 = 0;
public static int _mcnt = 0;
public static int _miss_flip = 0;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _infoform = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _gameoverbmp = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _backtomenu = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _exitgamebmp = null;
/**
 * Starts at 3; a normal duck that escapes or is missed three times costs one, and the game ends at
 * 0.
 */
public static int _lives = 0;
/**
 * Sound pool ids returned by Load and passed to Play.
 */
public static int _shootid = 0;
public static int _quackid = 0;
public static int _laughid = 0;
public static int _loseid = 0;
/**
 * True while a duck is in play and taps count; cleared during the hit, miss and escape sequences.
 */
public static boolean _fg_ingame = false;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv_infoform = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv_gameoverbmp = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv_backtomenu = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv_exitgamebmp = null;
/**
 * Whether the extra-life duck, and with _fgbonus the bonus duck, may still appear this level.
 */
public static boolean _fglives = false;
public static boolean _fgbonus = false;
public clsconnection _connection = null;
public AchievementsWrapper _achievements = null;
public LeaderboardsWrapper _leaderboards = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _pbspinner = null;
/**
 * Id of the leaderboard that scores are submitted to, set by _gp_onleaderboardsloaded; empty until
 * then.
 */
public static String _leaderboard_id = "";
public static String _leaderboards_dlg = "";
public Utils _gputils = null;
/**
 * Set after a sign-in failure (_error_signin_failed), so _prepareconnection does not try to sign in
 * again.
 */
public static boolean _fgsignerror = false;
/**
 * Handles a tap on the background, which counts as a miss, but only during play with the intro
 * hidden. The first two misses each hide a bullet; the third ends the duck: a normal duck costs a
 * life and marks its lost slot, the dog laughs, and then either the game ends at 0 lives or the
 * next duck starts.
 */
public static String  _activity_click() throws Exception{
int _i = 0;
 if (mostCurrent._pnl_intro.getVisible()==anywheresoftware.b4a.keywords.Common.False && _fg_ingame==anywheresoftware.b4a.keywords.Common.True) { 
if (_fgsound==0) { 
_sp.Play(_shootid,(float) 1,(float) 1,(int) 1,(int) 0,(float) 1);
 };
if (_activity_shot<2) { 
_activity_shot = (int) (_activity_shot+1);
// After the increment, 3 - _activity_shot hides bullet 2 on the first miss and bullet 1 on the
// second, leaving bullet 0 for the last shot.
mostCurrent._iv_bullet[(int) (3-_activity_shot)].setVisible(anywheresoftware.b4a.keywords.Common.False);
_refresh_info();
 }else {
_fg_ingame = anywheresoftware.b4a.keywords.Common.False;
// Bonus and extra-life ducks cost no life when they get away.
if (_nduck<4) { 
_lives = (int) (_lives-1);
mostCurrent._iv_ducklost[_num_duck_flyed].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._iv_ducklost[_num_duck_flyed].BringToFront();
 };
// With _activity_shot at 2 here, this hides bullet 0, the last one.
mostCurrent._iv_bullet[(int) (2-_activity_shot)].setVisible(anywheresoftware.b4a.keywords.Common.False);
_refresh_info();
mostCurrent._iv_duck.setVisible(anywheresoftware.b4a.keywords.Common.False);
// _pause handles events for 150 ms before the dog appears; _dog_laugh1 then blocks for several
// seconds.
_pause((float) (0.15));
_dog_laugh1();
// On this game-over path counters, lives and bullets are reset before the game-over image appears.
if (_lives==0) { 
 // game over: keep the best score and reset the round
if (_score>_highscore) { 
_highscore = _score;
mostCurrent._highscore_label.setText(BA.ObjectToCharSequence("SCORE: "+BA.NumberToString(_highscore)));
// Submitted only when it beats the stored best; _btnaddscore returns early when not signed in.
_btnaddscore(_highscore);
_savesettings();
 };
_activity_shot = (int) (0);
_num_duck_die = (int) (0);
_num_duck_flyed = (int) (0);
_lives = (int) (3);
{
final int step138 = 1;
final int limit138 = (int) (9);
for (_i = (int) (0) ; (step138 > 0 && _i <= limit138) || (step138 < 0 && _i >= limit138); _i = ((int)(0 + _i + step138)) ) {
mostCurrent._iv_duckhold[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._iv_ducklost[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
};
{
final int step141 = 1;
final int limit141 = (int) (2);
for (_i = (int) (0) ; (step141 > 0 && _i <= limit141) || (step141 < 0 && _i >= limit141); _i = ((int)(0 + _i + step141)) ) {
mostCurrent._iv_bullet[_i].setVisible(anywheresoftware.b4a.keywords.Common.True);
 }
};
_level = (int) (1);
if (_fgsound==0) { 
_sp.Play(_loseid,(float) 1,(float) 1,(int) 1,(int) 0,(float) 0);
 };
mostCurrent._iv_gameoverbmp.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._iv_gameoverbmp.BringToFront();
mostCurrent._buttonleaderboardgame.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttonleaderboardgame.BringToFront();
// Timers stop; a tap on the game-over image starts again, and the back key returns to the menu.
_pausegame();
 }else {
// Lives remain: the game loop runs again and _restart sets up the next duck.
_timer_game.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_fg_ingame = anywheresoftware.b4a.keywords.Common.True;
_restart();
 };
 };
 };
return "";
}
/**
 * Builds the activity in an order its steps depend on: sky colours before _init_graph reads them,
 * bitmaps before they become backgrounds, views before _load_settings writes the score label and
 * sound button, then the menu, the ads and the leaderboard connection.
 */
public static String  _activity_create(boolean _firstTime) throws Exception{
_init_colorsky();
_init_bmp();
_init_graph();
_initmasksdog();
_load_settings();
_init_sound();
_main_menu();
_set_adv();
_startleaderbordconnection();
return "";
}
/**
 * Handles every key. Only the back key acts, stepping back through the current screen; every key
 * is reported handled except back on the exit screen, which returns false so HandleKeyDelayed
 * finishes the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _handled = false;
int _i = 0;
_handled = false;
switch (_keycode) {
case anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK:
// Intro panel hidden means a game screen is showing.
if (mostCurrent._pnl_intro.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._iv_backtomenu.getVisible()) { 
// Back on the back-to-menu overlay confirms leaving: an interstitial is shown if one has loaded,
// game state is reset and the menu returns.
if (mostCurrent._ad.getReady()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._ad.IsInitialized()) { 
mostCurrent._ad.Show();
 };
mostCurrent._iv_backtomenu.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lives = (int) (3);
{
final int step231 = 1;
final int limit231 = (int) (9);
for (_i = (int) (0) ; (step231 > 0 && _i <= limit231) || (step231 < 0 && _i >= limit231); _i = ((int)(0 + _i + step231)) ) {
mostCurrent._iv_duckhold[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._iv_ducklost[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
};
_activity_shot = (int) (0);
{
final int step237 = 1;
final int limit237 = (int) (2);
for (_i = (int) (0) ; (step237 > 0 && _i <= limit237) || (step237 < 0 && _i >= limit237); _i = ((int)(0 + _i + step237)) ) {
mostCurrent._iv_bullet[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
};
_score = (int) (0);
_num_duck_die = (int) (0);
_num_duck_flyed = (int) (0);
_level = (int) (1);
_main_menu();
 }else if(mostCurrent._iv_gameoverbmp.getVisible()) { 
mostCurrent._iv_gameoverbmp.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonleaderboardgame.setVisible(anywheresoftware.b4a.keywords.Common.False);
_main_menu();
 }else if(_fg_ingame) { 
_pausegame();
mostCurrent._iv_backtomenu.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._iv_backtomenu.BringToFront();
 };
 }else {
// On the menu, back closes whichever panel is open, checked in this order: info image, exit
// screen, mask list, mode buttons; with none open it shows the exit screen and an interstitial.
if (mostCurrent._iv_infoform.getVisible()) { 
mostCurrent._iv_infoform.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonstart.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttonmasks.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttondarkdw.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttonsettings.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttonrevenge.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonclassic.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
if (mostCurrent._iv_exitgamebmp.getVisible()) { 
// Back on the exit screen signs out of the game service if connected and then lets the activity
// close.
if (mostCurrent._connection._isconnected()) { 
_signout();
 };
 // not handled: the activity closes
return _handled;
 }else {
if (mostCurrent._listmasks.getVisible()) { 
mostCurrent._listmasks.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonstart.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttonmasks.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttondarkdw.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttonsettings.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._buttonclassic.getVisible()) { 
mostCurrent._buttonclassic.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonrevenge.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonstart.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttonmasks.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttondarkdw.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttonsettings.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._iv_exitgamebmp.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._iv_exitgamebmp.BringToFront();
mostCurrent._buttonstart.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonmasks.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonsettings.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._ad.getReady()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._ad.IsInitialized()) { 
mostCurrent._ad.Show();
 };
 };
 };
 };
 };
_handled = anywheresoftware.b4a.keywords.Common.True;
 break;
default:
// All other keys are consumed.
_handled = anywheresoftware.b4a.keywords.Common.True;
 break;
}
;
return _handled;
}
/**
 * Stops the quack timer and the menu music; _userclosed is true only when the activity is
 * finishing, and only then is the game service signed out.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_quack_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_mp_start_game.Stop();
if (_userclosed) { 
_signout();
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Loads the next interstitial once one is dismissed, so the next Show in _activity_keypress can
 * find one ready; a load failure is only logged.
 */
public static String  _ad_adclosed() throws Exception{
try {
mostCurrent._ad.LoadAd();
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.Log("adv error");
 };
return "";
}
/**
 * Submits a score to the leaderboard held in _leaderboard_id; the game leaderboard button stays
 * disabled and the spinner shown until _gp_onscoresubmitted answers.
 */
public static String  _btnaddscore(int _score) throws Exception{
// Not signed in: nothing is submitted, so the button and the spinner are left as they are.
if (mostCurrent._connection._issignedin()==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
mostCurrent._buttonleaderboardgame.setEnabled(anywheresoftware.b4a.keywords.Common.False);
try {
if (mostCurrent._pbspinner.IsInitialized() && mostCurrent._pbspinner.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pbspinner.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.Log("spinner error");
 };
// SetResultEvent routes the outcome to GP_onScoreSubmitted, handled by _gp_onscoresubmitted.
mostCurrent._leaderboards.SubmitScoreImmediate(_leaderboard_id,_score).SetResultEvent(processBA,"GP_onScoreSubmitted");
return "";
}
/**
 * Opens the list of all leaderboards as an activity for result, tagged with _leaderboards_dlg.
 */
public static String  _btnopenleaderboardsdlg() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent.setObject(mostCurrent._leaderboards.GetAllLeaderboardsIntent());
Utils.StartActivityForResult(processBA,_intent.getObject(),_leaderboards_dlg);
return "";
}
/**
 * Starts the classic mode: the empty suffix loads the normal sprites with the chosen dog mask, and
 * the bitmaps must exist before _init_graph_game builds views from them.
 */
public static String  _buttonclassic_click() throws Exception{
_init_bmp_game("",_maskdogid);
_init_graph_game();
_prepare_game();
return "";
}
/**
 * Opens another game's store page in the browser.
 */
public static String  _buttondarkdw_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(Phone.PhoneIntents.OpenBrowser("http://play.google.com/store/apps/details?id=arcade.dark.hunter")));
return "";
}
/**
 * Opens this game's store page in the browser.
 */
public static String  _buttonfeedback_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(Phone.PhoneIntents.OpenBrowser("http://play.google.com/store/apps/details?id=com.welrizo.hoplmotr")));
return "";
}
/**
 * Shows the info image over the menu and hides the menu buttons; a tap on it or the back key
 * closes it.
 */
public static String  _buttoninfo_click() throws Exception{
mostCurrent._iv_infoform.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._iv_infoform.BringToFront();
mostCurrent._buttonstart.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonmasks.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttondarkdw.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonsettings.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonrevenge.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonclassic.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Opens the leaderboards only when both connected and signed in, then disables the button;
 * otherwise a message asks for a network connection and a restart.
 */
public static String  _buttonleaderboard_click() throws Exception{
if (mostCurrent._connection._isconnected() && mostCurrent._connection._issignedin()) { 
_btnopenleaderboardsdlg();
mostCurrent._buttonleaderboard.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Enable your wifi or mobile connection and restart game for leaderboard!"),BA.ObjectToCharSequence("No leaderboard!"),mostCurrent.activityBA);
 };
return "";
}
/**
 * Same as _buttonleaderboard_click for the button on the game-over screen; _gp_onscoresubmitted
 * enables this one again.
 */
public static String  _buttonleaderboardgame_click() throws Exception{
if (mostCurrent._connection._isconnected() && mostCurrent._connection._issignedin()) { 
_btnopenleaderboardsdlg();
mostCurrent._buttonleaderboardgame.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Enable your wifi or mobile connection and restart game for leaderboard!"),BA.ObjectToCharSequence("No leaderboard!"),mostCurrent.activityBA);
 };
return "";
}
/**
 * Shows the mask list in place of the menu buttons; _listmasks_itemclick or the back key closes
 * it.
 */
public static String  _buttonmasks_click() throws Exception{
mostCurrent._listmasks.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listmasks.BringToFront();
mostCurrent._buttonstart.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonmasks.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttondarkdw.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonsettings.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Works only during play: shows the back-to-menu overlay and stops the game timers.
 */
public static String  _buttonpause_click() throws Exception{
if (_fg_ingame) { 
mostCurrent._iv_backtomenu.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._iv_backtomenu.BringToFront();
_pausegame();
 };
return "";
}
/**
 * Starts the revenge mode: the suffix "d" selects the alternate sprites and quack sound, and no
 * dog mask is applied.
 */
public static String  _buttonrevenge_click() throws Exception{
_init_bmp_game("d",_maskdogid);
_init_graph_game();
_prepare_game();
return "";
}
public static String  _buttonsettings_click() throws Exception{
 // fgsound: 0 = sound on, 1 = sound off
if (_fgsound==0) { 
// Sound off; the setting is written to settings.dat below.
_fgsound = (int) (1);
mostCurrent._buttonsettings.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._soundoffbmp.getObject()));
 }else {
_fgsound = (int) (0);
mostCurrent._buttonsettings.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._soundonbmp.getObject()));
 };
_savesettings();
return "";
}
/**
 * Shares the store link and the best score as plain text through MESShareLibrary.
 */
public static String  _buttonshare_click() throws Exception{
MESShareLibrary _share = null;
_share = new MESShareLibrary();
// Three line feeds separate the store link from the score line in the shared text.
_share.sharebinary(mostCurrent.activityBA,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null),"text/plain","","https://play.google.com/store/apps/details?id=com.welrizo.hoplmotr"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"My best score is: "+BA.NumberToString(_highscore)+"  ;-)");
return "";
}
/**
 * Replaces the main menu buttons with the two mode buttons.
 */
public static String  _buttonstart_click() throws Exception{
mostCurrent._buttonclassic.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttonrevenge.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttonstart.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonmasks.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttondarkdw.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonsettings.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Called by the connection on failure. No network only informs; a sign-in cancelled by the user is
 * only logged and leaves _fgsignerror clear; any other sign-in failure shows a message; other
 * errors show their message with the error and code numbers.
 */
public static String  _connection_failure(clsconnection._typerror _error) throws Exception{
if (_error.Error==mostCurrent._connection._error_no_network) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Enable your wifi or mobile connection and restart game for leaderboard or continue offline."),BA.ObjectToCharSequence("No leaderboard!"),mostCurrent.activityBA);
 }else {
if (_error.Error==mostCurrent._connection._error_signin_failed) { 
 // code 0: the user cancelled the sign-in dialog
if (_error.Code==0) { 
anywheresoftware.b4a.keywords.Common.LogColor("Connection_Failure: the sign-in dialog has been cancelled by the user.",anywheresoftware.b4a.keywords.Common.Colors.Red);
return "";
 };
 };
// A failed sign-in also sets _fgsignerror, which stops _prepareconnection from starting another
// sign-in.
if (_error.Error==mostCurrent._connection._error_signin_failed) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Google Leaderboard error:"+anywheresoftware.b4a.keywords.Common.CRLF+"Restart game or play without leaderboard"),BA.ObjectToCharSequence("Leaderboard error!"),mostCurrent.activityBA);
_fgsignerror = anywheresoftware.b4a.keywords.Common.True;
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(_error.Msg+anywheresoftware.b4a.keywords.Common.CRLF+"Error="+BA.NumberToString(_error.Error)+" Code="+BA.NumberToString(_error.Code)),BA.ObjectToCharSequence("Error"),mostCurrent.activityBA);
 };
 };
return "";
}
/**
 * Called by the connection on success, acting only on a completed sign-in: it enables the
 * leaderboard button, initializes the achievements and leaderboards wrappers, shows the spinner
 * and reloads leaderboard metadata, answered by _gp_onleaderboardsloaded.
 */
public static String  _connection_success(byte _pendingevents) throws Exception{
if (_pendingevents==mostCurrent._connection._success_signin) { 
mostCurrent._buttonleaderboard.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._achievements.Initialize();
mostCurrent._leaderboards.Initialize();
if (mostCurrent._pbspinner.IsInitialized()) { 
if (mostCurrent._pbspinner.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pbspinner.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 };
mostCurrent._leaderboards.LoadLeaderboardMetadata(anywheresoftware.b4a.keywords.Common.True).SetResultEvent(processBA,"GP_onLeaderboardsLoaded");
 };
return "";
}
/**
 * Picks the type, speed, start edge, direction and flight distance of the next duck and places its
 * view. B4A's Rnd(min, max) returns min up to max - 1, and the ranges below rely on that.
 */
public static String  _createnewduck() throws Exception{
int _maxpos = 0;
int _tbird = 0;
int _thrid = 0;
 // higher levels allow rarer duck types (bonus and extra life)
_maxpos = 0;
// The level sets the roll ceiling: 1 at level 1, 31 at level 2, 61 at levels 3 and 4, 101 from
// level 5; the +1 below includes the ceiling in the roll.
_maxpos = (int) (1);
if (_level>1) { 
_maxpos = (int) (31);};
if (_level>2) { 
_maxpos = (int) (61);};
if (_level>4) { 
_maxpos = (int) (101);};
_maxpos = (int) (_maxpos+1);
_tbird = 0;
_tbird = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),_maxpos);
// Roll to type cap: up to 20 gives 1, 21 to 40 gives 2, 41 to 90 gives 3, 91 gives 4, above 91
// gives 5. Example: level 3 rolls at most 61, so its cap is at most 3.
_nduck = (int) (1);
if (_tbird>20) { 
_nduck = (int) (2);};
if (_tbird>40) { 
_nduck = (int) (3);};
if (_tbird>90) { 
_nduck = (int) (4);};
if (_tbird>91) { 
_nduck = (int) (5);};
_nduck = (int) (_nduck+1);
// The type is then uniform from 1 to the cap: level 1 always gets type 1, level 2 types 1 and 2,
// levels 3 and 4 types 1 to 3, and only from level 5 can types 4 and 5 appear.
_nduck = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),_nduck);
 // the bonus duck (4) and the extra-life duck (5) appear at most once per level
if (_fgbonus==anywheresoftware.b4a.keywords.Common.True && _nduck==4) { 
_fgbonus = anywheresoftware.b4a.keywords.Common.False;}
else if(_nduck==4) { 
// A second bonus duck in the same level is re-rolled as type 1 to 3.
_nduck = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (4));};
if (_fglives==anywheresoftware.b4a.keywords.Common.True && _nduck==5) { 
_fglives = anywheresoftware.b4a.keywords.Common.False;}
else if(_nduck==5) { 
// A second extra-life duck in the same level is likewise re-rolled as type 1 to 3.
_nduck = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (4));};
_flip = (int) (0);
_fly = (float) (0);
// Speed grows with type and level. Example on a 1000-pixel-wide screen: PerXToCurrent(1.4) is 14
// and PerXToCurrent(0.1) is 1, so a type 2 duck ranges from 16 up to, not including, 19 before the
// per-level term is added to both ends.
_speed_min = (float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.4),mostCurrent.activityBA)+_nduck*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.1),mostCurrent.activityBA));
_speed_max = (float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.7),mostCurrent.activityBA)+_nduck*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.1),mostCurrent.activityBA));
_duck_speed = anywheresoftware.b4a.keywords.Common.Rnd((int) (_speed_min+(_level*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.15),mostCurrent.activityBA))),(int) (_speed_max+(_level*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.15),mostCurrent.activityBA))));
// Duck size is 12% of the width by 7.7% of the height, near the 12% by 7.6% its bitmaps are scaled
// to.
_duck_width = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA);
_duck_height = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7.7),mostCurrent.activityBA);
 // start position: from below, or from level 3 on also from the left or right edge
_thrid = 0;
_thrid = (int) (1);
if (_level>2) { 
// From level 3 the start side is 1 for the bottom, 2 for the left edge or 3 for the right edge;
// earlier levels always start from the bottom.
_thrid = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (4));};
switch (_thrid) {
case 1:
// Bottom start: random x between 12% and 80% of the width, y on the lower flight limit, heading
// up-left, up or up-right.
_duck_x = anywheresoftware.b4a.keywords.Common.Rnd((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA)));
_duck_y = _mindownduck;
_ndirection = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (4));
break;
case 2:
// Left start: just off-screen to the left, at a random height in the upper band, heading up-right,
// right or down-right.
_duck_x = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA)-_duck_width);
_duck_y = anywheresoftware.b4a.keywords.Common.Rnd(_maxtopduck,(int) (_mindownduck-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA)));
_ndirection = anywheresoftware.b4a.keywords.Common.Rnd((int) (3),(int) (6));
break;
case 3:
_duck_x = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
_duck_y = anywheresoftware.b4a.keywords.Common.Rnd(_maxtopduck,(int) (_mindownduck-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA)));
// Right start: directions 6 to 8, with straight down swapped for up-left, so the duck moves left
// or up.
_ndirection = anywheresoftware.b4a.keywords.Common.Rnd((int) (6),(int) (9));
if (_ndirection==6) { 
_ndirection = (int) (1);};
break;
}
;
// Ticks to fly before a random turn: 1 to 19.
_distance = anywheresoftware.b4a.keywords.Common.Rnd(_distance_min,_distance_max);
// First frame of the chosen direction for this type, since _flip is 0 here.
mostCurrent._iv_duck.setBitmap((android.graphics.Bitmap)(mostCurrent._bitmap[_direction[_ndirection]+_flip][(int) (_nduck-1)].getObject()));
mostCurrent._iv_duck.SetLayout(_duck_x,_duck_y,_duck_width,_duck_height);
return "";
}
/**
 * Miss sequence that blocks for several seconds: it stops the escape and quack timers, raises the
 * dog from 75% to 64% of the height, alternates two laugh frames 14 times at 0.175 s (about 2.5
 * s), lowers the dog and waits 1 s, with DoEvents and _pause handling UI events meanwhile.
 */
public static String  _dog_laugh1() throws Exception{
int _i = 0;
_quack_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_level_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._iv_duck.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._iv_miss.setVisible(anywheresoftware.b4a.keywords.Common.True);
 // dog rises from the grass
{
final int step440 = (int) (0-1);
final int limit440 = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (64),mostCurrent.activityBA));
// Counts down from 75% to 64% of the height; the body also subtracts PerYToCurrent(0.2), so each
// pass moves one pixel plus 0.2% of the height.
for (_i = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (75),mostCurrent.activityBA) ; (step440 > 0 && _i <= limit440) || (step440 < 0 && _i >= limit440); _i = ((int)(0 + _i + step440)) ) {
mostCurrent._iv_miss.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),_i,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_i = (int) (_i- anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.2),mostCurrent.activityBA));
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
};
_mcnt = (int) (1);
if (_fgsound==0) { 
_sp.Play(_laughid,(float) 1,(float) 1,(int) 1,(int) 0,(float) 1);
 };
 // laughing animation
while (_mcnt<15) {
_pause((float) (0.175));
if (_miss_flip==0) { 
mostCurrent._iv_miss.setBitmap((android.graphics.Bitmap)(mostCurrent._miss_a.getObject()));
_miss_flip = (int) (1);
 }else {
mostCurrent._iv_miss.setBitmap((android.graphics.Bitmap)(mostCurrent._miss_b.getObject()));
_miss_flip = (int) (0);
 };
_mcnt = (int) (_mcnt+1);
 }
;
 // dog goes back down
{
final int step456 = 1;
final int limit456 = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (75),mostCurrent.activityBA));
// Same movement downward, back to 75% of the height.
for (_i = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (64),mostCurrent.activityBA) ; (step456 > 0 && _i <= limit456) || (step456 < 0 && _i >= limit456); _i = ((int)(0 + _i + step456)) ) {
mostCurrent._iv_miss.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),_i,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_i = (int) (_i+ anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.2),mostCurrent.activityBA));
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
};
_pause((float) (1));
mostCurrent._iv_miss.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _ducks_score() throws Exception{
int _myas = 0;
_myas = 0;
 // fewer shots used give more points
_myas = (int) ((3-_activity_shot)*100+200);
// Base points are 500, 400 or 300 for zero, one or two misses, times the type: a type 3 hit after
// one miss gives 400 times 3, 1200 points.
_myas = (int) (_myas*_nduck);
 // bonus duck doubles the score
if (_nduck==4) { 
// Type 4 adds the current score, so 3000 becomes 6000.
_myas = _score;
mostCurrent._infocenter.setText(BA.ObjectToCharSequence("Score x2!"));
mostCurrent._infocenter.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._infocenter.BringToFront();
 };
 // extra-life duck gives a life instead of points
if (_nduck==5) { 
_lives = (int) (_lives+1);
_myas = (int) (0);
mostCurrent._infocenter.setText(BA.ObjectToCharSequence("Lives +1!"));
mostCurrent._infocenter.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._infocenter.BringToFront();
 };
// The label shows the points added; _hold_duck1 makes it visible only for types 1 to 3.
_score = (int) (_score+_myas);
mostCurrent._infoscorecenter.setText(BA.ObjectToCharSequence("+"+BA.NumberToString(_myas)+"!"));
return "";
}
/**
 * Plays the fall from (x, y) down to 64% of the height, 50 ms per step, alternating two frames
 * while the score label rises by the same step, then starts the dog. Example: from 30% with steps
 * of 1.6% the fall takes 22 steps, about 1.1 s plus event time.
 */
public static String  _falling1(int _x,int _y) throws Exception{
int _yf = 0;
int _delta_x = 0;
_yf = 0;
_delta_x = 0;
mostCurrent._iv_fall.setBitmap((android.graphics.Bitmap)(mostCurrent._bitmap_a[(int) (_nduck-1)].getObject()));
mostCurrent._iv_fall.SetLayout(_x,_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7.6),mostCurrent.activityBA));
mostCurrent._iv_fall.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._iv_fall.BringToFront();
 // score label starts a little above the duck and rises while the duck falls
_yf = (int) (_y-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
 // the duck wobbles left and right while falling
_delta_x = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA);
while (_y<anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (64),mostCurrent.activityBA)) {
mostCurrent._iv_fall.SetLayout(_x,_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7.6),mostCurrent.activityBA));
mostCurrent._infoscorecenter.SetLayout((int) (_x-_duck_width),_yf,mostCurrent._infoscorecenter.getWidth(),mostCurrent._infoscorecenter.getHeight());
_pause((float) (0.05));
if (_fall_flip1==0) { 
mostCurrent._iv_fall.setBitmap((android.graphics.Bitmap)(mostCurrent._bitmap_a[(int) (_nduck-1)].getObject()));
_fall_flip1 = (int) (1);
 }else {
mostCurrent._iv_fall.setBitmap((android.graphics.Bitmap)(mostCurrent._bitmap_b[(int) (_nduck-1)].getObject()));
_fall_flip1 = (int) (0);
 };
_y = (int) (_y+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.6),mostCurrent.activityBA));
_yf = (int) (_yf-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.6),mostCurrent.activityBA));
// Subtracting and then negating _delta_x makes x swing between two columns, x minus 1.5% of the
// width and x itself.
_x = (int) (_x-_delta_x);
anywheresoftware.b4a.keywords.Common.DoEvents();
_delta_x = (int) (-_delta_x);
 }
;
mostCurrent._iv_fall.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The dog comes only when the flying duck view is hidden, as _iv_duck_click leaves it, and appears
// at the final x of the fall.
if (mostCurrent._iv_duck.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
_rise_dog((int) (2),_x);
 };
return "";
}
public static int  _getcolorsky(int _profondity) throws Exception{
String _temp = "";
 // the sky colour is picked by the last digit of the value
_temp = BA.NumberToString(_profondity);
// Takes the last character of the decimal text, which is always a digit, so 12 gives slot 2 and
// the index stays within 0 to 9.
_profondity = (int) (Double.parseDouble(_temp.substring((int) (_temp.length()-1))));
return _colorsky[_profondity];
}
/**
 * Runs for each new activity after the activity BA exists, since several values are sized with
 * PerYToCurrent. It allocates fresh wrappers and resets every game counter, so an activity created
 * again mid-game starts clean, while the process globals are left alone.
 */
public static String  _globals() throws Exception{
mostCurrent._bannerad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._ad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
_heightad = 0;
_colorsky = new int[(int) (100)];
mostCurrent._file_settings = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_highscore = 0;
_fgsound = 0;
mostCurrent._pnl_intro = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._iv_duck = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._iv_shot = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._iv_miss = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._iv_fall = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._listmasks = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._iv_foreground = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._iv_background = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._iv_dog_rise = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._bitmap_intro = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
 // number of flight frames per duck type
_nbmpduck = (int) (18);
 // number of duck types
_nducktot = (int) (5);
_nduck = (int) (1);
 // upper and lower limits of the flight area
_maxtopduck = 0;
_mindownduck = 0;
_maxtopduck = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA);
_mindownduck = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (62),mostCurrent.activityBA);
// Frame rows 0 to _nbmpduck, 19 in all, by _nducktot types; every slot gets an empty wrapper so
// lookups never find null.
mostCurrent._bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[_nbmpduck+1][];
{
int d0 = mostCurrent._bitmap.length;
int d1 = _nducktot;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bitmap[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[d1];
for (int i1 = 0;i1 < d1;i1++) {
mostCurrent._bitmap[i0][i1] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
};
_ndirection = (int) (0);
// Directions 1 to 8 use slots 1 to 8; slot 0 maps to frame 0.
_direction = new int[(int) (9)];
mostCurrent._bitmap_shot = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[_nducktot];
{
int d0 = mostCurrent._bitmap_shot.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bitmap_shot[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._bitmap_a = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[_nducktot];
{
int d0 = mostCurrent._bitmap_a.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bitmap_a[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._bitmap_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[_nducktot];
{
int d0 = mostCurrent._bitmap_b.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bitmap_b[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._bitmap_dogrise = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[_nducktot];
{
int d0 = mostCurrent._bitmap_dogrise.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bitmap_dogrise[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._miss_a = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._miss_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_maskdogid = 0;
mostCurrent._lives_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._iv_lives = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._buttonclassic = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._classicbmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._buttonrevenge = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._revengebmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._buttonstart = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._startbmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._buttonmasks = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._masksbmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._buttondarkdw = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._darkdwbmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._buttonshare = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._sharebmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._buttoninfo = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._infobmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._buttonsettings = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._soundonbmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._soundoffbmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._buttonfeedback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._feedbackbmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._buttonleaderboardgame = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._leaderbmpgame = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._buttonleaderboard = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._leaderbmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._buttonpause = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pausebmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._highscore_label = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._infolives = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._infoscore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._infolevel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._infocenter = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._infoscorecenter = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._bulletbmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Three bullets and ten slots each for hit and lost ducks; the loops in the game code index them
// as 0 to 2 and 0 to 9.
mostCurrent._iv_bullet = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (3)];
{
int d0 = mostCurrent._iv_bullet.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._iv_bullet[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._duckholdbmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._ducklostbmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._iv_ducklost = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (10)];
{
int d0 = mostCurrent._iv_ducklost.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._iv_ducklost[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._iv_duckhold = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (10)];
{
int d0 = mostCurrent._iv_duckhold.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._iv_duckhold[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
_duck_speed = 0;
_score = 0;
_shot = 0;
_flip = 0;
_num_duck_flyed = 0;
_num_duck_die = 0;
_level = 0;
_duck_x = 0;
_duck_y = 0;
_duck_width = 0;
_duck_height = 0;
_fly = 0f;
_distance = 0f;
_speed_min = 0f;
_speed_max = 0f;
_fall_pause = 0L;
 // ducks per level
_nducklevel = (int) (10);
 // ducks to hit (more than this) to reach the next level
_minduckshot = (int) (5);
 // min and max flight distance before a change of direction
_distance_min = (int) (1);
_distance_max = (int) (20);
_both_ducks = (int) (0);
 // shots fired at the current duck
_activity_shot = (int) (0);
_fall_flip1 = (int) (0);
_mcnt = 0;
_miss_flip = 0;
mostCurrent._infoform = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._iv_infoform = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._gameoverbmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._iv_gameoverbmp = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._backtomenu = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._iv_backtomenu = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._exitgamebmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._iv_exitgamebmp = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lives = 0;
_shootid = 0;
_quackid = 0;
_laughid = 0;
_loseid = 0;
_fg_ingame = false;
_fglives = false;
_fgbonus = false;
mostCurrent._connection = new clsconnection();
mostCurrent._gputils = new Utils();
mostCurrent._pbspinner = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._achievements = new AchievementsWrapper();
mostCurrent._leaderboards = new LeaderboardsWrapper();
_leaderboard_id = "";
// Tag passed with the leaderboard intent in _btnopenleaderboardsdlg.
_leaderboards_dlg = "Leaderboards";
_debug = anywheresoftware.b4a.keywords.Common.False;
_fgsignerror = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Answers LoadLeaderboardMetadata. It hides the spinner, where a failure is only logged, and on
 * status 0 keeps the id of the last leaderboard returned; with an empty list _leaderboard_id stays
 * empty. Any other status shows an error box.
 */
public static String  _gp_onleaderboardsloaded(anywheresoftware.b4a.objects.collections.Map _res) throws Exception{
int _statuscode = 0;
LeaderboardWrapper[] _leaderboards1 = null;
int _i = 0;
try {
if (mostCurrent._pbspinner.IsInitialized()) { 
if (mostCurrent._pbspinner.getVisible()) { 
mostCurrent._pbspinner.setVisible(anywheresoftware.b4a.keywords.Common.False);};
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.Log("spinner error");
 };
_statuscode = (int) (BA.ObjectToNumber(_res.Get((Object)("StatusCode"))));
 // status 0 = OK
if (_statuscode==0) { 
_leaderboards1 = (LeaderboardWrapper[])(_res.Get((Object)("Leaderboards")));
_leaderboard_id = "";
 // the last loaded leaderboard is used for score submission
{
final int step13 = 1;
final int limit13 = (int) (_leaderboards1.length-1);
for (_i = (int) (0) ; (step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13); _i = ((int)(0 + _i + step13)) ) {
if (_debug) { 
anywheresoftware.b4a.keywords.Common.Log("Leaderboard \""+_leaderboards1[_i].getDisplayName()+"\": "+BA.NumberToString(_leaderboards1[_i].getVariants().getSize()));
 };
_leaderboard_id = _leaderboards1[_i].getLeaderboardId();
 }
};
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("LoadLeaderboardMetadata: Error="+BA.NumberToString(_statuscode)),BA.ObjectToCharSequence("Error"),mostCurrent.activityBA);
 };
return "";
}
/**
 * Answers SubmitScoreImmediate. The game leaderboard button is enabled again and the spinner
 * hidden before the status is checked, so both recover on errors too; on success a toast reports a
 * new all-time best.
 */
public static String  _gp_onscoresubmitted(anywheresoftware.b4a.objects.collections.Map _res) throws Exception{
int _statuscode = 0;
ScoreSubmissionDataWrapper _res1 = null;
mostCurrent._buttonleaderboardgame.setEnabled(anywheresoftware.b4a.keywords.Common.True);
try {
if (mostCurrent._pbspinner.IsInitialized()) { 
if (mostCurrent._pbspinner.getVisible()) { 
mostCurrent._pbspinner.setVisible(anywheresoftware.b4a.keywords.Common.False);};
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.Log("spinner error");
 };
_statuscode = (int) (BA.ObjectToNumber(_res.Get((Object)("StatusCode"))));
if (_statuscode==0) { 
_res1 = (ScoreSubmissionDataWrapper)(_res.Get((Object)("ScoreData")));
 // time span 2 = all time
if (_res1.IsNewBest(2)) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Added. Your new best score on leaderboard!"+_res1.GetFormattedScore(2)),anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("SubmitScoreImmediate: Error="+BA.NumberToString(_statuscode)),BA.ObjectToCharSequence("Error"),mostCurrent.activityBA);
 };
return "";
}
/**
 * Logs activity results in debug mode; for request code 10001 it calls Disconnect(False) on the
 * connection's _gpc.
 */
public static String  _gpc_onactivityresult(String _activiry,int _requestcode,Object _data) throws Exception{
String _s = "";
if (_debug) { 
_s = "GPC_onActivityResult: "+_activiry+" "+BA.NumberToString(_requestcode)+" "+BA.ObjectToString(_data);
anywheresoftware.b4a.keywords.Common.LogColor(_s,anywheresoftware.b4a.keywords.Common.Colors.Blue);
 };
if (_requestcode==10001) { 
mostCurrent._connection._gpc.Disconnect(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Shows the hit frame where the duck was for _hi seconds with the score label above it, then turns
 * the game loop back on, stops the escape timer and hands over to _falling1.
 */
public static String  _hold_duck1(int _hi,int _x,int _y) throws Exception{
mostCurrent._iv_shot.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._iv_shot.setBitmap((android.graphics.Bitmap)(mostCurrent._bitmap_shot[(int) (_nduck-1)].getObject()));
mostCurrent._iv_shot.SetLayout(_x,_y,_duck_width,_duck_height);
mostCurrent._iv_shot.BringToFront();
mostCurrent._infoscorecenter.SetLayout((int) (_x-_duck_width),(int) (_y-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),mostCurrent._infoscorecenter.getWidth(),mostCurrent._infoscorecenter.getHeight());
if (_nduck<4) { 
mostCurrent._infoscorecenter.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._infoscorecenter.BringToFront();
// Hides the centre labels 2 s after they appear, through _info_timer_tick.
_info_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_pause((float) (_hi));
_timer_game.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_level_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._iv_shot.setVisible(anywheresoftware.b4a.keywords.Common.False);
_falling1(_x,_y);
return "";
}
public static String  _info_timer_tick() throws Exception{
_info_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._infocenter.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._infoscorecenter.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Loads the menu and HUD images and fills the direction table; it runs before _init_graph, which
 * uses these bitmaps, and the four resized overlays are scaled from the screen width.
 */
public static String  _init_bmp() throws Exception{
 // first frame index in bitmap() for each flight direction
_direction[(int) (0)] = (int) (0);
// Up-left starts at frame 10; right and down-right share frames 1 to 3, down-left and left share 4
// to 6; with _flip the highest index used is 16 + 2 = 18.
_direction[(int) (1)] = (int) (10);
_direction[(int) (2)] = (int) (13);
_direction[(int) (3)] = (int) (7);
_direction[(int) (4)] = (int) (1);
_direction[(int) (5)] = (int) (1);
_direction[(int) (6)] = (int) (16);
_direction[(int) (7)] = (int) (4);
_direction[(int) (8)] = (int) (4);
mostCurrent._bitmap_intro = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"intro.png");
mostCurrent._lives_bmp = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lives.png");
mostCurrent._startbmp = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"start_btn.png");
mostCurrent._masksbmp = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"masks_btn.png");
mostCurrent._darkdwbmp = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"darkdw_button.png");
mostCurrent._sharebmp = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"share.png");
mostCurrent._infobmp = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"info.png");
mostCurrent._soundonbmp = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"soundON_btn.png");
mostCurrent._soundoffbmp = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"soundOFF_btn.png");
mostCurrent._feedbackbmp = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"feedback.png");
mostCurrent._leaderbmpgame = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"leaderboardGame.png");
mostCurrent._leaderbmp = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"leaderboard.png");
mostCurrent._classicbmp = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"classic_btn.png");
mostCurrent._revengebmp = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"revenge_btn.png");
mostCurrent._duckholdbmp = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"duck_hold.png");
mostCurrent._ducklostbmp = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"duck_lost.png");
mostCurrent._bulletbmp = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bullet.png");
mostCurrent._infoform = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"info_form.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._gameoverbmp = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gameover.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (55),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (72),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._backtomenu = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"backtomenu.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._exitgamebmp = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"exit.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pausebmp = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pause.png");
return "";
}
/**
 * Loads every sprite for one mode. _classicrevenge, empty or "d", is appended to file names, and
 * _maskdog picks the dog variant in classic mode only. Flight frames are named frame, type,
 * suffix: frame 10 of type 2 in revenge is "102d.png".
 */
public static String  _init_bmp_game(String _classicrevenge,int _maskdog) throws Exception{
int _i = 0;
int _j = 0;
String _dogmask = "";
_i = 0;
_j = 0;
 // the dog mask applies to the classic mode only ("d" = revenge mode)
_dogmask = "";
if ((_classicrevenge).equals("")) { 
_dogmask = BA.NumberToString(_maskdog);};
{
final int step334 = 1;
final int limit334 = (int) (_nducktot-1);
for (_j = (int) (0) ; (step334 > 0 && _j <= limit334) || (step334 < 0 && _j >= limit334); _j = ((int)(0 + _j + step334)) ) {
{
final int step335 = 1;
final int limit335 = _nbmpduck;
for (_i = (int) (1) ; (step335 > 0 && _i <= limit335) || (step335 < 0 && _i >= limit335); _i = ((int)(0 + _i + step335)) ) {
mostCurrent._bitmap[_i][_j] = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),(BA.NumberToString(_i)+BA.NumberToString((_j+1))+_classicrevenge)+".png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
 }
};
// Frame 0 of every type is the same image.
mostCurrent._bitmap[(int) (0)][_j] = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"11.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
 }
};
{
final int step340 = 1;
final int limit340 = (int) (_nducktot-1);
for (_i = (int) (0) ; (step340 > 0 && _i <= limit340) || (step340 < 0 && _i >= limit340); _i = ((int)(0 + _i + step340)) ) {
// Example: mask 2, type 3, classic gives "rise23.png"; revenge gives "rise3d.png".
mostCurrent._bitmap_dogrise[_i] = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rise"+_dogmask+BA.NumberToString((_i+1))+_classicrevenge+".png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._bitmap_shot[_i] = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"shot"+BA.NumberToString((_i+1))+_classicrevenge+".png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._bitmap_a[_i] = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"a"+BA.NumberToString((_i+1))+_classicrevenge+".png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._bitmap_b[_i] = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"b"+BA.NumberToString((_i+1))+_classicrevenge+".png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
 }
};
mostCurrent._miss_a = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"miss"+_dogmask+"_a"+_classicrevenge+".png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._miss_b = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"miss"+_dogmask+"_b"+_classicrevenge+".png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
// Replaces the quack id loaded by _init_sound with this mode's sound; the sound pool must already
// be initialized.
_quackid = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"quack"+_classicrevenge+".mp3");
return "";
}
/**
 * Ten sky shades that darken from slot 0 to slot 5 and lighten back through slot 9, so across ten
 * levels the sky goes dark and light again.
 */
public static String  _init_colorsky() throws Exception{
_colorsky[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (102),(int) (153),(int) (255));
_colorsky[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (51),(int) (153),(int) (255));
_colorsky[(int) (2)] = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (128),(int) (255));
_colorsky[(int) (3)] = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (102),(int) (204));
_colorsky[(int) (4)] = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (76),(int) (153));
_colorsky[(int) (5)] = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (51),(int) (102));
_colorsky[(int) (6)] = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (76),(int) (153));
_colorsky[(int) (7)] = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (102),(int) (204));
_colorsky[(int) (8)] = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (128),(int) (255));
_colorsky[(int) (9)] = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (51),(int) (153),(int) (255));
return "";
}
/**
 * Creates the menu and HUD views and adds them to the activity; later AddView calls lie above
 * earlier ones until BringToFront reorders them. It needs the bitmaps from _init_bmp and the
 * colours from _init_colorsky.
 */
public static String  _init_graph() throws Exception{
int _i = 0;
mostCurrent._pnl_intro.Initialize(mostCurrent.activityBA,"pnl_intro");
_initiv(mostCurrent._iv_lives,"iv_lives",mostCurrent._lives_bmp,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnl_intro.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
mostCurrent._pnl_intro.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_initiv(mostCurrent._iv_foreground,"",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"front1.png"),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
_initiv(mostCurrent._iv_background,"",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back1.png"),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._iv_background.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._iv_foreground.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_initbtn(mostCurrent._buttonstart,"buttonStart",mostCurrent._startbmp,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (48),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
_initbtn(mostCurrent._buttonmasks,"buttonMasks",mostCurrent._masksbmp,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (64),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
_initbtn(mostCurrent._buttondarkdw,"buttonDarkDW",mostCurrent._darkdwbmp,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
_initbtn(mostCurrent._buttonsettings,"buttonSettings",mostCurrent._soundonbmp,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (55),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (64),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
_initbtn(mostCurrent._buttonclassic,"buttonClassic",mostCurrent._classicbmp,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False);
_initbtn(mostCurrent._buttonrevenge,"buttonRevenge",mostCurrent._revengebmp,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (62),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False);
_initbtn(mostCurrent._buttonfeedback,"buttonFeedBack",mostCurrent._feedbackbmp,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (69),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (94),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
_initbtn(mostCurrent._buttonshare,"buttonShare",mostCurrent._sharebmp,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (94),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
_initbtn(mostCurrent._buttoninfo,"buttonInfo",mostCurrent._infobmp,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (58),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (94),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
// Its height uses PerXToCurrent, so the button keeps its shape across aspect ratios.
_initbtn(mostCurrent._buttonleaderboardgame,"buttonLeaderboardGame",mostCurrent._leaderbmpgame,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
_initbtn(mostCurrent._buttonleaderboard,"buttonLeaderboard",mostCurrent._leaderbmp,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (91),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (94),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
// The pause button sits at the right edge, 1% in from the side, just below the height of the lives
// icon.
_initbtn(mostCurrent._buttonpause,"buttonPause",mostCurrent._pausebmp,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pausebmp.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),(int) (mostCurrent._lives_bmp.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),mostCurrent._pausebmp.getWidth(),mostCurrent._pausebmp.getHeight(),anywheresoftware.b4a.keywords.Common.False);
_initlabel(mostCurrent._highscore_label,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (73),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.LoadFromAssets("font.ttf")),(int) (14),anywheresoftware.b4a.keywords.Common.Colors.White,"SCORE: ");
// Game loop period of 60 ms; _prepare_game enables it.
_timer_game.Initialize(processBA,"timer_game",(long) (60));
_initlabel(mostCurrent._infolives,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.Gravity.LEFT,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.LoadFromAssets("font.ttf")),(int) (14),anywheresoftware.b4a.keywords.Common.Colors.White,"");
_initlabel(mostCurrent._infoscore,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (87.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.LoadFromAssets("font.ttf")),(int) (8),anywheresoftware.b4a.keywords.Common.Colors.White,"");
{
final int step238 = 1;
final int limit238 = (int) (9);
for (_i = (int) (0) ; (step238 > 0 && _i <= limit238) || (step238 < 0 && _i >= limit238); _i = ((int)(0 + _i + step238)) ) {
// Ten slots spaced 4.4% of the width apart from 25%, each 3.9% wide.
_initiv(mostCurrent._iv_duckhold[_i],"iv_duckhold",mostCurrent._duckholdbmp,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.4),mostCurrent.activityBA)*_i),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (86),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
_initiv(mostCurrent._iv_ducklost[_i],"iv_ducklost",mostCurrent._ducklostbmp,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.4),mostCurrent.activityBA)*_i),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (86),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
 }
};
{
final int step244 = 1;
final int limit244 = (int) (2);
for (_i = (int) (0) ; (step244 > 0 && _i <= limit244) || (step244 < 0 && _i >= limit244); _i = ((int)(0 + _i + step244)) ) {
// Bullets spaced 3.2% of the width apart from 9%.
_initiv(mostCurrent._iv_bullet[_i],"iv_bullet",mostCurrent._bulletbmp,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3.2),mostCurrent.activityBA)*_i),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (86.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
 }
};
_initlabel(mostCurrent._infolevel,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.LoadFromAssets("font.ttf")),(int) (14),anywheresoftware.b4a.keywords.Common.Colors.White,"");
_initlabel(mostCurrent._infoscorecenter,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.LoadFromAssets("font.ttf")),(int) (12),anywheresoftware.b4a.keywords.Common.Colors.White,"");
_initlabel(mostCurrent._infocenter,(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.LoadFromAssets("font.ttf")),(int) (20),anywheresoftware.b4a.keywords.Common.Colors.White,"");
mostCurrent._activity.setColor(_getcolorsky((int) (0)));
_setdisplay((int) (1));
// Full-screen overlays start hidden; their tags make taps raise the matching _click handlers.
_initiv(mostCurrent._iv_infoform,"iv_infoForm",mostCurrent._infoform,(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
_initiv(mostCurrent._iv_gameoverbmp,"iv_gameoverBMP",mostCurrent._gameoverbmp,(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
_initiv(mostCurrent._iv_backtomenu,"iv_backToMenu",mostCurrent._backtomenu,(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
_initiv(mostCurrent._iv_exitgamebmp,"iv_exitGameBMP",mostCurrent._exitgamebmp,(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Rebuilds the five game views for the chosen mode, each with its first bitmap, then sets their
 * stacking. It must follow _init_bmp_game, and because _initiv removes the old view first, calling
 * it for every game does not pile up views.
 */
public static String  _init_graph_game() throws Exception{
_initiv(mostCurrent._iv_shot,"iv_shot",mostCurrent._bitmap_shot[(int) (0)],anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA),_duck_width,_duck_height,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
_initiv(mostCurrent._iv_fall,"iv_fall",mostCurrent._bitmap_a[(int) (0)],anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA),_duck_width,_duck_height,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
_initiv(mostCurrent._iv_miss,"iv_miss",mostCurrent._miss_a,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
_initiv(mostCurrent._iv_duck,"iv_duck",mostCurrent._bitmap[(int) (1)][(int) (0)],anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),mostCurrent.activityBA),_duck_width,_duck_height,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
_initiv(mostCurrent._iv_dog_rise,"iv_dog_rise",mostCurrent._bitmap_dogrise[(int) (0)],anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (49),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._iv_duck.BringToFront();
mostCurrent._iv_dog_rise.BringToFront();
mostCurrent._iv_miss.BringToFront();
 // the foreground (grass) covers the dog and the falling ducks
mostCurrent._iv_foreground.BringToFront();
return "";
}
/**
 * Creates the sound pool with four streams once per process and loads the effects and two media
 * tracks each time; any failure is logged and leaves sound missing.
 */
public static String  _init_sound() throws Exception{
try {
if (_sp.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sp.Initialize((int) (4));};
if (_sp.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
_shootid = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"shoot.mp3");
_quackid = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"quack.mp3");
_laughid = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"laugh.mp3");
_loseid = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lose.mp3");
_end_duck_round.Initialize();
_end_duck_round.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"shooted.mp3");
_end_duck_round.SetVolume((float) (0.5),(float) (0.5));
_bonustrck.Initialize();
_bonustrck.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bonus.mp3");
_bonustrck.SetVolume((float) (0.5),(float) (0.5));
}
;
 } 
       catch (Exception e24) {
			processBA.setLastException(e24);
anywheresoftware.b4a.keywords.Common.Log("Error init sound");
 };
return "";
}
/**
 * Adds an image button at the given pixel position and size.
 */
public static String  _initbtn(anywheresoftware.b4a.objects.ButtonWrapper _mybutton,String _tag,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bgnd,int _pos_left,int _pos_top,int _x,int _y,boolean _visible) throws Exception{
 // _tag is also the event name prefix (e.g. buttonStart_Click)
_mybutton.Initialize(mostCurrent.activityBA,_tag);
_mybutton.SetBackgroundImageNew((android.graphics.Bitmap)(_bgnd.getObject()));
_mybutton.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_mybutton.setVisible(_visible);
mostCurrent._activity.AddView((android.view.View)(_mybutton.getObject()),_pos_left,_pos_top,_x,_y);
return "";
}
/**
 * Recreates an ImageView with _tag as its event prefix. _centered only sets FILL gravity.
 */
public static String  _initiv(anywheresoftware.b4a.objects.ImageViewWrapper _b,String _tag,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bgnd,int _pos_left,int _pos_top,int _x,int _y,boolean _visible,boolean _centered) throws Exception{
 // drop any previous view so the wrapper can be initialized again
if (_b.IsInitialized()) { 
_b.RemoveView();};
_b.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Null));
_b.Initialize(mostCurrent.activityBA,_tag);
if (_centered) { 
_b.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 };
_b.setBitmap((android.graphics.Bitmap)(_bgnd.getObject()));
_b.setVisible(_visible);
// Every call adds a new view; the previous one was removed above.
mostCurrent._activity.AddView((android.view.View)(_b.getObject()),_pos_left,_pos_top,_x,_y);
return "";
}
/**
 * Adds a label with an empty event name, so it raises no events.
 */
public static String  _initlabel(anywheresoftware.b4a.objects.LabelWrapper _mylabel,int _pos_left,int _pos_top,int _x,int _y,int _align,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tfont,int _textsize,int _textcolor,String _ltext) throws Exception{
_mylabel.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_mylabel.getObject()),_pos_left,_pos_top,_x,_y);
_mylabel.setGravity(_align);
_mylabel.setTextSize((float) (_textsize));
_mylabel.setTypeface(_tfont.getObject());
_mylabel.setTextColor(_textcolor);
return "";
}
/**
 * Builds the hidden mask list: a header row, then six masks with their score thresholds and the
 * first miss frame of each mask as its icon. The header takes position 0 and the masks 1 to 6,
 * which _listmasks_itemclick relies on.
 */
public static String  _initmasksdog() throws Exception{
int _i = 0;
String[] _titles = null;
String[] _descriptions = null;
mostCurrent._listmasks.Initialize(mostCurrent.activityBA,"listMasks");
_i = 0;
_titles = new String[(int) (6)];
java.util.Arrays.fill(_titles,"");
_descriptions = new String[(int) (6)];
java.util.Arrays.fill(_descriptions,"");
_titles[(int) (0)] = "Default";
_titles[(int) (1)] = "Superdog";
_titles[(int) (2)] = "Mandrog";
_titles[(int) (3)] = "Military Dog";
_titles[(int) (4)] = "Batdog";
_titles[(int) (5)] = "Happydog";
_descriptions[(int) (0)] = "No score";
_descriptions[(int) (1)] = "Minimal best score: 1000";
_descriptions[(int) (2)] = "Minimal best score: 15000";
_descriptions[(int) (3)] = "Minimal best score: 35000";
_descriptions[(int) (4)] = "Minimal best score: 55000";
_descriptions[(int) (5)] = "Minimal best score: 75000";
mostCurrent._listmasks.getTwoLinesAndBitmap().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._listmasks.getTwoLinesAndBitmap().SecondLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._listmasks.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._listmasks.AddSingleLine(BA.ObjectToCharSequence("Select a dog mask..."));
{
final int step32 = 1;
final int limit32 = (int) (5);
for (_i = (int) (0) ; (step32 > 0 && _i <= limit32) || (step32 < 0 && _i >= limit32); _i = ((int)(0 + _i + step32)) ) {
mostCurrent._listmasks.AddTwoLinesAndBitmap(BA.ObjectToCharSequence(_titles[_i]),BA.ObjectToCharSequence(_descriptions[_i]),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"miss"+BA.NumberToString(_i)+"_a.png").getObject()));
 }
};
mostCurrent._activity.AddView((android.view.View)(mostCurrent._listmasks.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._listmasks.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._listmasks.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (119),(int) (119),(int) (199)));
mostCurrent._listmasks.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._listmasks.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * A tap on the back-to-menu overlay cancels it and resumes play.
 */
public static String  _iv_backtomenu_click() throws Exception{
mostCurrent._iv_backtomenu.setVisible(anywheresoftware.b4a.keywords.Common.False);
_resumegame();
return "";
}
/**
 * A hit: the duck leaves play, the bullet for this shot is hidden, points are added, a normal duck
 * marks its hold slot, and _hold_duck1 runs the whole shot, fall and dog sequence before this
 * returns.
 */
public static String  _iv_duck_click() throws Exception{
_fg_ingame = anywheresoftware.b4a.keywords.Common.False;
// 2 - _activity_shot is the rightmost bullet still shown: 2 with no misses, 0 after two.
mostCurrent._iv_bullet[(int) (2-_activity_shot)].setVisible(anywheresoftware.b4a.keywords.Common.False);
_ducks_score();
if (_nduck<4) { 
mostCurrent._iv_duckhold[_num_duck_flyed].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._iv_duckhold[_num_duck_flyed].BringToFront();
 };
_level_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_fgsound==0) { 
_sp.Play(_shootid,(float) 1,(float) 1,(int) 1,(int) 0,(float) 1);
 };
mostCurrent._iv_duck.setVisible(anywheresoftware.b4a.keywords.Common.False);
_both_ducks = (int) (_both_ducks+1);
_hold_duck1((int) (1),mostCurrent._iv_duck.getLeft(),mostCurrent._iv_duck.getTop());
return "";
}
/**
 * A tap on the exit screen dismisses it and brings back the menu buttons.
 */
public static String  _iv_exitgamebmp_click() throws Exception{
mostCurrent._iv_exitgamebmp.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonstart.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttonmasks.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttonsettings.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Starts a new game from the game-over screen: resets counters, loads level 1 scenery, waits 1 s,
 * shows all bullets, then resumes the timers and sets up a duck.
 */
public static String  _iv_gameoverbmp_click() throws Exception{
int _i = 0;
mostCurrent._iv_gameoverbmp.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonleaderboardgame.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lives = (int) (3);
_activity_shot = (int) (0);
_score = (int) (0);
_num_duck_die = (int) (0);
 // restart() increments it before the first duck
_num_duck_flyed = (int) (0-1);
_level = (int) (1);
_fglives = anywheresoftware.b4a.keywords.Common.True;
_fgbonus = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.setColor(_getcolorsky((int) (_level-1)));
_setdisplay(_level);
_pause((float) (1));
mostCurrent._iv_miss.setVisible(anywheresoftware.b4a.keywords.Common.False);
_mcnt = (int) (0);
_fg_ingame = anywheresoftware.b4a.keywords.Common.True;
{
final int step118 = 1;
final int limit118 = (int) (9);
for (_i = (int) (0) ; (step118 > 0 && _i <= limit118) || (step118 < 0 && _i >= limit118); _i = ((int)(0 + _i + step118)) ) {
mostCurrent._iv_duckhold[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._iv_ducklost[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
};
{
final int step121 = 1;
final int limit121 = (int) (2);
for (_i = (int) (0) ; (step121 > 0 && _i <= limit121) || (step121 < 0 && _i >= limit121); _i = ((int)(0 + _i + step121)) ) {
mostCurrent._iv_bullet[_i].setVisible(anywheresoftware.b4a.keywords.Common.True);
 }
};
// _resumegame shows the duck view and restarts the timers; _restart then builds the new duck.
_resumegame();
_restart();
return "";
}
/**
 * Closes the info image, restores the menu and opens the developer page in the browser.
 */
public static String  _iv_infoform_click() throws Exception{
mostCurrent._iv_infoform.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonstart.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttonmasks.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttondarkdw.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttonsettings.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttonrevenge.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonclassic.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(Phone.PhoneIntents.OpenBrowser("https://play.google.com/store/apps/developer?id=example-studio")));
return "";
}
/**
 * Adds or clears FLAG_KEEP_SCREEN_ON on the window through reflection; _signin turns it on and
 * _signout off.
 */
public static String  _keepscreenon(boolean _value) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_r.GetActivity(processBA));
_r.Target = _r.RunMethod("getWindow");
if (_value) { 
_r.RunMethod2("addFlags",BA.NumberToString(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON),"java.lang.int");}
else {
_r.RunMethod2("clearFlags",BA.NumberToString(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON),"java.lang.int");};
return "";
}
/**
 * The duck flew 6 s unhit. Ignored while the back-to-menu overlay is up; otherwise a normal duck
 * costs a life, the current bullet is hidden and the lost slot marked, and after the dog laughs
 * either play continues or the game ends.
 */
public static String  _level_timer_tick() throws Exception{
 // the duck escaped
if (mostCurrent._iv_backtomenu.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
_fg_ingame = anywheresoftware.b4a.keywords.Common.False;
if (_nduck<4) { 
_lives = (int) (_lives-1);};
mostCurrent._iv_bullet[(int) (2-_activity_shot)].setVisible(anywheresoftware.b4a.keywords.Common.False);
// Skips marking while _num_duck_flyed is still -1 after a restart from the game-over screen.
if (_num_duck_flyed>-1) { 
mostCurrent._iv_ducklost[_num_duck_flyed].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._iv_ducklost[_num_duck_flyed].BringToFront();
 };
_refresh_info();
_dog_laugh1();
if (_activity_shot<3 && _lives!=0) { 
_fg_ingame = anywheresoftware.b4a.keywords.Common.True;
_restart();
 }else {
// On this game-over path lives and counters are left as they are; _iv_gameoverbmp_click resets
// them.
if (_score>_highscore) { 
_highscore = _score;
mostCurrent._highscore_label.setText(BA.ObjectToCharSequence("SCORE: "+BA.NumberToString(_highscore)));
_savesettings();
_btnaddscore(_highscore);
 };
if (_fgsound==0) { 
_sp.Play(_loseid,(float) 1,(float) 1,(int) 1,(int) 0,(float) 0);
 };
mostCurrent._iv_gameoverbmp.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._iv_gameoverbmp.BringToFront();
mostCurrent._buttonleaderboardgame.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttonleaderboardgame.BringToFront();
 };
 };
return "";
}
/**
 * Selects a mask when the best score reaches its threshold. Position 0 is the header, and the mask
 * index is position - 1. Example: a best of 20000 at position 3, threshold 15000, passes because
 * 20000 > 14999; position 4, threshold 35000, is refused.
 */
public static String  _listmasks_itemclick(int _position,Object _value) throws Exception{
int[] _minscore = null;
 // minimum best score for each mask; position 0 is the header line
_minscore = new int[]{(int) (0),(int) (1000),(int) (15000),(int) (35000),(int) (55000),(int) (75000)};
if (_position<1) { 
return "";
 };
if (_highscore>_minscore[(int) (_position-1)]-1) { 
_maskdogid = (int) (_position-1);
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(BA.ObjectToString(_value)+" Selected!"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Good luck!"),BA.ObjectToCharSequence("OK"),mostCurrent.activityBA);
_savesettings();
mostCurrent._listmasks.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonstart.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttonmasks.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttondarkdw.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttonsettings.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Sorry, but your best score is too low for this mask!"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Select another one!"),BA.ObjectToCharSequence("Your score: "+BA.NumberToString(_highscore)),mostCurrent.activityBA);
 };
return "";
}
/**
 * Reads the best score, sound flag and mask from settings.dat and applies them to the label and
 * the sound button, so it must run after _init_graph created them. Without the file the score is
 * 0, sound is on and the mask stays as _globals set it.
 */
public static String  _load_settings() throws Exception{
_highscore = (int) (0);
 // 0 = sound on
_fgsound = (int) (0);
 // settings.dat: highscore at offset 0, sound flag at 5, mask id at 20
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"settings.dat")==anywheresoftware.b4a.keywords.Common.True) { 
// Opened read-only; each value is a 4-byte int, so offsets 0, 5 and 20 do not overlap. A failed
// read keeps whatever was read before it, and the file is still closed.
mostCurrent._file_settings.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"settings.dat",anywheresoftware.b4a.keywords.Common.True);
try {
_highscore = mostCurrent._file_settings.ReadInt((long) (0));
_fgsound = mostCurrent._file_settings.ReadInt((long) (5));
_maskdogid = mostCurrent._file_settings.ReadInt((long) (20));
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
anywheresoftware.b4a.keywords.Common.Log("Error reading settings file");
 };
mostCurrent._file_settings.Close();
 };
mostCurrent._highscore_label.setText(BA.ObjectToCharSequence("SCORE: "+BA.NumberToString(_highscore)));
// The sound-off image goes first and is replaced by the sound-on image when the flag is 0.
mostCurrent._buttonsettings.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._soundoffbmp.getObject()));
if (_fgsound==0) { 
mostCurrent._buttonsettings.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._soundonbmp.getObject()));
 };
return "";
}
/**
 * Shows the main menu: it restarts the menu music, stops all four timers, brings the intro panel
 * and menu buttons to the front, hides the HUD and game views, and resets level, sky and bonus
 * flags. It sets each view it touches explicitly, so any screen can call it.
 */
public static String  _main_menu() throws Exception{
int _i = 0;
// The player is initialized and loaded again on every call.
_mp_start_game.Initialize();
_mp_start_game.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"start-game.mp3");
_mp_start_game.SetVolume((float) (0.5),(float) (0.5));
if (_fgsound==0) { 
_mp_start_game.Play();
 };
_timer_game.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_level_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_quack_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_info_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_intro.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bitmap_intro.getObject()));
mostCurrent._pnl_intro.BringToFront();
mostCurrent._pnl_intro.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttonstart.BringToFront();
mostCurrent._buttonstart.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttonmasks.BringToFront();
mostCurrent._buttonmasks.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttondarkdw.BringToFront();
mostCurrent._buttondarkdw.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttonsettings.BringToFront();
mostCurrent._buttonsettings.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttonclassic.BringToFront();
mostCurrent._buttonclassic.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonrevenge.BringToFront();
mostCurrent._buttonrevenge.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonshare.BringToFront();
mostCurrent._buttonshare.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttoninfo.BringToFront();
mostCurrent._buttoninfo.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttonfeedback.BringToFront();
mostCurrent._buttonfeedback.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttonleaderboardgame.BringToFront();
mostCurrent._buttonleaderboardgame.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonleaderboard.BringToFront();
mostCurrent._buttonleaderboard.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._highscore_label.BringToFront();
mostCurrent._highscore_label.setVisible(anywheresoftware.b4a.keywords.Common.True);
_level = (int) (1);
_fglives = anywheresoftware.b4a.keywords.Common.True;
_fgbonus = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.setColor(_getcolorsky((int) (_level-1)));
_setdisplay(_level);
mostCurrent._infoscore.BringToFront();
{
final int step186 = 1;
final int limit186 = (int) (9);
for (_i = (int) (0) ; (step186 > 0 && _i <= limit186) || (step186 < 0 && _i >= limit186); _i = ((int)(0 + _i + step186)) ) {
mostCurrent._iv_duckhold[_i].BringToFront();
mostCurrent._iv_duckhold[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._iv_ducklost[_i].BringToFront();
mostCurrent._iv_ducklost[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
};
{
final int step192 = 1;
final int limit192 = (int) (2);
for (_i = (int) (0) ; (step192 > 0 && _i <= limit192) || (step192 < 0 && _i >= limit192); _i = ((int)(0 + _i + step192)) ) {
mostCurrent._iv_bullet[_i].BringToFront();
mostCurrent._iv_bullet[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
};
mostCurrent._iv_lives.BringToFront();
mostCurrent._iv_lives.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonpause.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonpause.BringToFront();
if (mostCurrent._iv_duck.IsInitialized()) { 
mostCurrent._iv_duck.setVisible(anywheresoftware.b4a.keywords.Common.False);};
mostCurrent._infolevel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._infoscore.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._infolives.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._infoscorecenter.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._infocenter.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The info timer is initialized again with its 2 s period and left off.
_info_timer.Initialize(processBA,"info_timer",(long) (2000));
_info_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The deadline is now plus the absolute time in milliseconds, kept in _fall_pause: 0.175 waits 175
 * ms.
 */
public static String  _pause(float _mytime) throws Exception{
 // waits for the given seconds while still processing UI events
_fall_pause = (long) (anywheresoftware.b4a.keywords.DateTime.getNow()+anywheresoftware.b4a.keywords.Common.Abs(_mytime)*1000);
// DoEvents in the loop handles taps and timer ticks during the wait, so game handlers can run
// nested inside the caller.
while (anywheresoftware.b4a.keywords.DateTime.getNow()<_fall_pause) {
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
;
return "";
}
/**
 * Hides the duck and stops the three game timers; all game state stays for _resumegame.
 */
public static String  _pausegame() throws Exception{
mostCurrent._iv_duck.setVisible(anywheresoftware.b4a.keywords.Common.False);
_timer_game.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_level_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_quack_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Starts a game after a mode was chosen: shows the banner, hides the menu, shows the HUD and all
 * bullets, resets score, lives and counters, creates the first duck and starts the loop, escape
 * and quack timers.
 */
public static String  _prepare_game() throws Exception{
int _i = 0;
if (mostCurrent._bannerad.IsInitialized()) { 
mostCurrent._bannerad.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._bannerad.BringToFront();
 };
_fg_ingame = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._buttonstart.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonmasks.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttondarkdw.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonrevenge.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonclassic.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonshare.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttoninfo.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonsettings.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonfeedback.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonleaderboard.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonleaderboardgame.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._highscore_label.setVisible(anywheresoftware.b4a.keywords.Common.False);
_mp_start_game.Stop();
mostCurrent._pnl_intro.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_intro.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._iv_lives.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._iv_duck.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._infolevel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._infoscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._infolives.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttonpause.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttonpause.BringToFront();
{
final int step128 = 1;
final int limit128 = (int) (2);
for (_i = (int) (0) ; (step128 > 0 && _i <= limit128) || (step128 < 0 && _i >= limit128); _i = ((int)(0 + _i + step128)) ) {
mostCurrent._iv_bullet[_i].BringToFront();
mostCurrent._iv_bullet[_i].setVisible(anywheresoftware.b4a.keywords.Common.True);
 }
};
_shot = (int) (0);
_lives = (int) (3);
_score = (int) (0);
_num_duck_die = (int) (0);
_num_duck_flyed = (int) (0);
_fglives = anywheresoftware.b4a.keywords.Common.True;
_fgbonus = anywheresoftware.b4a.keywords.Common.True;
_createnewduck();
_refresh_info();
_timer_game.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Initialized again for each game, which sets the escape period to 6 s.
_level_timer.Initialize(processBA,"level_timer",(long) (6000));
_level_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_quack_timer.Initialize(processBA,"quack_timer",(long) (1750));
_quack_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Tries a silent connect and starts an interactive sign-in only when not signed in and no earlier
 * sign-in failed; the leaderboard buttons are enabled either way.
 */
public static String  _prepareconnection() throws Exception{
mostCurrent._connection._autoconnect();
if (mostCurrent._connection._issignedin()==anywheresoftware.b4a.keywords.Common.False && _fgsignerror==anywheresoftware.b4a.keywords.Common.False) { 
_signin();
 };
mostCurrent._buttonleaderboard.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttonleaderboardgame.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Runs once per process through initializeProcessGlobals; these objects outlive activity
 * recreation, so they are only created here and initialized elsewhere.
 */
public static String  _process_globals() throws Exception{
_timer_game = new anywheresoftware.b4a.objects.Timer();
_level_timer = new anywheresoftware.b4a.objects.Timer();
_quack_timer = new anywheresoftware.b4a.objects.Timer();
_info_timer = new anywheresoftware.b4a.objects.Timer();
_end_duck_round = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_mp_start_game = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_bonustrck = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_debug = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _quack_timer_tick() throws Exception{
return "";
}
/**
 * Writes lives, score and level to the HUD and keeps those labels on top.
 */
public static String  _refresh_info() throws Exception{
mostCurrent._infolives.setText(BA.ObjectToCharSequence(_lives));
mostCurrent._infolives.BringToFront();
mostCurrent._infoscore.setText(BA.ObjectToCharSequence(_score));
mostCurrent._infoscore.BringToFront();
mostCurrent._infolevel.setText(BA.ObjectToCharSequence("Level "+BA.NumberToString(_level)));
mostCurrent._infolevel.BringToFront();
return "";
}
/**
 * Sets up the next duck and closes a level. After the tenth normal duck, more than five hits
 * advance the level with new scenery and a "Level N!" banner, while five or fewer end the game;
 * otherwise the duck view, bullets and shot count are reset and a new duck is made.
 */
public static String  _restart() throws Exception{
int _i = 0;
 // bonus ducks do not count toward the ducks of the level
if (_nduck<4) { 
_num_duck_flyed = (int) (_num_duck_flyed+1);};
// Example: ten ducks flown with 6 hits gives the next level; with 5 hits the game is over.
if (_num_duck_flyed==_nducklevel) { 
 // next level
if (_num_duck_die>_minduckshot) { 
_level = (int) (_level+1);
_num_duck_die = (int) (0);
_num_duck_flyed = (int) (0);
{
final int step690 = 1;
final int limit690 = (int) (9);
for (_i = (int) (0) ; (step690 > 0 && _i <= limit690) || (step690 < 0 && _i >= limit690); _i = ((int)(0 + _i + step690)) ) {
mostCurrent._iv_duckhold[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._iv_ducklost[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
};
_info_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.setColor(_getcolorsky((int) (_level-1)));
_setdisplay(_level);
_fglives = anywheresoftware.b4a.keywords.Common.True;
_fgbonus = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._infocenter.setText(BA.ObjectToCharSequence("Level "+BA.NumberToString(_level)+"!"));
mostCurrent._infocenter.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._infocenter.BringToFront();
_info_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
if (_score>_highscore) { 
_highscore = _score;
mostCurrent._highscore_label.setText(BA.ObjectToCharSequence("SCORE: "+BA.NumberToString(_highscore)));
_savesettings();
_btnaddscore(_highscore);
 };
if (_fgsound==0) { 
_sp.Play(_loseid,(float) 1,(float) 1,(int) 1,(int) 0,(float) 0);
 };
mostCurrent._iv_gameoverbmp.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._iv_gameoverbmp.BringToFront();
mostCurrent._buttonleaderboardgame.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttonleaderboardgame.BringToFront();
_fglives = anywheresoftware.b4a.keywords.Common.True;
_fgbonus = anywheresoftware.b4a.keywords.Common.True;
// As on the other game-over paths, the timers stop; a tap on the game-over image sets up the next
// duck.
_pausegame();
return "";
 };
 };
// Reached for an ordinary next duck or right after a level-up.
mostCurrent._iv_duck.setVisible(anywheresoftware.b4a.keywords.Common.True);
_both_ducks = (int) (0);
_activity_shot = (int) (0);
{
final int step712 = 1;
final int limit712 = (int) (2);
for (_i = (int) (0) ; (step712 > 0 && _i <= limit712) || (step712 < 0 && _i >= limit712); _i = ((int)(0 + _i + step712)) ) {
mostCurrent._iv_bullet[_i].setVisible(anywheresoftware.b4a.keywords.Common.True);
 }
};
_createnewduck();
_refresh_info();
_level_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Shows the duck and restarts all three game timers.
 */
public static String  _resumegame() throws Exception{
mostCurrent._iv_duck.setVisible(anywheresoftware.b4a.keywords.Common.True);
_timer_game.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_level_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_quack_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Retrieve sequence after a fall: counts the hit, plays the round-end or bonus track, raises the
 * dog at x, holds it until _hi / 2 seconds after the start, lowers it and moves on to _restart.
 */
public static String  _rise_dog(int _hi,int _x) throws Exception{
long _pp = 0L;
int _i = 0;
_fg_ingame = anywheresoftware.b4a.keywords.Common.False;
_pp = 0L;
 // time the dog stays up: half of _hi seconds
_pp = (long) ((anywheresoftware.b4a.keywords.DateTime.getNow()+(_hi*1000)/(double)2));
_timer_game.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_level_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_fgsound==0) { 
if (_nduck<4) { 
_end_duck_round.Play();
 }else {
_bonustrck.Play();
 };
 };
// Every hit that reaches the dog counts toward the level, bonus types included.
_num_duck_die = (int) (_num_duck_die+1);
mostCurrent._iv_dog_rise.setBitmap((android.graphics.Bitmap)(mostCurrent._bitmap_dogrise[(int) (_nduck-1)].getObject()));
mostCurrent._iv_dog_rise.setVisible(anywheresoftware.b4a.keywords.Common.True);
{
final int step715 = (int) (0-1);
final int limit715 = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (64),mostCurrent.activityBA));
for (_i = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (75),mostCurrent.activityBA) ; (step715 > 0 && _i <= limit715) || (step715 < 0 && _i >= limit715); _i = ((int)(0 + _i + step715)) ) {
mostCurrent._iv_dog_rise.SetLayout(_x,_i,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_i = (int) (_i- anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.2),mostCurrent.activityBA));
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
};
// Busy-waits without DoEvents, so no events are handled until the deadline; the rise already
// counts toward it.
while (anywheresoftware.b4a.keywords.DateTime.getNow()<_pp) {
 }
;
{
final int step721 = 1;
final int limit721 = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (75),mostCurrent.activityBA));
for (_i = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (64),mostCurrent.activityBA) ; (step721 > 0 && _i <= limit721) || (step721 < 0 && _i >= limit721); _i = ((int)(0 + _i + step721)) ) {
mostCurrent._iv_dog_rise.SetLayout(_x,_i,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_i = (int) (_i+ anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.2),mostCurrent.activityBA));
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
};
// The game loop is turned back on before _restart, which enables the escape timer again.
_timer_game.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._iv_dog_rise.setVisible(anywheresoftware.b4a.keywords.Common.False);
_fg_ingame = anywheresoftware.b4a.keywords.Common.True;
_restart();
return "";
}
/**
 * Rewrites the three settings in place at offsets 0, 5 and 20, opening the file for writing.
 */
public static String  _savesettings() throws Exception{
mostCurrent._file_settings.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"settings.dat",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._file_settings.WriteInt(_highscore,(long) (0));
mostCurrent._file_settings.WriteInt(_fgsound,(long) (5));
mostCurrent._file_settings.WriteInt(_maskdogid,(long) (20));
mostCurrent._file_settings.Close();
return "";
}
/**
 * Adds the banner, hidden until a game starts, and loads an interstitial; any error is only logged
 * and leaves the ads off.
 */
public static String  _set_adv() throws Exception{
try {
mostCurrent._bannerad.Initialize2(mostCurrent.activityBA,"BannerAd","ca-app-pub-0000000000000000/0000000000",mostCurrent._bannerad.SIZE_SMART_BANNER);
 // smart banner height: 32dip phone landscape, 50dip phone portrait, 90dip tablets
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_heightad = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));}
else {
_heightad = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));};
 }else {
_heightad = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
// The banner is anchored to the bottom edge across the full width.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bannerad.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_heightad),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_heightad);
mostCurrent._bannerad.LoadAd();
mostCurrent._bannerad.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ad.Initialize(mostCurrent.activityBA,"ad","ca-app-pub-0000000000000000/0000000000");
mostCurrent._ad.LoadAd();
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);
anywheresoftware.b4a.keywords.Common.Log("adv error");
 };
return "";
}
/**
 * Loads back and front scenery for the level and hides the ten slots. The scene number is 1 for
 * levels 1 to 9, tens plus 1 for levels 10 to 99 (25 gives 3), and the last digit plus 1 from
 * level 100 (123 gives 4).
 */
public static String  _setdisplay(int _mylevel) throws Exception{
int _nc = 0;
int _i = 0;
String _temp = "";
 // picks the background/foreground scenery for the level
_nc = (int) (1);
if (_mylevel>9) { 
_nc = (int) (anywheresoftware.b4a.keywords.Common.Floor(_mylevel/(double)10)+1);
 };
if (_mylevel>99) { 
_temp = BA.NumberToString(_mylevel);
_nc = (int) (Double.parseDouble(_temp.substring((int) (_temp.length()-1)))+1);
 };
mostCurrent._iv_background.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back"+BA.NumberToString(_nc)+".png").getObject()));
mostCurrent._iv_foreground.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"front"+BA.NumberToString(_nc)+".png").getObject()));
{
final int step585 = 1;
final int limit585 = (int) (9);
for (_i = (int) (0) ; (step585 > 0 && _i <= limit585) || (step585 < 0 && _i >= limit585); _i = ((int)(0 + _i + step585)) ) {
mostCurrent._iv_duckhold[_i].BringToFront();
mostCurrent._iv_duckhold[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._iv_ducklost[_i].BringToFront();
mostCurrent._iv_ducklost[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
};
mostCurrent._infocenter.BringToFront();
return "";
}
/**
 * Keeps the screen on while signing in; _signout clears the flag.
 */
public static String  _signin() throws Exception{
_keepscreenon(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._connection._signin();
return "";
}
public static String  _signout() throws Exception{
mostCurrent._connection._signoutanddisconnect();
_keepscreenon(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Shows a centred 60-dip spinner, initializes the connection with this class and the names of its
 * success and failure callbacks, hides the spinner and disables the leaderboard button until
 * _prepareconnection enables it.
 */
public static String  _startleaderbordconnection() throws Exception{
try {
mostCurrent._pbspinner.Initialize(mostCurrent.activityBA,"");
mostCurrent._pbspinner.setIndeterminate(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pbspinner.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pbspinner.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.Log("errore PBSpinner");
 };
// Debug is forced on here, so the leaderboard callbacks log their results.
_debug = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._connection._initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,main.getObject(),"Connection_Success","Connection_Failure",anywheresoftware.b4a.keywords.Common.True,_debug);
try {
mostCurrent._pbspinner.setVisible(anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
anywheresoftware.b4a.keywords.Common.Log("errore PBSpinner");
 };
 // enabled again once the connection is prepared
mostCurrent._buttonleaderboard.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_prepareconnection();
return "";
}
/**
 * One game-loop step every 60 ms: the duck moves _duck_speed pixels along its direction and
 * advances its wing frame until _fly reaches _distance; edge checks then reverse whichever
 * component hits the flight area, and a reached distance picks a new direction.
 */
public static String  _timer_game_tick() throws Exception{
// Nothing moves while the back-to-menu overlay is shown.
if (_shot==0 && mostCurrent._iv_backtomenu.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
if (_fly<_distance) { 
 // directions: 1 up-left, 2 up, 3 up-right, 4 right, 5 down-right, 6 down, 7 down-left, 8 left
switch (_ndirection) {
case 1:
_duck_x = (int) (_duck_x-_duck_speed);
_duck_y = (int) (_duck_y-_duck_speed);
 break;
case 2:
_duck_y = (int) (_duck_y-_duck_speed);
 break;
case 3:
_duck_x = (int) (_duck_x+_duck_speed);
_duck_y = (int) (_duck_y-_duck_speed);
 break;
case 4:
_duck_x = (int) (_duck_x+_duck_speed);
 break;
case 5:
_duck_x = (int) (_duck_x+_duck_speed);
_duck_y = (int) (_duck_y+_duck_speed);
 break;
case 6:
_duck_y = (int) (_duck_y+_duck_speed);
 break;
case 7:
_duck_x = (int) (_duck_x-_duck_speed);
_duck_y = (int) (_duck_y+_duck_speed);
 break;
case 8:
_duck_x = (int) (_duck_x-_duck_speed);
 break;
}
;
mostCurrent._iv_duck.SetLayout(_duck_x,_duck_y,_duck_width,_duck_height);
_flip = (int) (_flip+1);
// Three wing frames per direction: 0, 1 and 2.
if (_flip==3) { 
_flip = (int) (0);};
mostCurrent._iv_duck.setBitmap((android.graphics.Bitmap)(mostCurrent._bitmap[_direction[_ndirection]+_flip][(int) (_nduck-1)].getObject()));
_fly = (float) (_fly+1);
 };
 // bounce off the edges of the flight area
if (_duck_x<=0) { 
if (_ndirection==8) { 
_ndirection = (int) (4);};
if (_ndirection==1) { 
_ndirection = (int) (3);};
if (_ndirection==7) { 
_ndirection = (int) (5);};
_distance = anywheresoftware.b4a.keywords.Common.Rnd(_distance_min,_distance_max);
_fly = (float) (0);
 };
// The right limit is the width minus 9%; right, up-right and down-right are mirrored to the left.
if (_duck_x>=mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA)) { 
if (_ndirection==4) { 
_ndirection = (int) (8);};
if (_ndirection==3) { 
_ndirection = (int) (1);};
if (_ndirection==5) { 
_ndirection = (int) (7);};
_distance = anywheresoftware.b4a.keywords.Common.Rnd(_distance_min,_distance_max);
_fly = (float) (0);
 };
// The top limit is _maxtopduck, 30% of the height; upward moves become downward.
if (_duck_y<=_maxtopduck) { 
if (_ndirection==2) { 
_ndirection = (int) (6);};
if (_ndirection==3) { 
_ndirection = (int) (5);};
if (_ndirection==1) { 
_ndirection = (int) (7);};
_distance = anywheresoftware.b4a.keywords.Common.Rnd(_distance_min,_distance_max);
_fly = (float) (0);
 };
// The bottom limit is 60% of the height; a duck started from below at 62% can meet it on its first
// tick, which keeps its upward direction and rolls a new distance.
if (_duck_y>=mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA)) { 
if (_ndirection==6) { 
_ndirection = (int) (2);};
if (_ndirection==7) { 
_ndirection = (int) (1);};
if (_ndirection==5) { 
_ndirection = (int) (3);};
_distance = anywheresoftware.b4a.keywords.Common.Rnd(_distance_min,_distance_max);
_fly = (float) (0);
 };
 // flight distance reached: pick a new random direction and quack
if (_fly==_distance) { 
// Rnd(1, 8) gives a new direction from 1 to 7.
_ndirection = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (8));
_distance = anywheresoftware.b4a.keywords.Common.Rnd(_distance_min,_distance_max);
_fly = (float) (0);
// Quacks only when sound is on and the duck is visible.
if (_fgsound==0 && mostCurrent._iv_duck.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_sp.Play(_quackid,(float) 1,(float) 1,(int) 1,(int) 0,(float) 0);};
 };
};
return "";
}
}
