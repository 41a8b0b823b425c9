package com.welrizo.hoplmotr;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * The start: runs main in Robolectric as the launcher would, prints which of its views are visible
 * and writes a screenshot to target/screen.png. With -Dplay=classic or -Dplay=revenge it first taps
 * Start and that mode's button, and lets the game run for a second.
 * Run: mvn -B test -Dtest=Start [-Dplay=classic]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		ShadowLog.stream = System.out;
		main activity = Launcher.start();
		// With no play property the game is left on the menu.
		String play = System.getProperty("play", "");
		if (!play.isEmpty()) {
			activity._buttonstart.getObject().performClick();
			(play.equals("revenge") ? activity._buttonrevenge : activity._buttonclassic).getObject().performClick();
			Launcher.run(1000);
		}
		// getFields lists public fields only, inherited ones included; uninitialized wrappers are
		// skipped because they have no view.
		for (Field f : main.class.getFields()) {
			Object w = f.get(activity);
			if (w instanceof ViewWrapper && ((ViewWrapper<?>) w).IsInitialized() && ((ViewWrapper<?>) w).getVisible())
				System.out.println("visible: " + f.getName());
		}
		View decor = activity.getWindow().getDecorView();
		// The decor view has its laid-out size here because Launcher.start already ran the layout.
		Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(screen));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: target/screen.png");
	}
}
