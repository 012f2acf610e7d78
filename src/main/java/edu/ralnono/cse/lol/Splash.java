/*
 * Builds the main menu. show makes a fresh Scene as Scene.sCurrent, has the game's configureSplash
 * call the static builders below, then makes it the screen. The builders write to Scene.sCurrent,
 * so they only work between make and setScreen. Each button adds just a touch area with no release
 * action and draws nothing, so the buttons the player sees come from the background picture. The
 * areas must therefore be placed over the matching parts of that image.
 */
package edu.ralnono.cse.lol;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Align;
import com.solmenex.scribbleScrambleRacing.MyLolGame;

/**
 * The main menu: a background image whose buttons are touch areas that draw nothing
 */
public class Splash {
	static void show() {
		Scene s = Scene.make();
		Lol.sGame.configureSplash();
		Lol.sGame.setScreen(s);
	}

	/**
	 * The null release means a touch up on these buttons does nothing.
	 */
	private static void area(int x, int y, int width, int height, Runnable press) {
		Scene.sCurrent.addArea(new Rectangle(x, y, width, height), press, null);
	}

	/**
	 * Play: the help scenes, then the chooser
	 */
	public static void drawPlayButton(int x, int y, int width, int height) {
		area(x, y, width, height, () -> HelpLevel.show(1));
	}

	/**
	 * Quit: end the program
	 */
	public static void drawQuitButton(int x, int y, int width, int height) {
		area(x, y, width, height, () -> Gdx.app.exit());
	}

	/**
	 * More Games: the game's house ad
	 */
	public static void drawMoreGamesButton(int x, int y, int width, int height) {
		area(x, y, width, height, MyLolGame::houseAd);
	}

	/**
	 * Share: request 1 to the host
	 */
	public static void drawShareButton(int x, int y, int width, int height) {
		area(x, y, width, height, () -> MyLolGame.myRequestHandler.showAds(1));
	}

	/**
	 * Rate: request 2 to the host
	 */
	public static void drawRateButton(int x, int y, int width, int height) {
		area(x, y, width, height, () -> MyLolGame.myRequestHandler.showAds(2));
	}

	/**
	 * No Ads: request 3 to the host, which would make the purchase
	 */
	public static void drawNoAdsButton(int x, int y, int width, int height) {
		area(x, y, width, height, () -> MyLolGame.myRequestHandler.showAds(3));
	}

	/**
	 * Music: switch the music off, or on again, for the rest of the run
	 */
	public static void drawMusicButton(int x, int y, int width, int height) {
		area(x, y, width, height, () -> {
			// The flag flips before playMusic, so the call sees the new setting; the tests expect
			// the current music to stop on the first touch and come back on the second.
			Lol.sMusicOn = !Lol.sMusicOn;
			Lol.playMusic(Lol.sMusicName);
		});
	}

	/**
	 * Draw the image over the whole screen
	 */
	public static void setBackground(String img) {
		Scene.sCurrent.addPicture(0, 0, Lol.sConfig.getScreenWidth(), Lol.sConfig.getScreenHeight(), img);
	}

	/**
	 * Draw text in the default font; (x, y) is the top left of its first line
	 */
	public static void drawText(int x, int y, String text) {
		// A width of 0 with left alignment and no wrapping starts every line of the text at x.
		Scene.sCurrent.addDefaultText(x, y, 0, Align.left, text);
	}

	/**
	 * Play that music while the splash shows
	 */
	public static void setMusic(String name) {
		Scene.sCurrent.mMusic = name;
	}
}
