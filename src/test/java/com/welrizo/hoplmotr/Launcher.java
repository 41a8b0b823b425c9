package com.welrizo.hoplmotr;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Starts main in Robolectric as the launcher would, and runs its main thread: the host's part. */
final class Launcher {
	private Launcher() {
	}

	static main start() {
		// Robolectric's MediaPlayer plays only sources it has media info for.
		ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(500, 0));
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		main activity = Robolectric.buildActivity(main.class, launch).setup().get();
		// The layout poll runs activity_create; the Play Games answers follow it.
		run(100);
		return activity;
	}

	/** Lets the main thread's clock move on, running what falls due: timers, posted events. */
	static void run(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}
}
