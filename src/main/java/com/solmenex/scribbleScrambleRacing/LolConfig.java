/*
 * Supplies the LOL library with constant game settings, from screen size and level counts to
 * flags, storage key, default font and result messages.
 */
package com.solmenex.scribbleScrambleRacing;

import edu.ralnono.cse.lol.LolConfiguration;

/**Configuration file used by LOL.
 *
 */
public class LolConfig implements LolConfiguration
{

	/**
	 * ChooserConfig's next button at x 440 with width 40 ends exactly at this 480 edge.
	 */
	@Override
	public int getScreenWidth() {
		return 480;
	}

	@Override
	public int getScreenHeight() {
		return 320;
	}

	/**
	 * 40 equals ChooserConfig's 2-by-5 grid of 10 tiles times its four page backgrounds.
	 */
	@Override
	public int getNumLevels() {
		return 40;
	}

	@Override
	public int getNumHelpScenes() {
		return 2;
	}

	@Override
	public boolean getVibration() {
		return false;
	}

	@Override
	public boolean getUnlockMode() {
		return false;
	}

	@Override
	public boolean showDebugBoxes() {
		return false;
	}

	@Override
	public String getStorageKey() 
	{
		return "com.solmenex.scribbleScram.prefs";
	}

	@Override
	public String getDefaultFontFace() {
		return "Halogen.ttf";
	}
	
	@Override
	public int getDefaultFontSize() {
		return 45;
	}

	/**
	 * Red, green and blue of 0 each give black text.
	 */
	@Override
	public int getDefaultFontRed() {
		return 0;
	}

	@Override
	public int getDefaultFontGreen() {
		return 0;
	}

	@Override
	public int getDefaultFontBlue() {
		return 0;
	}

	
	@Override
	public String getDefaultWinText() {
		return "Nice job!";
	}
	
	@Override
	public String getDefaultLoseText() {
		return "Try Again :(";
	}
	
	@Override
	public String getGameTitle() {
		return "Scribble Scramble Racing";
	}

}
