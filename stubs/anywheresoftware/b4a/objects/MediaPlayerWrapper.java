// Replaces the B4A runtime's MediaPlayerWrapper: plays one sound file from the assets or a folder.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.File;
import java.io.IOException;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class MediaPlayerWrapper {
	private MediaPlayer mp;

	public void Initialize() {
		if (mp != null)
			mp.release();
		mp = new MediaPlayer();
	}

	public void Load(String dir, String file) throws IOException {
		mp.reset();
		if (dir.equals(Common.File.getDirAssets())) {
			AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(file);
			mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			fd.close();
		} else
			mp.setDataSource(new File(dir, file).toString());
		mp.prepare();
	}

	public void SetVolume(float left, float right) {
		mp.setVolume(left, right);
	}

	public void Play() {
		mp.start();
	}

	/** Stops playing and rewinds, so Play starts again from the beginning. */
	public void Stop() {
		if (mp.isPlaying()) {
			mp.pause();
			mp.seekTo(0);
		}
	}
}
