/*
 * Wraps libGDX MathUtils; getRandom(5) yields 0 to 4, because MathUtils.random(4) includes its
 * bound.
 */
package edu.ralnono.cse.lol;

import com.badlogic.gdx.math.MathUtils;

/**
 * Small helpers for the game
 */
public class Util {
	/**
	 * A random int in [0, max)
	 */
	public static int getRandom(int max) {
		return MathUtils.random(max - 1);
	}
}
