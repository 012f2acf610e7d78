/*
 * Sets gravity on the current level's World, which Level.configure creates with none, so it must
 * be called after Level.configure.
 */
package edu.ralnono.cse.lol;

import com.badlogic.gdx.math.Vector2;

/**
 * The physics of the level being built
 */
public class Physics {
	/**
	 * Set the World's gravity, in metres per second squared
	 */
	public static void configure(float gravityX, float gravityY) {
		Level.sCurrent.mWorld.setGravity(new Vector2(gravityX, gravityY));
	}
}
