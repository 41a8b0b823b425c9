// Replaces the B4A runtime's MediaPlayerWrapper: plays one sound file from the assets or a folder.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.File;
import java.io.IOException;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
	public void Initialize() {
		if (IsInitialized())
			getObject().release();
		setObject(new MediaPlayer());
	}

	public void Load(String dir, String file) throws IOException {
		getObject().reset();
		if (dir.equals(Common.File.getDirAssets())) {
			AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(file);
			getObject().setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			fd.close();
		} else
			getObject().setDataSource(new File(dir, file).toString());
		getObject().prepare();
	}

	public void SetVolume(float left, float right) {
		getObject().setVolume(left, right);
	}

	public void Play() {
		getObject().start();
	}

	/** Stops playing and rewinds, so Play starts again from the beginning. */
	public void Stop() {
		if (getObject().isPlaying()) {
			getObject().pause();
			getObject().seekTo(0);
		}
	}
}
