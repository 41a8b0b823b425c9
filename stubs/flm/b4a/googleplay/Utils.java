// Replaces the Play Games library's Utils: starts an activity for its result, which comes back as
// GPC_onActivityResult(name, resultCode, data).
package flm.b4a.googleplay;

import android.content.Intent;

import anywheresoftware.b4a.BA;

public class Utils {
	public static void StartActivityForResult(final BA ba, Intent intent, final String name) {
		ba.startActivityForResult(new BA.IOnActivityResult() {
			@Override
			public void ResultArrived(int resultCode, Intent data) {
				ba.raiseEventFromUI(null, "GPC_onActivityResult", name, resultCode, data);
			}
		}, intent);
	}
}
