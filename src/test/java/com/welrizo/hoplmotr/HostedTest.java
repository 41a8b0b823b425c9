package com.welrizo.hoplmotr;

import org.junit.After;

/** A test of main started by Launcher, whose activity it ends afterwards. */
abstract class HostedTest {
	@After
	public void closeActivity() {
		// Only an activity that is not yet destroyed is closed, so a test that destroyed it does
		// not fail here.
		if (Launcher.controller != null && !Launcher.controller.get().isDestroyed())
			Launcher.close();
	}
}
