/*
 * Adds screen-space controls to the current level through Level.sCurrent.addButton, each with a
 * press action and an optional release action. The hero controls share one helper that ignores
 * presses and releases once the hero is removed, because its body is gone by then. The left button
 * works by putting a closure in the level's per-frame list for as long as it is held.
 */
package edu.ralnono.cse.lol;

import com.badlogic.gdx.math.Rectangle;
import com.solmenex.scribbleScrambleRacing.MyLolGame;

/**
 * Pictures and buttons drawn over the level, in screen pixels
 */
public class Controls {
	/**
	 * A picture with no action
	 */
	public static void addImage(int x, int y, int width, int height, String img) {
		Level.sCurrent.addPicture(x, y, width, height, img);
	}

	/**
	 * The race button: a press removes it and starts the race
	 */
	public static void addPauseButton(int x, int y, int width, int height, String img) {
		// The press action keeps this rectangle so that it can shrink it to zero size.
		Rectangle r = new Rectangle(x, y, width, height);
		Level.sCurrent.addButton(r, img, () -> {
			r.setSize(0);
			MyLolGame.onStartRace();
		}, null);
	}

	/**
	 * A press calls hero.jump(), its release hero.stopJump()
	 */
	public static void addJumpButton(int x, int y, int width, int height, String img, Hero hero) {
		addHeroButton(x, y, width, height, img, hero, hero::jump, hero::stopJump);
	}

	/**
	 * A press calls hero.crawlOn(), its release hero.crawlOff()
	 */
	public static void addCrawlButton(int x, int y, int width, int height, String img, Hero hero) {
		addHeroButton(x, y, width, height, img, hero, hero::crawlOn, hero::crawlOff);
	}

	/**
	 * While the button is held, the hero's x velocity is -rate
	 */
	public static void addLeftButton(int x, int y, int width, int height, String img, float rate, Hero hero) {
		Level l = Level.sCurrent;
		// Runs every frame through Level.mEachFrame, before the physics step, so it keeps
		// overriding the x velocity while y is left to the physics.
		Runnable push = () -> {
			if (!hero.mRemoved)
				hero.mBody.setLinearVelocity(-rate, hero.getYVelocity());
		};
		// Release removes exactly this closure by identity, so other per-frame actions stay.
		addHeroButton(x, y, width, height, img, hero, () -> l.mEachFrame.add(push), () -> l.mEachFrame.removeValue(push, true));
	}

	private static void addHeroButton(int x, int y, int width, int height, String img, Hero hero, Runnable press,
			Runnable release) {
		Level.sCurrent.addButton(new Rectangle(x, y, width, height), img, () -> {
			if (!hero.mRemoved)
				press.run();
		}, () -> {
			if (!hero.mRemoved)
				release.run();
		});
	}

	/**
	 * A touch that meets no control throws a projectile from the sprite towards the touched point
	 */
	public static void addVectorThrow(PhysicsSprite sprite) {
		// Level.touchDown tests controls first, so only a touch that misses every control reaches
		// the thrower.
		Level.sCurrent.mThrower = sprite;
	}
}
