/*
 * Fills the current level's win and loss overlays with pictures and sets its win sound while the
 * level is built; when the level ends, show picks one overlay, adds the centred default text to it
 * and, on a win, plays the sound. Every call goes through Level.sCurrent, so these setters only
 * affect the level being built at that moment.
 */
package edu.ralnono.cse.lol;

import com.badlogic.gdx.utils.Align;

/**
 * What shows over a level when it is won or lost; a touch then starts the next level, or the same
 * one again
 */
public class PostScene {
	/** The text shown on a win; each level starts with the default win text */
	public static String mWinText;

	/**
	 * A picture shown on a win
	 */
	public static void addWinImage(String img, int x, int y, int width, int height) {
		Level.sCurrent.mWin.addPicture(x, y, width, height, img);
	}

	/**
	 * A picture shown on a loss
	 */
	public static void addLoseImage(String img, int x, int y, int width, int height) {
		Level.sCurrent.mLose.addPicture(x, y, width, height, img);
	}

	/**
	 * The sound played on a win
	 */
	public static void setWinSound(String soundName) {
		Level.sCurrent.mWinSound = soundName;
	}

	static void show(boolean win) {
		Level l = Level.sCurrent;
		l.mOverlay = win ? l.mWin : l.mLose;
		// The text is placed at half the screen height and spans the full screen width, so
		// Align.center puts it in the middle of the screen.
		l.mOverlay.addDefaultText(0, Lol.sConfig.getScreenHeight() / 2, Lol.sConfig.getScreenWidth(), Align.center,
				win ? mWinText : Lol.sConfig.getDefaultLoseText());
		if (win)
			Media.playSound(l.mWinSound);
	}
}
