/*
 * Lets level-building code set the current level's clear colour and add parallax layers; each
 * layer is a closure kept in Level.mLayers, which Level.render runs every frame under the
 * screen-pixel projection, before the sprites.
 */
package edu.ralnono.cse.lol;

/**
 * The colour and the image layers drawn behind a level's sprites
 */
public class Background {
	/**
	 * The level's clear colour
	 */
	public static void setColor(int red, int green, int blue) {
		Level.sCurrent.mColor.set(Lol.color(red, green, blue));
	}

	/**
	 * An image of width by height pixels repeated across the screen at yOffset pixels, moving by the
	 * camera's movement times xSpeed and ySpeed
	 */
	public static void addHorizontalLayer(float xSpeed, float ySpeed, String img, int yOffset, int width, int height) {
		Level l = Level.sCurrent;
		l.mLayers.add(() -> {
			// Camera positions are in metres and the level camera shows one metre per ten screen
			// pixels, so times 10 turns camera movement into pixels.
			float y = yOffset - l.mCamera.position.y * ySpeed * 10;
			// The remainder sets where the first copy starts: camera x 30, xSpeed 0.5 and width
			// 200 give -(150 % 200) = -150, so copies start at -150, 50, 250 and go on past the
			// screen's right edge.
			for (float x = -(l.mCamera.position.x * xSpeed * 10) % width; x < Lol.sConfig.getScreenWidth(); x += width)
				Scene.draw(img, x, y, width, height);
		});
	}
}
