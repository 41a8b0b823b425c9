// Replaces the B4A runtime's ServiceHelper: the starter-service check an activity makes at create.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/**
		 * True when the activity itself is to go on with its layout poll. This app has no starter
		 * service to start first, so it always is.
		 */
		public static boolean startFromActivity(BA ba, Runnable activityCreate, boolean fromActivity) {
			return true;
		}
	}
}
