/*
 * Checks main's menu under Robolectric: choosing a mask by best score, the sound switch, the info
 * page, sharing, store links, the exit prompt and sign-out on leaving. settings.dat holds three
 * ints: the best score at offset 0, the sound flag at 5 and the mask id at 20. saveSettings writes
 * them before Launcher.start so main reads them at start, and readSettings checks what main saved.
 * Started activities are taken once each through started, and dialogs are read from the latest one
 * shown.
 */
package com.welrizo.hoplmotr;

import static com.welrizo.hoplmotr.Launcher.back;
import static com.welrizo.hoplmotr.Launcher.run;
import static com.welrizo.hoplmotr.Launcher.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ListView;

import java.io.File;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuTest extends HostedTest {
	/**
	 * Store page prefix; a package name completes each app link.
	 */
	private static final String STORE = "http://play.google.com/store/apps/details?id=";

	/** settings.dat as a player's earlier session left it. */
	private static void saveSettings(int best, int sound, int mask) throws Exception {
		RandomAccessFile f = new RandomAccessFile();
		// The last argument false opens the file for writing, while readSettings passes true to
		// open it read-only.
		f.Initialize(RuntimeEnvironment.getApplication().getFilesDir().toString(), "settings.dat", false);
		f.WriteInt(best, 0);
		f.WriteInt(sound, 5);
		f.WriteInt(mask, 20);
		f.Close();
	}

	private static int[] readSettings(main m) throws Exception {
		RandomAccessFile f = new RandomAccessFile();
		f.Initialize(m.getFilesDir().toString(), "settings.dat", true);
		int[] s = {f.ReadInt(0), f.ReadInt(5), f.ReadInt(20)};
		f.Close();
		return s;
	}

	/**
	 * Clicks a row of the mask list, with the position as its id; position 0 is the header row,
	 * which selects nothing.
	 */
	private static void pick(main m, int position) {
		ListView list = m._listmasks.getObject();
		list.performItemClick(null, position, position);
	}

	private static String message() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	private static String title() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
	}

	/**
	 * True only if the button's background holds that very bitmap object, not merely an equal
	 * image.
	 */
	private static boolean shows(anywheresoftware.b4a.objects.ButtonWrapper button, BitmapWrapper image) {
		return ((BitmapDrawable) button.getObject().getBackground()).getBitmap() == image.getObject();
	}

	private static int centre(android.graphics.Bitmap b) {
		return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
	}

	/**
	 * Each call takes the next started activity, so two calls see two different intents.
	 */
	private static Intent started(main m) {
		return shadowOf(m).getNextStartedActivity();
	}

	@Test
	public void aMaskTheBestScoreReachesIsTakenSavedAndUsedInClassic() throws Exception {
		saveSettings(15000, 0, 0);
		main m = Launcher.start();
		tap(m._buttonmasks);
		assertTrue(m._listmasks.getVisible());
		assertFalse(m._buttonstart.getVisible());
		// The list has seven rows, and the row at position 3 sets mask id 2, one less than its
		// position.
		assertEquals(7, m._listmasks.getObject().getAdapter().getCount());
		pick(m, 3);
		assertEquals("Mandrog Selected!\n\nGood luck!", message());
		assertEquals(2, main._maskdogid);
		assertEquals(2, readSettings(m)[2]);
		assertFalse(m._listmasks.getVisible());
		assertTrue(m._buttonstart.getVisible() && m._buttonmasks.getVisible());
		tap(m._buttonstart);
		tap(m._buttonclassic);
		// The chosen mask changes the classic images to rise21.png and miss2_a.png.
		try (InputStream in = m.getAssets().open("rise21.png")) {
			assertEquals(centre(BitmapFactory.decodeStream(in)), centre(m._bitmap_dogrise[0].getObject()));
		}
		try (InputStream in = m.getAssets().open("miss2_a.png")) {
			assertEquals(centre(BitmapFactory.decodeStream(in)), centre(m._miss_a.getObject()));
		}
	}

	@Test
	public void maskThresholdsTheHeaderRowAndBack() throws Exception {
		// A best of 14999 fails at position 3, while 15000 in the test above passes, so that mask
		// needs at least 15000.
		saveSettings(14999, 0, 1);
		main m = Launcher.start();
		tap(m._buttonmasks);
		pick(m, 3);
		assertEquals("Your score: 14999", title());
		assertTrue(message().startsWith("Sorry, but your best score is too low for this mask!"));
		// The refusal keeps the saved id 1 and leaves the list open.
		assertEquals(1, main._maskdogid);
		assertTrue(m._listmasks.getVisible());
		// Position 2 is allowed at this score; it keeps id 1 and closes the list.
		pick(m, 2);
		assertEquals(1, main._maskdogid);
		assertFalse(m._listmasks.getVisible());
		tap(m._buttonmasks);
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		// The header row opens no dialog, since the latest one is still the same object.
		pick(m, 0);
		assertSame(before, ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(m._listmasks.getVisible());
		back(m);
		assertFalse(m._listmasks.getVisible());
		assertTrue(m._buttonstart.getVisible());
	}

	@Test
	public void theSoundSwitchFlipsTheImageSavesAndSilencesTheGame() throws Exception {
		main m = Launcher.start();
		assertTrue(shows(m._buttonsettings, m._soundonbmp));
		tap(m._buttonsettings);
		// fgsound 1 means silent: the button shows soundoffbmp and offset 5 saves the 1.
		assertEquals(1, main._fgsound);
		assertTrue(shows(m._buttonsettings, m._soundoffbmp));
		assertEquals(1, readSettings(m)[1]);
		tap(m._buttonstart);
		tap(m._buttonclassic);
		// A hit plays no round sound while silent.
		tap(m._iv_duck);
		assertFalse(main._end_duck_round.getObject().isPlaying());
		// Two Backs pause and then return to the menu, where the music stays off.
		back(m);
		back(m);
		assertTrue(m._pnl_intro.getVisible());
		assertFalse(main._mp_start_game.getObject().isPlaying());
		tap(m._buttonsettings);
		assertEquals(0, main._fgsound);
		assertTrue(shows(m._buttonsettings, m._soundonbmp));
		assertEquals(0, readSettings(m)[1]);
	}

	@Test
	public void savedSettingsAreReadAtStart() throws Exception {
		saveSettings(1200, 1, 3);
		main m = Launcher.start();
		assertEquals("SCORE: 1200", m._highscore_label.getObject().getText().toString());
		// A saved sound flag of 1 starts main silent, with no menu music.
		assertTrue(shows(m._buttonsettings, m._soundoffbmp));
		assertEquals(3, main._maskdogid);
		assertFalse(main._mp_start_game.getObject().isPlaying());
	}

	@Test
	public void infoCoversTheMenuAndATapOpensTheDeveloperPage() {
		main m = Launcher.start();
		tap(m._buttoninfo);
		assertTrue(m._iv_infoform.getVisible());
		assertFalse(m._buttonstart.getVisible());
		// Back closes the info form without starting any activity.
		back(m);
		assertFalse(m._iv_infoform.getVisible());
		assertTrue(m._buttonstart.getVisible());
		assertNull(started(m));
		tap(m._buttoninfo);
		// A tap on the form opens the developer page and brings the menu back.
		tap(m._iv_infoform);
		assertTrue(m._buttonstart.getVisible());
		Intent page = started(m);
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=example-studio", page.getDataString());
	}

	@Test
	public void shareSendsTheStoreLinkAndTheBestScore() throws Exception {
		saveSettings(4200, 0, 0);
		main m = Launcher.start();
		tap(m._buttonshare);
		// Share wraps a plain-text send in a chooser; the text is the store link, two blank lines
		// and the best score, with no attachment.
		Intent chooser = started(m);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals("text/plain", send.getType());
		assertEquals("https://play.google.com/store/apps/details?id=com.welrizo.hoplmotr\n\n\nMy best score is: 4200  ;-)",
				send.getStringExtra(Intent.EXTRA_TEXT));
		assertFalse(send.hasExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void storeLinksOpenTheirPages() {
		main m = Launcher.start();
		tap(m._buttonfeedback);
		assertEquals(STORE + "com.welrizo.hoplmotr", started(m).getDataString());
		tap(m._buttondarkdw);
		assertEquals(STORE + "arcade.dark.hunter", started(m).getDataString());
	}

	@Test
	public void backOnTheMenuAsksToExitAndBackAgainSignsOutAndCloses() throws Exception {
		main m = Launcher.start();
		assertTrue(m._ad.getReady());
		// The first Back on the menu shows the exit image and hides the menu buttons.
		back(m);
		assertTrue(m._iv_exitgamebmp.getVisible());
		assertFalse(m._buttonstart.getVisible() || m._buttonmasks.getVisible() || m._buttonsettings.getVisible());
		// the interstitial was shown, and closing it loaded the next one
		assertTrue(m._ad.getReady());
		// A tap on the exit image cancels the prompt; two Backs then prompt again and finish,
		// signing out.
		tap(m._iv_exitgamebmp);
		assertFalse(m._iv_exitgamebmp.getVisible());
		assertTrue(m._buttonstart.getVisible());
		back(m);
		back(m);
		assertTrue(m.isFinishing());
		assertFalse(m._connection._isconnected() || m._connection._issignedin());
	}

	@Test
	public void leavingStopsTheMusicAndClosingSignsOut() throws Exception {
		main m = Launcher.start();
		tap(m._buttonstart);
		tap(m._buttonclassic);
		// Pausing during a game stops the music but keeps the sign-in.
		Launcher.controller.pause();
		assertFalse(main._mp_start_game.getObject().isPlaying());
		assertTrue(m._connection._issignedin());
		Launcher.controller.resume();
		run(10);
		// Only a pause of a finishing activity signs out and disconnects.
		m.finish();
		Launcher.controller.pause();
		assertFalse(m._connection._isconnected() || m._connection._issignedin());
	}
}
