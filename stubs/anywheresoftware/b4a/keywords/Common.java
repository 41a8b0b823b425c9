// Replaces the B4A runtime's Common: the keywords that compiled B4A code calls.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Random;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	/** The screen's scale, set once per process by BALayout.setDeviceScale. */
	public static float Density = 1;
	private static final Random random = new Random();

	public static class Colors {
		public static final int Black = 0xFF000000, Blue = 0xFF0000FF, LightGray = 0xFFCCCCCC, Red = 0xFFFF0000,
				White = 0xFFFFFFFF, Yellow = 0xFFFFFF00;

		public static int RGB(int r, int g, int b) {
			return ARGB(255, r, g, b);
		}

		public static int ARGB(int a, int r, int g, int b) {
			return (a << 24) | (r << 16) | (g << 8) | b;
		}
	}

	public static class Gravity {
		public static final int CENTER = android.view.Gravity.CENTER, CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL,
				FILL = android.view.Gravity.FILL, LEFT = android.view.Gravity.LEFT, RIGHT = android.view.Gravity.RIGHT;
	}

	/** Files: the assets folder is named by the marker that getDirAssets returns. */
	public static class File {
		private static final String ASSETS = "AssetsDir";

		public static String getDirAssets() {
			return ASSETS;
		}

		public static String getDirInternal() {
			return BA.applicationContext.getFilesDir().toString();
		}

		public static boolean Exists(String dir, String name) {
			if (!dir.equals(ASSETS))
				return new java.io.File(dir, name).exists();
			try {
				OpenInput(dir, name).close();
				return true;
			} catch (IOException e) {
				return false;
			}
		}

		public static InputStream OpenInput(String dir, String name) throws IOException {
			return dir.equals(ASSETS) ? BA.applicationContext.getAssets().open(name)
					: new java.io.FileInputStream(new java.io.File(dir, name));
		}
	}

	public static class LayoutValues {
		private final DisplayMetrics metrics;

		LayoutValues(DisplayMetrics metrics) {
			this.metrics = metrics;
		}

		/** The screen's diagonal in inches. */
		public double getApproximateScreenSize() {
			return Math.hypot(metrics.widthPixels, metrics.heightPixels) / 160 / metrics.density;
		}
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	public static double Abs(double value) {
		return Math.abs(value);
	}

	public static double Floor(double value) {
		return Math.floor(value);
	}

	/** A random whole number from min up to max, max excluded. */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getWidth() * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getHeight() * percent / 100);
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * Density);
	}

	/** Runs the main thread's messages that are already due, then returns. */
	public static void DoEvents() {
		try {
			MessageQueue queue = Looper.myQueue();
			Field head = MessageQueue.class.getDeclaredField("mMessages");
			Field nextField = Message.class.getDeclaredField("next");
			Method next = MessageQueue.class.getDeclaredMethod("next");
			head.setAccessible(true);
			nextField.setAccessible(true);
			next.setAccessible(true);
			long now = SystemClock.uptimeMillis();
			int due = 0;
			for (Message m = (Message) head.get(queue); m != null && m.getWhen() <= now; m = (Message) nextField.get(m))
				due++;
			for (int i = 0; i < due; i++) {
				Message m = (Message) head.get(queue);
				if (m == null || m.getTarget() == null || m.getWhen() > now)
					return;
				m = (Message) next.invoke(queue);
				m.getTarget().dispatchMessage(m);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public static void Log(String message) {
		Log.i("B4A", message);
	}

	/**
	 * The color argument is ignored here and the message only goes through Log, whereas B4A shows
	 * a LogColor message in that color in its log.
	 */
	public static void LogColor(String message, int color) {
		Log(message);
	}

	/**
	 * B4A's Msgbox is modal, and the calling sub waits until the box is closed. This stub shows
	 * the dialog, records it for Msgbox.dismiss and returns at once, so the code after the call
	 * runs while the box is still open.
	 */
	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		Msgbox.show(new AlertDialog.Builder(ba.currentActivity()).setTitle(title).setMessage(message)
				.setPositiveButton("OK", null).create());
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void StartActivity(BA ba, Object intent) {
		ba.currentActivity().startActivity((Intent) intent);
	}

	/**
	 * Raises sub on a class instance's BA, or on an activity module's processBA while that activity
	 * is on screen (its mostCurrent set); an activity that is not gets nothing.
	 */
	public static Object CallSubNew2(BA ba, Object component, String sub, Object arg) throws Exception {
		BA target;
		if (component instanceof Class) {
			Class<?> module = (Class<?>) component;
			if (module.getField("mostCurrent").get(null) == null)
				return null;
			target = (BA) module.getField("processBA").get(null);
		} else
			target = ((B4AClass) component).getBA();
		return target.raiseEvent2(component, true, sub, false, arg);
	}

	public static BitmapWrapper LoadBitmap(String dir, String file) throws IOException {
		BitmapWrapper b = new BitmapWrapper();
		b.Initialize(dir, file);
		return b;
	}

	/** Loads and scales the bitmap to width x height, or to fit inside it when keepAspectRatio. */
	public static BitmapWrapper LoadBitmapResize(String dir, String file, int width, int height, boolean keepAspectRatio)
			throws IOException {
		BitmapWrapper b = LoadBitmap(dir, file);
		Bitmap bmp = b.getObject();
		if (keepAspectRatio) {
			float scale = Math.min((float) width / bmp.getWidth(), (float) height / bmp.getHeight());
			width = Math.max(1, Math.round(bmp.getWidth() * scale));
			height = Math.max(1, Math.round(bmp.getHeight() * scale));
		}
		b.setObject(Bitmap.createScaledBitmap(bmp, Math.max(1, width), Math.max(1, height), true));
		return b;
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		return new LayoutValues(ba.context.getResources().getDisplayMetrics());
	}
}
