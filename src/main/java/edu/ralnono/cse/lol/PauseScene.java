/*
 * Fills and shows the current level's mPause scene; Level.render stops the simulation while it is
 * the overlay, and its full-screen area clears the overlay on a touch.
 */
package edu.ralnono.cse.lol;

import com.badlogic.gdx.utils.Align;

/**
 * Lines of text shown over a level, which stands still until a touch hides them
 */
public class PauseScene {
	/**
	 * Add a line, below those already there
	 */
	public static void addText(String text, int red, int green, int blue, String fontName, int size) {
		Scene s = Level.sCurrent.mPause;
		// Each part already in the scene lowers the line by 1.5 font sizes from two thirds up the
		// screen: height 640, size 20 and three parts give 426 - 90 = 336.
		s.addText(0, Lol.sConfig.getScreenHeight() * 2 / 3 - s.mParts.size * size * 1.5f, Lol.sConfig.getScreenWidth(),
				Align.center, text, Media.getFont(fontName, size), Lol.color(red, green, blue));
	}

	/**
	 * Show the lines and stop the level until a touch
	 */
	public static void show() {
		Level.sCurrent.mOverlay = Level.sCurrent.mPause;
	}

	/**
	 * Remove the lines
	 */
	public static void reset() {
		Level.sCurrent.mPause.mParts.clear();
	}
}
