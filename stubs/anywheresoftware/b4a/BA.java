// Replaces the B4A runtime's BA: the event dispatch that joins the compiled modules, their views,
// timers and libraries. A module's subs are its methods named _x, raised by lower-case name.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
	/** The application of the latest BA, for the keywords that need a context. */
	public static Context applicationContext;
	public final Context context;
	public final Activity activity;
	public final BALayout vg;
	public final SharedProcessBA sharedProcessBA;
	public HashMap<String, Method> htSubs;
	private final Object eventsTarget;

	/** What the process BA shares with the activity BA and the class BAs made from them. */
	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		boolean paused;
		int lastRequestCode;
		final ArrayList<Runnable> messagesDuringPause = new ArrayList<Runnable>();
		final HashMap<Integer, IOnActivityResult> onActivityResult = new HashMap<Integer, IOnActivityResult>();
	}

	/** A module whose subs are asked first; SubNotFound sends the event on to reflection. */
	public interface SubDelegator {
		Object SubNotFound = new Object();
		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	public interface IOnActivityResult {
		void ResultArrived(int resultCode, Intent intent);
	}

	/** The process BA (processBA null) or an activity's BA, which shares the process BA's subs. */
	public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.vg = vg;
		this.eventsTarget = null;
		this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		this.htSubs = processBA == null ? null : processBA.htSubs;
		applicationContext = context.getApplicationContext();
	}

	/** A class instance's BA: its subs are instance methods of eventsTarget. */
	public BA(BA parentBA, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
		this.context = parentBA.context;
		this.activity = parentBA.activity;
		this.vg = parentBA.vg;
		this.eventsTarget = eventsTarget;
		this.sharedProcessBA = parentBA.sharedProcessBA;
		this.htSubs = htSubs;
	}

	public void loadHtSubs(Class<?> cls) {
		htSubs = new HashMap<String, Method>();
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().startsWith("_")) {
				m.setAccessible(true);
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
			}
		}
	}

	public boolean subExists(String sub) {
		return htSubs.containsKey(sub.toLowerCase(cul));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
		if (sharedProcessBA.paused && !allowDuringPause) {
			LogInfo("ignoring event: " + event);
			return null;
		}
		event = event.toLowerCase(cul);
		senderHolder.set(sender);
		try {
			if (eventsTarget instanceof SubDelegator) {
				Object o = ((SubDelegator) eventsTarget).callSub(event, sender, params);
				if (o != SubDelegator.SubNotFound)
					return o;
			}
			Method m = htSubs.get(event);
			if (m == null) {
				if (throwErrorIfMissing)
					throw new RuntimeException("Sub " + event + " was not found.");
				return null;
			}
			return m.invoke(eventsTarget, params);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void raiseEventFromUI(Object sender, String event, Object... params) {
		post(sender, false, event, params);
	}

	public void raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event,
			boolean allowDuringPause, Object[] params) {
		post(sender, allowDuringPause, event, params);
	}

	/** Raises the event on the main thread; one that finds the activity paused waits for its resume. */
	private void post(final Object sender, final boolean allowDuringPause, final String event, final Object[] params) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (sharedProcessBA.paused && !allowDuringPause)
					sharedProcessBA.messagesDuringPause.add(this);
				else
					raiseEvent2(sender, allowDuringPause, event, false, params);
			}
		});
	}

	/** Runs the module's sub for a hook; false when it has none. */
	public boolean runHook(String hook, Object target, Object[] args) {
		return subExists(hook) && Boolean.TRUE.equals(raiseEvent2(target, true, hook, false, args));
	}

	public void setActivityPaused(boolean value) {
		sharedProcessBA.paused = value;
		if (!value) {
			for (Runnable r : sharedProcessBA.messagesDuringPause)
				handler.post(r);
			sharedProcessBA.messagesDuringPause.clear();
		}
	}

	/** The activity of this BA, or else the one that is current in the process. */
	public Activity currentActivity() {
		if (activity != null)
			return activity;
		BA a = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
		return a == null ? null : a.activity;
	}

	public void startActivityForResult(IOnActivityResult listener, Intent intent) {
		int request = ++sharedProcessBA.lastRequestCode;
		sharedProcessBA.onActivityResult.put(request, listener);
		currentActivity().startActivityForResult(intent, request);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		IOnActivityResult listener = sharedProcessBA.onActivityResult.remove(requestCode);
		if (listener != null)
			listener.ResultArrived(resultCode, intent);
	}

	/** The exception a module caught, which it then reports in its own words. */
	public void setLastException(Exception e) {
		LogInfo(String.valueOf(e));
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void LogInfo(String msg) {
		Log.i("B4A", msg);
	}

	public static String NumberToString(double value) {
		return value == (long) value ? Long.toString((long) value) : Double.toString(value);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	public static double ObjectToNumber(Object o) {
		return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	/** A type's public fields as text, as B4A prints a Type. */
	public static String TypeToString(Object o, boolean isB4XType) {
		StringBuilder sb = new StringBuilder("[");
		for (Field f : o.getClass().getFields()) {
			try {
				sb.append(sb.length() > 1 ? ", " : "").append(f.getName()).append('=').append(f.get(o));
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return sb.append(']').toString();
	}
}
