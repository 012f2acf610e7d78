/*
 * A dynamic, solid sprite that costs a hero strength on contact, which Hero.onCollide handles;
 * touching an obstacle calls the game's onEnemyCollideTrigger.
 */
package edu.ralnono.cse.lol;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;

/**
 * Something that hurts a hero that meets it
 */
public class Enemy extends PhysicsSprite {
	Enemy(float width, float height, String imgName) {
		super(width, height, imgName);
	}

	/**
	 * Make an enemy with a circle body as wide as its larger side
	 */
	public static Enemy makeAsCircle(float x, float y, float width, float height, String imgName) {
		return circle(new Enemy(width, height, imgName), x, y, BodyType.DynamicBody, false);
	}

	/**
	 * Remove the enemy, then call onEnemyDefeatTrigger
	 */
	public void defeat(boolean quiet) {
		// Removal comes before the trigger, so the enemy is already out of the level when the game
		// hears of it.
		remove(quiet);
		Lol.sGame.onEnemyDefeatTrigger(0, Level.sCurrent.mNumber, this);
	}

	@Override
	void onCollide(PhysicsSprite other) {
		if (other instanceof Obstacle)
			Lol.sGame.onEnemyCollideTrigger(0, Level.sCurrent.mNumber, (Obstacle) other, this);
	}
}
