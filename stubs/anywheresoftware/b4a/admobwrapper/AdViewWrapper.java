// Stands in for the AdMob library, an ad service that is not rebuilt: the banner is a plain view,
// LoadAd makes the interstitial ready, and Show has nothing to show, so it is closed at once.
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
	public final Object SIZE_SMART_BANNER = "SMART_BANNER";

	public void Initialize2(BA ba, String eventName, String adUnitId, Object adSize) {
		View banner = new View(ba.context);
		banner.setBackgroundColor(Color.DKGRAY);
		innerInitialize(ba, eventName, banner);
	}

	/**
	 * Loads nothing here; the AdMob library requests an ad from the network.
	 */
	public void LoadAd() {
	}

	public static class InterstitialAdWrapper {
		private BA ba;
		private String eventName;
		private boolean ready;

		public void Initialize(BA ba, String eventName, String adUnitId) {
			this.ba = ba;
			this.eventName = eventName;
		}

		public boolean IsInitialized() {
			return ba != null;
		}

		public void LoadAd() {
			ready = true;
		}

		public boolean getReady() {
			return ready;
		}

		public void Show() {
			ready = false;
			ba.raiseEventFromUI(this, eventName + "_AdClosed");
		}
	}
}
