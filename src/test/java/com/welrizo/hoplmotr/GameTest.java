/*
 * Plays main's game logic under Robolectric: the mode choice, the HUD of a new game, hits and
 * misses, the duck escaping, levels, game over, pause and Back, and how the duck turns at the
 * edges. Helpers start a game by tapping Start and a mode button. Some tests set main's static
 * counters directly to reach a state, such as the tenth duck of a level, without playing up to it.
 * Time moves only through run, so the flight timer and the escape deadline fire just when a test
 * lets the clock advance. Native graphics mode gives bitmaps real pixels, which lets a test tell a
 * loaded image by its centre pixel.
 */
package com.welrizo.hoplmotr;

import static com.welrizo.hoplmotr.Launcher.back;
import static com.welrizo.hoplmotr.Launcher.run;
import static com.welrizo.hoplmotr.Launcher.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameTest extends HostedTest {
	private static String text(LabelWrapper label) {
		return label.getObject().getText().toString();
	}

	/**
	 * The middle pixel serves as a cheap fingerprint of the image a bitmap was loaded from.
	 */
	private static int centre(Bitmap b) {
		return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
	}

	/**
	 * Decodes the asset and returns its centre pixel; try-with-resources closes the stream even if
	 * decoding throws.
	 */
	private static int assetCentre(main m, String name) throws Exception {
		try (InputStream in = m.getAssets().open(name)) {
			return centre(BitmapFactory.decodeStream(in));
		}
	}

	private static int visibleCount(ImageViewWrapper[] views) {
		int n = 0;
		for (ImageViewWrapper v : views)
			n += v.getVisible() ? 1 : 0;
		return n;
	}

	/**
	 * From the menu, Start opens the mode choice and the chosen button starts that game.
	 */
	private static main play(boolean revenge) {
		main m = Launcher.start();
		tap(m._buttonstart);
		tap(revenge ? m._buttonrevenge : m._buttonclassic);
		return m;
	}

	private static main classic() {
		return play(false);
	}

	/** A classic game whose tenth duck of level 1 is hit, after hitsBefore hits. */
	private static main hitTheTenthDuck(int hitsBefore) {
		main m = classic();
		// Nine ducks have flown, so hitting the current one makes ten, the end of the level, with
		// hitsBefore + 1 hits: 5 before gives 6 hits and level 2, 4 before gives 5 hits and game
		// over.
		main._num_duck_flyed = 9;
		main._num_duck_die = hitsBefore;
		tap(m._iv_duck);
		return m;
	}

	@Test
	public void startOpensTheModeChoiceAndBackClosesIt() {
		main m = Launcher.start();
		tap(m._buttonstart);
		assertTrue(m._buttonclassic.getVisible() && m._buttonrevenge.getVisible());
		assertFalse(m._buttonstart.getVisible() || m._buttonmasks.getVisible() || m._buttonsettings.getVisible());
		back(m);
		assertTrue(m._buttonstart.getVisible() && m._buttonmasks.getVisible());
		assertFalse(m._buttonclassic.getVisible() || m._buttonrevenge.getVisible());
	}

	@Test
	public void classicStartsAGameWithTheHudAndAFlyingDuck() throws Exception {
		main m = Launcher.start();
		// The menu music plays at start and must stop once a game begins.
		assertTrue(main._mp_start_game.getObject().isPlaying());
		tap(m._buttonstart);
		tap(m._buttonclassic);
		assertFalse(m._pnl_intro.getVisible());
		assertTrue(m._iv_duck.getVisible() && m._iv_lives.getVisible() && m._buttonpause.getVisible());
		assertTrue(m._bannerad.getVisible());
		assertEquals("Level 1", text(m._infolevel));
		assertEquals("3", text(m._infolives));
		assertEquals("0", text(m._infoscore));
		assertEquals(3, visibleCount(m._iv_bullet));
		assertEquals(0, visibleCount(m._iv_duckhold) + visibleCount(m._iv_ducklost));
		assertFalse(main._mp_start_game.getObject().isPlaying());
		// Classic loads 11.png into the first frame of bitmap[1].
		assertEquals(assetCentre(m, "11.png"), centre(m._bitmap[1][0].getObject()));
		int x = m._iv_duck.getLeft(), y = m._iv_duck.getTop();
		// 300 ms of timer ticks must move the duck away from where it appeared.
		run(300);
		assertTrue(x != m._iv_duck.getLeft() || y != m._iv_duck.getTop());
	}

	@Test
	public void revengeLoadsTheRevengeImages() throws Exception {
		main m = play(true);
		assertTrue(m._iv_duck.getVisible());
		assertEquals(assetCentre(m, "11d.png"), centre(m._bitmap[1][0].getObject()));
		// The revenge frame differs from the classic one, so the previous check cannot pass on a
		// shared image.
		assertNotEquals(assetCentre(m, "11.png"), centre(m._bitmap[1][0].getObject()));
		assertEquals(assetCentre(m, "miss_ad.png"), centre(m._miss_a.getObject()));
	}

	@Test
	public void aHitScoresMarksTheSlotAndBringsTheNextDuck() {
		main m = classic();
		tap(m._iv_duck);
		// A hit is worth 500 and fills the first hold slot; the duck counts as flown and hit, the
		// bullets refill and the next duck appears.
		assertEquals(500, main._score);
		assertEquals("500", text(m._infoscore));
		assertTrue(m._iv_duckhold[0].getVisible());
		assertEquals(1, main._num_duck_die);
		assertEquals(1, main._num_duck_flyed);
		assertTrue(m._iv_duck.getVisible());
		assertEquals(3, visibleCount(m._iv_bullet));
		assertTrue(main._fg_ingame);
		assertTrue(main._end_duck_round.getObject().isPlaying());
	}

	@Test
	public void scoreRule() throws Exception {
		classic();
		// With activity_shot 1 and nduck 3 the score rises by (2 * 100 + 200) * 3 = 1200, from
		// 1000 to 2200; nduck 4 then adds 2200 to reach 4400.
		main._score = 1000;
		main._activity_shot = 1;
		main._nduck = 3;
		main._ducks_score();
		assertEquals(1000 + (2 * 100 + 200) * 3, main._score);
		main._nduck = 4;
		main._ducks_score();
		assertEquals(4400, main._score);
		// nduck 5 adds no points but a life, taking lives from 2 to 3.
		main._nduck = 5;
		main._lives = 2;
		main._ducks_score();
		assertEquals(4400, main._score);
		assertEquals(3, main._lives);
	}

	@Test
	public void missesHideBulletsAndTheThirdLosesTheDuck() {
		main m = classic();
		// Each miss hides the rightmost bullet still shown, index 2 and then index 1.
		tap(m._activity);
		assertFalse(m._iv_bullet[2].getVisible());
		assertTrue(m._iv_bullet[1].getVisible());
		tap(m._activity);
		assertFalse(m._iv_bullet[1].getVisible());
		assertTrue(m._iv_bullet[0].getVisible());
		assertEquals(3, main._lives);
		// The third miss costs a life, marks the first lost slot, counts the duck as flown and
		// refills the bullets for the next duck.
		tap(m._activity);
		assertEquals(2, main._lives);
		assertEquals("2", text(m._infolives));
		assertTrue(m._iv_ducklost[0].getVisible());
		assertEquals(1, main._num_duck_flyed);
		assertEquals(3, visibleCount(m._iv_bullet));
		assertTrue(m._iv_duck.getVisible());
	}

	@Test
	public void aDuckNotHitInSixSecondsEscapes() {
		main m = classic();
		// The duck escapes between 5900 and 6100 ms after it appears, costing one life.
		run(5900);
		assertEquals(3, main._lives);
		run(200);
		assertEquals(2, main._lives);
		assertTrue(m._iv_ducklost[0].getVisible());
		assertEquals(1, main._num_duck_flyed);
	}

	@Test
	public void moreThanFiveHitsInTenDucksMoveToTheNextLevel() {
		// Six hits in ten ducks bring level 2, the centre banner, emptied hold slots and the
		// second sky colour.
		main m = hitTheTenthDuck(5);
		assertEquals(2, main._level);
		assertEquals("Level 2!", text(m._infocenter));
		assertTrue(m._infocenter.getVisible());
		assertEquals(0, visibleCount(m._iv_duckhold));
		assertEquals(main._colorsky[1], ((android.graphics.drawable.ColorDrawable) m._activity.getObject().getBackground()).getColor());
		// The level banner hides within 2100 ms.
		run(2100);
		assertFalse(m._infocenter.getVisible());
	}

	@Test
	public void fewerHitsInTenDucksEndTheGameAndKeepTheBestScore() throws Exception {
		// Five hits in ten ducks end the game on level 1 and save the 500 points as the best
		// score.
		main m = hitTheTenthDuck(4);
		assertEquals(1, main._level);
		assertTrue(m._iv_gameoverbmp.getVisible());
		assertTrue(m._buttonleaderboardgame.getVisible());
		assertFalse("the new best is being submitted", m._buttonleaderboardgame.getObject().isEnabled());
		assertEquals(500, main._highscore);
		assertEquals("SCORE: 500", text(m._highscore_label));
		// The best score is read back as the int at offset 0 of settings.dat.
		anywheresoftware.b4a.randomaccessfile.RandomAccessFile f = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
		f.Initialize(m.getFilesDir().toString(), "settings.dat", true);
		assertEquals(500, f.ReadInt(0));
		f.Close();
		// No escape timer runs behind the game-over screen, so 6100 ms leave it shown.
		run(6100);
		assertTrue(m._iv_gameoverbmp.getVisible());
	}

	@Test
	public void losingTheLastLifeEndsTheGameAndATapStartsANewOne() {
		main m = classic();
		// Three misses with one life end the game at once; lives already read 3 for the next game,
		// and the duck no longer moves.
		main._lives = 1;
		tap(m._activity);
		tap(m._activity);
		tap(m._activity);
		assertTrue(m._iv_gameoverbmp.getVisible());
		assertTrue(m._buttonleaderboardgame.getVisible());
		assertEquals(3, main._lives);
		int x = m._iv_duck.getLeft(), y = m._iv_duck.getTop();
		run(300);
		assertEquals(x, m._iv_duck.getLeft());
		assertEquals(y, m._iv_duck.getTop());
		// A tap on the game-over image starts a fresh game at level 1 with the score and duck
		// count at zero.
		tap(m._iv_gameoverbmp);
		assertFalse(m._iv_gameoverbmp.getVisible());
		assertTrue(m._iv_duck.getVisible());
		assertEquals(0, main._num_duck_flyed);
		assertEquals(0, main._score);
		assertEquals(1, main._level);
	}

	@Test
	public void backOnTheGameOverScreenGoesToTheMenu() {
		main m = hitTheTenthDuck(0);
		back(m);
		assertFalse(m._iv_gameoverbmp.getVisible());
		assertTrue(m._pnl_intro.getVisible() && m._buttonstart.getVisible());
	}

	@Test
	public void pauseStopsTheDuckAndATapResumes() {
		main m = classic();
		tap(m._buttonpause);
		assertTrue(m._iv_backtomenu.getVisible());
		int x = m._iv_duck.getLeft(), y = m._iv_duck.getTop();
		// 7000 ms is past the escape deadline, yet while paused the duck neither moves nor
		// escapes.
		run(7000);
		assertEquals(x, m._iv_duck.getLeft());
		assertEquals(y, m._iv_duck.getTop());
		assertEquals(3, main._lives);
		tap(m._iv_backtomenu);
		assertFalse(m._iv_backtomenu.getVisible());
		assertTrue(m._iv_duck.getVisible());
		run(300);
		assertTrue(x != m._iv_duck.getLeft() || y != m._iv_duck.getTop());
	}

	@Test
	public void backPausesAndBackAgainGoesToTheMenuAfterTheInterstitial() {
		main m = classic();
		// The first Back pauses; the second returns to the menu after the interstitial, which is
		// ready again afterwards.
		back(m);
		assertTrue(m._iv_backtomenu.getVisible());
		assertTrue(m._ad.getReady());
		back(m);
		assertFalse(m._iv_backtomenu.getVisible());
		assertTrue(m._pnl_intro.getVisible() && m._buttonstart.getVisible());
		assertFalse(m._iv_duck.getVisible());
		assertTrue(m._ad.getReady());
	}

	@Test
	public void theDuckTurnsBackAtEachEdgeOfTheFlightArea() throws Exception {
		main m = classic();
		// With the timer off and speed 0, only the direct _timer_game_tick call runs, and the duck
		// stays on the edge it is placed at.
		main._timer_game.setEnabled(false);
		main._duck_speed = 0;
		int right = m._activity.getWidth(), top = main._maxtopduck, bottom = m._activity.getHeight(), mid = bottom / 2;
		// Each row places the duck on one edge (left, right, top at maxtopduck, or bottom) with a
		// heading toward that edge and expects the reversed heading; for example, 8 at the left
		// edge becomes 4.
		int[][] cases = { // x, y, direction before, direction after
				{0, mid, 8, 4}, {0, mid, 1, 3}, {0, mid, 7, 5},
				{right, mid, 4, 8}, {right, mid, 3, 1}, {right, mid, 5, 7},
				{100, top, 2, 6}, {100, top, 3, 5}, {100, top, 1, 7},
				{100, bottom, 6, 2}, {100, bottom, 7, 1}, {100, bottom, 5, 3}};
		for (int[] c : cases) {
			main._duck_x = c[0];
			main._duck_y = c[1];
			main._ndirection = c[2];
			// fly at 0 and distance at 5 make every case start alike; after the turn fly must
			// still be 0.
			main._fly = 0;
			main._distance = 5;
			main._timer_game_tick();
			assertEquals("from " + c[2] + " at " + c[0] + "," + c[1], c[3], main._ndirection);
			assertEquals(0, main._fly, 0);
		}
	}
}
