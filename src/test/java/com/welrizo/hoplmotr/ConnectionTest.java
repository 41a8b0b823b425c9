/*
 * Checks, through Robolectric, how main and its clsconnection handle the network and the Play
 * Games connection: sign-in at start, the dialogs for a missing or lost network, a report for each
 * kind of connection failure, score submission at game over, the leaderboard screen and its
 * result, and sign-out on exit. Each test starts a fresh activity with Launcher.start, which lets
 * 100 ms of the main thread run. It then drives the activity with taps, Back keys, broadcasts or
 * direct calls to the connection's event subs, and uses run to let posted work finish before
 * asserting. Dialogs are read through dialog(), which sees only the latest one, so proving that no
 * new dialog opened means comparing dialog objects.
 */
package com.welrizo.hoplmotr;

import static com.welrizo.hoplmotr.Launcher.back;
import static com.welrizo.hoplmotr.Launcher.run;
import static com.welrizo.hoplmotr.Launcher.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.objects.collections.Map;

@RunWith(RobolectricTestRunner.class)
public class ConnectionTest extends HostedTest {
	/**
	 * Bit of the window's layout flags that keepsScreenOn tests; the tests expect it set while
	 * main runs and cleared after exit.
	 */
	private static final int KEEP_SCREEN_ON = 128;

