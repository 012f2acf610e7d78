/*
 * Read through Lol.sConfig: screen size in pixels (a tenth of it, in metres, is the level view),
 * level and help-scene counts, unlock mode, debug boxes, the default font, win and lose texts, and
 * the window title.
 */
package edu.ralnono.cse.lol;

/**
 * What the game tells the engine about itself: screen size, levels, storage and default font
 */
public interface LolConfiguration {
	int getScreenWidth();
	int getScreenHeight();
	int getNumLevels();
	int getNumHelpScenes();
	boolean getVibration();
	boolean getUnlockMode();
	boolean showDebugBoxes();
	String getStorageKey();
	String getDefaultFontFace();
	int getDefaultFontSize();
	int getDefaultFontRed();
	int getDefaultFontGreen();
	int getDefaultFontBlue();
	String getDefaultWinText();
	String getDefaultLoseText();
	String getGameTitle();
}
