/*
 * A Destination is a static sensor body, so heroes pass through it while the contact still reaches
 * Hero.onCollide, which removes the arriving hero and records the finish.
 */
package edu.ralnono.cse.lol;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;

/**
 * A place that a hero reaches to finish
 */
public class Destination extends PhysicsSprite {
	Destination(float width, float height, String imgName) {
		super(width, height, imgName);
	}

	/**
	 * Make a destination with a box body; (x, y) is its bottom left corner
	 */
	public static Destination makeAsBox(float x, float y, float width, float height, String imgName) {
		// As a sensor it pushes nothing and only reports the contact.
		return box(new Destination(width, height, imgName), x, y, BodyType.StaticBody, true);
	}

	/**
	 * Make a destination with a circle body as wide as its larger side
	 */
	public static Destination makeAsCircle(float x, float y, float width, float height, String imgName) {
		return circle(new Destination(width, height, imgName), x, y, BodyType.StaticBody, true);
	}
}