	/**
	 * Shadow of the application's ConnectivityManager; setting its active network to null makes
	 * main see no network at all.
	 */
	private static ShadowConnectivityManager network() {
		return shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE));
	}

	/**
	 * Title and message of the latest dialog joined by ": ", or null if none opened in this test;
	 * the text stays the same until a newer dialog replaces it.
	 */
	private static String dialog() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		return d == null ? null : shadowOf(d).getTitle() + ": " + shadowOf(d).getMessage();
	}

	private static boolean keepsScreenOn(main m) {
		return (m.getWindow().getAttributes().flags & KEEP_SCREEN_ON) != 0;
	}

	@Test
	public void startSignsInAndLoadsTheLeaderboard() throws Exception {
		main m = Launcher.start();
		assertTrue(m._connection._isconnected() && m._connection._issignedin());
		assertEquals("best-score", main._leaderboard_id);
		// After the 100 ms that start runs, sign-in has finished: spinner hidden, leaderboard
		// button enabled, screen kept on, no dialog.
		assertFalse(m._pbspinner.getVisible());
		assertTrue(m._buttonleaderboard.getObject().isEnabled());
		assertTrue(keepsScreenOn(m));
		assertNull(dialog());
	}

	@Test
	public void withoutANetworkTheFailureIsShownAndNoLeaderboardOpens() throws Exception {
		// Set before start, so the first connection attempt already finds no network and the
		// offline message opens.
		network().setActiveNetworkInfo(null);
		main m = Launcher.start();
		assertFalse(m._connection._isconnected());
		assertEquals("No leaderboard!: Enable your wifi or mobile connection and restart game for leaderboard or continue offline.",
				dialog());
		// Without a connection the leaderboard button shows only a shorter message and starts no
		// activity.
		tap(m._buttonleaderboard);
		assertEquals("No leaderboard!: Enable your wifi or mobile connection and restart game for leaderboard!", dialog());
		assertNull(shadowOf(m).getNextStartedActivity());
	}

	@Test
	public void losingTheNetworkWhileSignedInDisconnectsUnlessItFailsOver() throws Exception {
		main m = Launcher.start();
		NetworkInfo lost = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0,
				false, NetworkInfo.State.DISCONNECTED);
		// With failover set the broadcast must leave the player signed in; once it is cleared, the
		// same broadcast disconnects and the offline message opens.
		lost.setFailover(true);
		network().setActiveNetworkInfo(lost);
		m.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		// run(0) lets the main thread handle the broadcast before the check.
		run(0);
		assertTrue(m._connection._issignedin());
		lost.setFailover(false);
		m.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		run(0);
		assertFalse(m._connection._isconnected());
		assertTrue(dialog().startsWith("No leaderboard!: Enable your wifi"));
	}

	@Test
	public void eachFailureKindIsReportedItsOwnWay() throws Exception {
		main m = Launcher.start();
		clsconnection c = m._connection;
		// Code 0 opens no dialog and leaves the sign-in error flag false.
		c._gpc_onsigninfailed(0, "cancelled");
		assertNull(dialog());
		assertFalse(main._fgsignerror);
		// Code 4 opens the leaderboard error and sets the flag that aSignInErrorStopsLaterSignIns
		// relies on.
		c._gpc_onsigninfailed(4, "failed");
		assertEquals("Leaderboard error!: Google Leaderboard error:\nRestart game or play without leaderboard", dialog());
		assertTrue(main._fgsignerror);
		// A non-resolvable failure or a suspension shows its message with both numbers, here
		// Error=0 with Code=8.
		c._gpc_onconnectionfailed(8, "internal", false);
		assertEquals("Error: internal\nError=0 Code=8", dialog());
		c._gpc_onconnectionsuspended(1, "lost");
		assertEquals("Error: lost\nError=1 Code=1", dialog());
		c._gpc_onsignoutcomplete(4);
		assertEquals("Error: Error during sign-out\nError=4 Code=4", dialog());
		// Kept to prove that the next two calls, a sign-out with code 0 and a resolvable failure,
		// open no dialog.
		AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
		c._gpc_onsignoutcomplete(0);
		c._gpc_onconnectionfailed(4, "resolvable", true);
		assertTrue(last == ShadowAlertDialog.getLatestAlertDialog());
		// Only after a fresh Disconnect and Connect does the same resolvable failure report its
		// code.
		c._gpc.Disconnect(false);
		c._gpc.Connect(false);
		c._gpc_onconnectionfailed(4, "resolvable", true);
		assertEquals("Play Games: Connection error 4", dialog());
		// A leaderboard-load answer with StatusCode 6 ends in an error dialog naming that code.
		Map res = new Map();
		res.Initialize();
		res.Put("StatusCode", 6);
		main._gp_onleaderboardsloaded(res);
		assertEquals("Error: LoadLeaderboardMetadata: Error=6", dialog());
	}

	@Test
	public void aSignInErrorStopsLaterSignIns() throws Exception {
		main m = Launcher.start();
		// After a failed sign-in, a disconnect and a new prepareconnection reconnect the client
		// but leave it signed out.
		m._connection._gpc_onsigninfailed(4, "failed");
		m._connection._gpc.Disconnect(true);
		run(0);
		main._prepareconnection();
		run(0);
		assertTrue(m._connection._isconnected());
		assertFalse(m._connection._issignedin());
	}

	@Test
	public void withoutANetworkAutoConnectReportsUnlessAConnectionIsUnderWay() throws Exception {
		main m = Launcher.start();
		clsconnection c = m._connection;
		// Connect with no network leaves a connection under way, so autoconnect stays silent;
		// after Disconnect it reports the offline message.
		c._gpc.Disconnect(false);
		network().setActiveNetworkInfo(null);
		c._gpc.Connect(false);
		c._autoconnect();
		assertNull(dialog());
		c._gpc.Disconnect(false);
		c._autoconnect();
		assertTrue(dialog().startsWith("No leaderboard!: Enable your wifi"));
	}

	@Test
	public void aNewBestScoreIsSubmittedAtGameOver() throws Exception {
		main m = Launcher.start();
		tap(m._buttonstart);
		tap(m._buttonclassic);
		// One life and three missed taps end the game with 1,000,000 points, a new best on fresh
		// settings.
		main._lives = 1;
		main._score = 1_000_000;
		tap(m._activity);
		tap(m._activity);
		tap(m._activity);
		assertTrue(m._iv_gameoverbmp.getVisible());
		assertFalse(m._buttonleaderboardgame.getObject().isEnabled());
		// While the score is submitted the game's leaderboard button is disabled and the spinner
		// shown; run(0) delivers the answer.
		assertTrue(m._pbspinner.getVisible());
		run(0);
		assertEquals("Added. Your new best score on leaderboard!1,000,000", ShadowToast.getTextOfLatestToast());
		assertTrue(m._buttonleaderboardgame.getObject().isEnabled());
		assertFalse(m._pbspinner.getVisible());
		int toasts = ShadowToast.shownToastCount();
		// A score of 10 is below the submitted best, so no toast follows.
		main._btnaddscore(10);
		run(0);
		assertEquals(toasts, ShadowToast.shownToastCount());
		// An empty leaderboard id makes the submit fail with Error=1.
		main._leaderboard_id = "";
		main._btnaddscore(2_000_000);
		run(0);
		assertEquals("Error: SubmitScoreImmediate: Error=1", dialog());
		// Even signed out, a submit must re-enable the button and hide the spinner.
		m._connection._gpc.SignOut();
		main._btnaddscore(3_000_000);
		run(0);
		assertTrue(m._buttonleaderboardgame.getObject().isEnabled());
		assertFalse(m._pbspinner.getVisible());
	}

	@Test
	public void theLeaderboardsOpenForAResultThatCanAskToReconnect() throws Exception {
		main m = Launcher.start();
		tap(m._buttonleaderboard);
		// The leaderboards are started for a result, and the button stays disabled until it
		// returns.
		Intent shown = shadowOf(m).getNextStartedActivityForResult().intent;
		assertEquals("flm.b4a.googleplay.SHOW_ALL_LEADERBOARDS", shown.getAction());
		assertFalse(m._buttonleaderboard.getObject().isEnabled());
		// Result code 0 keeps the connection, while result code 10001 from the same screen
		// disconnects.
		shadowOf(m).receiveResult(shown, 0, null);
		run(0);
		assertTrue(m._connection._isconnected());
		tap(m._buttonleaderboard);
		shown = shadowOf(m).getNextStartedActivityForResult().intent;
		shadowOf(m).receiveResult(shown, 10001, null);
		run(0);
		assertFalse(m._connection._isconnected());
	}

	@Test
	public void exitSignsOutReleasesTheListenerAndTheScreen() throws Exception {
		main m = Launcher.start();
		// The first Back asks to exit and the second finishes the activity.
		back(m);
		back(m);
		assertTrue(m.isFinishing());
		assertFalse(m._connection._issignedin() || m._connection._isconnected());
		assertFalse(keepsScreenOn(m));
		// No receivers remain, so the connectivity listener registered at start was unregistered.
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().isEmpty());
	}

	@Test
	public void theBannerWaitsAtTheBottomUntilAGameStarts() throws Exception {
		main m = Launcher.start();
		assertFalse(m._bannerad.getVisible());
		// The banner sits _heightad above the bottom edge at full width, hidden until a game
		// starts.
		assertEquals(m._activity.getHeight() - main._heightad, m._bannerad.getTop());
		assertEquals(m._activity.getWidth(), m._bannerad.getWidth());
		tap(m._buttonstart);
		tap(m._buttonclassic);
		assertTrue(m._bannerad.getVisible());
	}
}
