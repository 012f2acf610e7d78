/*
 * Hero.onCollide decides a race's outcome: a hero reaching a Destination is removed and, if tagged
 * as an opponent, counted once; any other hero calls Score.arrive. racePlace and the three
 * finished flags are statics, so they outlive a Level. Goodies add to the level's count, obstacles
 * play one crash sound and call the game's trigger, and an enemy costs one strength.
 */
package edu.ralnono.cse.lol;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.solmenex.scribbleScrambleRacing.MyLolGame;

/**
 * A sprite that races: it reaches destinations, collects goodies, crashes into obstacles and is hurt
 * by enemies. The race's standings are kept in statics.
 */
public class Hero extends PhysicsSprite {
	/**
	 * 1 until an opponent finishes; each opponent's first arrival adds one.
	 */
	public static int racePlace = 1;
	public static boolean o1finished;
	public static boolean o2finished;
	public static boolean o3finished;
	float mCameraX;
	float mCameraY;
	int mStrength = 1;

	protected Hero(float width, float height, String imgName) {
		super(width, height, imgName);
	}

	/**
	 * Make a hero with a circle body as wide as its larger side; (x, y) is its bottom left corner
	 */
	public static Hero makeAsCircle(float x, float y, float width, float height, String imgName) {
		return circle(new Hero(width, height, imgName), x, y, BodyType.DynamicBody, false);
	}

	/**
	 * Where the camera looks, from the hero's centre, while it chases this hero
	 */
	public void setCameraOffset(float x, float y) {
		mCameraX = x;
		mCameraY = y;
	}

	/** 1 at start; an enemy takes one away */
	public int getStrength() {
		return mStrength;
	}

	/**
	 * Show frame index of an image of square frames side by side
	 */
	public void setImage(String imgName, int index) {
		Texture t = Media.sImages.get(imgName);
		// Frames are squares as tall as the image: index 2 of a 64-pixel-tall strip is the region
		// starting at x 128. An unknown name leaves no image, so nothing is drawn.
		mImage = t == null ? null : new TextureRegion(t, index * t.getHeight(), 0, t.getHeight(), t.getHeight());
	}

	/** Press of the jump control */
	public void jump() {
	}

	/** Release of the jump control */
	public void stopJump() {
	}

	/** Press of the crawl control */
	public void crawlOn() {
	}

	/** Release of the crawl control */
	void crawlOff() {
	}

	@Override
	void onCollide(PhysicsSprite other) {
		Level l = Level.sCurrent;
		if (other instanceof Destination) {
			// Every arriving hero leaves the level, whatever its tag.
			remove(true);
			switch (mInfoText) {
			case "opponent1":
				if (o1finished)
					return;
				o1finished = true;
				break;
			case "opponent2":
				if (o2finished)
					return;
				o2finished = true;
				break;
			case "opponent3":
				if (o3finished)
					return;
				o3finished = true;
				break;
			// The player, or a hero with any other tag including the default empty one, finishes
			// through Score.arrive without changing racePlace.
			default:
				Score.arrive();
				return;
			}
			// an opponent finished first: the player has lost this race
			if (racePlace == 1) {
				MyLolGame.showLoseImage();
				Level.isLoseImage = true;
				Media.playSound("groan.mp3");
			}
			// racePlace is 1 plus the number of opponents that have finished.
			racePlace++;
		} else if (other instanceof Goodie) {
			other.remove(false);
			l.mGoodies++;
		} else if (other instanceof Obstacle) {
			// crashPlayed is a static flag, so the crash sound plays only for the hero tagged
			// player, and only while the flag is still false.
			if (!Level.crashPlayed && "player".equals(mInfoText)) {
				Media.playSound("smash.mp3");
				Level.crashPlayed = true;
			}
			Lol.sGame.onHeroCollideTrigger(0, l.mNumber, (Obstacle) other, this);
		} else if (other instanceof Enemy) {
			// Strength starts at 1, so the first enemy touch removes the hero and ends the level
			// as lost via Score.end(false).
			mStrength--;
			Lol.sGame.onStrengthChangeTrigger(l.mNumber, this);
			if (mStrength <= 0) {
				remove(false);
				Score.end(false);
			}
		}
	}
}
