/*
 * Goodies are static sensors: a hero passes through one, and Hero.onCollide removes it with its
 * disappear sound and adds one to the level's goodie count. Both factories use density 1 with no
 * friction or bounce.
 */
package edu.ralnono.cse.lol;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;

/**
 * Something a hero collects by touching it
 */
public class Goodie extends PhysicsSprite {
	Goodie(float width, float height, String imgName) {
		super(width, height, imgName);
	}

	/**
	 * Make a goodie with a box body; (x, y) is its bottom left corner
	 */
	public static Goodie makeAsBox(float x, float y, float width, float height, String imgName) {
		return box(new Goodie(width, height, imgName), x, y, BodyType.StaticBody, true);
	}

	/**
	 * Make a goodie with a circle body as wide as its larger side
	 */
	public static Goodie makeAsCircle(float x, float y, float width, float height, String imgName) {
		return circle(new Goodie(width, height, imgName), x, y, BodyType.StaticBody, true);
	}
}
