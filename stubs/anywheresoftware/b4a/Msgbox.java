// Replaces the B4A runtime's Msgbox: the message boxes open on the activity.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.util.ArrayList;

public class Msgbox {
	public static boolean isDismissing;
	static final ArrayList<Dialog> open = new ArrayList<Dialog>();

	public static void show(Dialog dialog) {
		open.add(dialog);
		dialog.show();
	}

	public static void dismiss(boolean onlyClose) {
		isDismissing = true;
		for (Dialog d : open)
			d.dismiss();
		open.clear();
	}
}
