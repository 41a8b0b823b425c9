package com.welrizo.hoplmotr;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Starts main in Robolectric as the launcher would, and runs its main thread: the host's part. */
final class Launcher {
	private Launcher() {
	}

	/** The lifecycle of the activity that start made, for tests that pause or close it. */
	static ActivityController<main> controller;

	static main start() {
		// Robolectric's MediaPlayer plays only sources it has media info for.
		ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(500, 0));
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		// setup() takes the activity through create, start, resume and becoming visible.
		controller = Robolectric.buildActivity(main.class, launch).setup();
		// The layout poll runs activity_create; the Play Games answers follow it.
		run(100);
		return controller.get();
	}

	/** A tap on the view, as a player's finger would make it. */
	static void tap(anywheresoftware.b4a.objects.ViewWrapper<?> view) {
		view.getObject().performClick();
	}

	/** The Back key, whose handling main posts to the main thread. */
	static void back(main activity) {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		run(0);
	}

	/** Ends the activity that start made, as the system would before the next one starts. */
	static void close() {
		// Pause, stop and destroy in the order the system uses, so each lifecycle sub sees the
		// state it expects.
		controller.pause().stop().destroy();
	}

	/** Lets the main thread's clock move on, running what falls due: timers, posted events. */
	static void run(long ms) {
		// Advances the paused main looper's clock and runs every task due by then; run(0) runs
		// only what is already due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}
}
