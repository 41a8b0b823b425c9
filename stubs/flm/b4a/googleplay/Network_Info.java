// Replaces the Network_Info part of the Play Games library: the data network's state from Android's
// ConnectivityManager; a change raises GPC_onConnectivityChange(networkType, isConnectedOrConnecting).
package flm.b4a.googleplay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import anywheresoftware.b4a.BA;

@SuppressWarnings("deprecation")
public class Network_Info {
	private ConnectivityManager manager;
	private BroadcastReceiver receiver;

	public void Initialize() {
		manager = (ConnectivityManager) BA.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	public boolean IsConnected() {
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public boolean IsFailover() {
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isFailover();
	}

	public void RegisterConnectivityChangeListener(final BA ba) {
		receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				NetworkInfo info = manager.getActiveNetworkInfo();
				boolean connected = info != null && info.isConnectedOrConnecting();
				ba.raiseEvent(this, "GPC_onConnectivityChange", info == null ? -1 : info.getType(), connected);
			}
		};
		BA.applicationContext.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}

	public void UnregisterConnectivityChangeListener(BA ba) {
		if (receiver != null)
			BA.applicationContext.unregisterReceiver(receiver);
		receiver = null;
	}
}
