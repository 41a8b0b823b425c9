// Stands in for the Play Games connection library, a sign-in service that is not rebuilt here: it
// answers later, posted, as the service does: connected, and signed in once asked to sign in.
package flm.b4a.googleplay;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class GooglePlayConnection {
	public boolean DEBUG;
	private BA ba;
	private String prefix;
	private Options options;
	/** 0 disconnected, 1 connecting, 2 connected. */
	private int state;
	private boolean signedIn, signInAsked;

	public static class Options {
		public boolean GamesAPI, NearbyConnectionsAPI, SavedGamesAPI, ShowConnectionPopup;
	}

	public void Initialize(BA ba, Options options, String eventPrefix) {
		this.ba = ba;
		this.options = options;
		this.prefix = eventPrefix;
	}

	public void Connect(boolean signIn) {
		signInAsked |= signIn;
		if (state != 0)
			return;
		state = 1;
		BA.handler.post(new Runnable() {
			@Override
			public void run() {
				if (state != 1)
					return;
				state = 2;
				ba.raiseEvent(GooglePlayConnection.this, prefix + "_onClientConnected");
				if (signInAsked) {
					signInAsked = false;
					signedIn = true;
					ba.raiseEvent(GooglePlayConnection.this, prefix + "_onSignInSucceeded");
				}
			}
		});
	}

	public void Reconnect() {
		state = 0;
		Connect(signedIn);
	}

	public void Disconnect(boolean signOut) {
		if (signOut)
			SignOut();
		state = 0;
	}

	public void SignOut() {
		signedIn = false;
		ba.raiseEventFromUI(this, prefix + "_onSignOutComplete", 0);
	}

	public boolean IsConnected() {
		return state == 2;
	}

	public boolean IsSignedIn() {
		return state == 2 && signedIn;
	}

	public boolean RequiresAuthentication() {
		return options.GamesAPI || options.SavedGamesAPI;
	}

	public int getConnectionState() {
		return state;
	}

	public void ShowErrorDialog(int errorCode) {
		Common.Msgbox("Connection error " + errorCode, "Play Games", ba);
	}
}
