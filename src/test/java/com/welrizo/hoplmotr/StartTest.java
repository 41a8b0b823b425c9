/*
 * Checks that a fresh start shows the intro panel with all eight menu buttons, keeps the mode
 * choice hidden and shows a best score of 0 when no settings were saved.
 */
package com.welrizo.hoplmotr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends HostedTest {
	@Test
	public void startShowsTheMainMenu() {
		main m = Launcher.start();
		assertTrue(m._pnl_intro.getVisible());
		for (anywheresoftware.b4a.objects.ButtonWrapper b : new anywheresoftware.b4a.objects.ButtonWrapper[] {m._buttonstart,
				m._buttonmasks, m._buttonsettings, m._buttondarkdw, m._buttonshare, m._buttoninfo, m._buttonfeedback,
				m._buttonleaderboard})
			assertTrue(b.getVisible());
		assertFalse(m._buttonclassic.getVisible());
		// With no settings.dat written, the label starts at 0.
		assertEquals("SCORE: 0", m._highscore_label.getObject().getText().toString());
	}
}
