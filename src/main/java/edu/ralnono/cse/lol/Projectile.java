/*
 * Throws a 1 by 1 circle that carries the thrower's image towards a touched point, and passes its
 * hits on obstacles to the game's projectile trigger with id 0.
 */
package edu.ralnono.cse.lol;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;

/**
 * Something thrown by a sprite, towards the point the player touched
 */
public class Projectile extends PhysicsSprite {
	Projectile() {
		super(1, 1, "");
	}

	static void toss(PhysicsSprite thrower, float x, float y) {
		Vector2 from = thrower.mBody.getPosition();
		Projectile p = new Projectile();
		p.mImage = thrower.mImage;
		// Subtracting .5 from each coordinate centres the 1 by 1 circle on the thrower's body
		// position.
		circle(p, from.x - .5f, from.y - .5f, BodyType.DynamicBody, false);
		// The velocity is the raw offset to the target, so a point 10 m away is approached at 10
		// m/s.
		p.mBody.setLinearVelocity(x - from.x, y - from.y);
	}

	@Override
	void onCollide(PhysicsSprite other) {
		if (other instanceof Obstacle)
			Lol.sGame.onProjectileCollideTrigger(0, Level.sCurrent.mNumber, (Obstacle) other, this);
	}
}
