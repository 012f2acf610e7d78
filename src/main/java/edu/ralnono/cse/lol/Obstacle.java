/*
 * Obstacles are solid bodies; setCanFall and setDamp change how they move, and setCollideSound
 * plays a sound when anything collides with one, limited by a delay in milliseconds. Hero and
 * Enemy react to obstacles in their own onCollide.
 */
package edu.ralnono.cse.lol;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.utils.TimeUtils;

/**
 * A solid thing in a level: pipes, crayon pieces, cupcakes, and a truck's wheels and head
 */
public class Obstacle extends PhysicsSprite {
	String mCollideSound;
	long mCollideDelay;
	/**
	 * 0 at the start, so the first collision always sounds.
	 */
	long mLastSound;

	Obstacle(float width, float height, String imgName) {
		super(width, height, imgName);
	}

	/**
	 * Make a static box obstacle; (x, y) is its bottom left corner
	 */
	public static Obstacle makeAsBox(float x, float y, float width, float height, String imgName) {
		return box(new Obstacle(width, height, imgName), x, y, BodyType.StaticBody, false);
	}

	/**
	 * Let the obstacle move and fall
	 */
	public void setCanFall() {
		mBody.setType(BodyType.DynamicBody);
	}

	/**
	 * Slow the obstacle's movement by that linear damping
	 */
	public void setDamp(float damp) {
		mBody.setLinearDamping(damp);
	}

	/**
	 * Play the sound when something hits the obstacle, at most once per delay milliseconds
	 */
	public void setCollideSound(String soundName, long delay) {
		mCollideSound = soundName;
		mCollideDelay = delay;
	}

	@Override
	void onCollide(PhysicsSprite other) {
		// With delay 500, hits at 0 ms and 300 ms play once, and a hit at 600 ms plays again.
		if (mCollideSound != null && TimeUtils.timeSinceMillis(mLastSound) >= mCollideDelay) {
			mLastSound = TimeUtils.millis();
			Media.playSound(mCollideSound);
		}
	}
}
