// Replaces the share library: a send chooser with a text and, when the file exists, the file.
package com.madelephantstudios.MESShareLibrary;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

import anywheresoftware.b4a.BA;

public class MESShareLibrary {
	public void sharebinary(BA ba, String file, String mimeType, String title, String text) {
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType(mimeType);
		send.putExtra(Intent.EXTRA_TEXT, text);
		if (new File(file).isFile())
			send.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(file)));
		ba.currentActivity().startActivity(Intent.createChooser(send, title));
	}
}
