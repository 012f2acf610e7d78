/*
 * Shows help scenes 1 to getNumHelpScenes in turn: each is a new Scene that the game fills through
 * configure and drawPicture, covered by one full-screen touch area that moves to the next scene.
 * Past the last scene, the chooser opens at page 0.
 */
package edu.ralnono.cse.lol;

import com.badlogic.gdx.math.Rectangle;

/**
 * A help scene: pictures over a colour; a touch moves on to the next one, and after the last to the
 * chooser. Help scene 1 is where the player picks a driver.
 */
public class HelpLevel {
	static void show(int n) {
		if (n > Lol.sConfig.getNumHelpScenes()) {
			Chooser.show(0);
			return;
		}
		Scene s = Scene.make();
		s.mMusic = Lol.sMusicName;
		// configure and drawPicture act on Scene.sCurrent, so the game fills the scene here, after
		// it is made.
		Lol.sGame.configureHelpScene(n);
		float width = Lol.sConfig.getScreenWidth();
		s.addArea(new Rectangle(0, 0, width, Lol.sConfig.getScreenHeight()), () -> {
			// the quarter of the screen touched, left to right, is the driver that onStartRace reads
			if (n == 1)
				Truck.character = (int) (s.mTouch.x * 4 / width) + 1;
			show(n + 1);
		}, null);
		Lol.sGame.setScreen(s);
	}

	/**
	 * Set the scene's background colour
	 */
	public static void configure(int red, int green, int blue) {
		Scene.sCurrent.mColor.set(Lol.color(red, green, blue));
	}

	/**
	 * Add a picture to the scene
	 */
	public static void drawPicture(int x, int y, int width, int height, String img) {
		Scene.sCurrent.addPicture(x, y, width, height, img);
	}
}
