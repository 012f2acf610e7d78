/*
 * Wraps libGDX Preferences under the configured storage key for integers kept between runs, and
 * counts the current level's arrivals against its victory count. end is the single place a level
 * finishes. It returns at once if mGameOver is already set, stores the next level as unlocked on a
 * win, fires the game's level-complete trigger, vibrates on a loss if vibration is on, then shows
 * the post scene and a banner ad.
 */
package edu.ralnono.cse.lol;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.solmenex.scribbleScrambleRacing.MyLolGame;

/**
 * The stored values of the game, and the counts and ends of the level being played
 */
public class Score {
	/** True once the level being played is won or lost */
	public static boolean mGameOver;

	private static Preferences prefs() {
		return Gdx.app.getPreferences(Lol.sConfig.getStorageKey());
	}

	/**
	 * The stored ad-free value, 0 when none is stored
	 */
	public static int readAdFree() {
		return readPersistent("adFree", 0);
	}

	/**
	 * The stored value under key, or def when none is stored
	 */
	public static int readPersistent(String key, int def) {
		return prefs().getInteger(key, def);
	}

	/**
	 * Store value under key
	 */
	public static void savePersistent(String key, int value) {
		// flush writes the value out immediately, so nothing waits for a later save.
		prefs().putInteger(key, value).flush();
	}

	/**
	 * How many heroes must reach a destination to end the level
	 */
	public static void setVictoryDestination(int howMany) {
		Level.sCurrent.mVictory = howMany;
	}

	/**
	 * The greatest x, in whole metres, that the chased hero has reached in this level
	 */
	public static int getDistance() {
		return Level.sCurrent.mDistance;
	}

	/**
	 * The goodies collected in this level
	 */
	public static int getGoodiesCollected1() {
		return Level.sCurrent.mGoodies;
	}

	static void arrive() {
		// Reaching the victory count ends the level, but it counts as a win only if the hero is
		// first; for example, with a victory count of 1 and racePlace 2, the level ends as a loss.
		if (++Level.sCurrent.mArrivals >= Level.sCurrent.mVictory)
			end(Hero.racePlace == 1);
	}

	static void end(boolean win) {
		if (mGameOver)
			return;
		mGameOver = true;
		int level = Level.sCurrent.mNumber;
		// The stored value only rises: winning level 3 with 5 stored leaves 5, while winning it
		// with 3 stored saves 4.
		if (win && readPersistent("unlocked", 1) <= level)
			savePersistent("unlocked", level + 1);
		Lol.sGame.levelCompleteTrigger(level, win);
		if (!win && Lol.sConfig.getVibration())
			Gdx.input.vibrate(200);
		PostScene.show(win);
		MyLolGame.showBannerAd();
	}
}
