/*
 * Plays levels of MyLolGame in the running game and checks what they build and how races end. Each
 * test builds a level with Level.play on the game thread and acts on it with touches or by moving
 * bodies. It then waits with until for the physics to reach the state under test. Checks that need
 * the world to step run after until; the rest run in the same on block.
 */
package edu.ralnono.cse.lol;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.solmenex.scribbleScrambleRacing.MyLolGame;

/** Playing a level: building it, drawing, racing, and the ends of a race */
class LevelTest extends GameTest {
	@Test
	void levelIsBuiltAsConfigureLevelDescribes() throws Exception {
		// Level 1 should be 410 m wide, send request 7, chase the ghost, put the flag at x 162.5
		// and add three red pipes and three flags; the hand is then expected to move past x 25.
		on(() -> {
			sRequests.clear();
			Level.play(1);
			assertEquals(410, Level.sCurrent.mWidth);
			assertEquals(List.of(7), sRequests);
			assertSame(MyLolGame.ghost, Level.sCurrent.mChase);
			assertEquals(162.5f, MyLolGame.flag.mBody.getPosition().x);
			assertEquals(3, count(Obstacle.class, "pipeRed.png"));
			assertEquals(3, count(Destination.class, "flag100x512.png"));
		});
		until(() -> MyLolGame.hand.mBody.getPosition().x > 25);
	}

	@Test
	void levelBandsSetCrayonPipesCupcakesAndDelay() throws Exception {
		// One level from each band; the crayon image and cupcake count expected for each level sit
		// at the same index.
		int[] levels = { 4, 10, 11, 21, 31 };
		String[] crayons = { "crayonWhite.png", "crayonWhite.png", "crayonPurple.png", "crayonOrange.png", "crayonAqua.png" };
		int[] cupcakes = { 2, 5, 10, 15, 20 };
		for (int i = 0; i < levels.length; i++) {
			int n = i;
			on(() -> {
				Level.play(levels[n]);
				// A touch before the race lays one crayon; after the race starts, a second touch
				// adds another only below level 11.
				touch(300, 250);
				assertEquals(1, count(Obstacle.class, crayons[n]));
				// Red pipes are expected below level 11 and from 21 to 30, up pipes from 11 to 20
				// and at 31; for example, level 21 expects pipeRed.png and level 31 expects
				// pipeUp.png.
				assertEquals(3, count(Obstacle.class, levels[n] < 11 || levels[n] > 20 && levels[n] < 31 ? "pipeRed.png" : "pipeUp.png"));
				MyLolGame.onStartRace();
				assertEquals(cupcakes[n], count(Obstacle.class, "cupcake.png"));
				touch(400, 250);
				assertEquals(levels[n] < 11 ? 2 : 1, count(Obstacle.class, crayons[n]));
			});
		}
	}

	@Test
	void draggingLaysCrayonThatVanishesAndFirstStrokeShowsRaceButton() throws Exception {
		on(() -> {
			Level.play(1);
			// Each point of a stroke lays a crayon, so a down and two drags give three.
			// scribbleTime turns true only on release, which also removes the ghost and leaves one
			// touch area.
			down(300, 250);
			drag(330, 250);
			drag(360, 250);
			assertEquals(3, count(Obstacle.class, "crayonWhite.png"));
			assertFalse(Level.scribbleTime);
			up(360, 250);
			assertTrue(Level.scribbleTime);
			assertTrue(MyLolGame.ghost.mRemoved);
			assertEquals(1, Level.sCurrent.mAreas.size);
		});
		// The crayons are expected to vanish on their own within the 8 s wait.
		until(() -> count(Obstacle.class, "crayonWhite.png") == 0);
	}

	@Test
	void raceButtonStartsRaceAndControlsDriveThePlayer() throws Exception {
		on(() -> {
			// Character 2 should give the player's head pam.png.
			Truck.character = 2;
			Level.play(1);
			touch(300, 250);
			// The first touch ends the scribble stroke; the second, at the screen centre, is the
			// race button.
			touch(220, 160);
			Truck p = (Truck) Level.sCurrent.mChase;
			assertSame(hero("player"), p);
			assertSame(Media.sImages.get("pam.png"), p.head.mImage.getTexture());
			assertEquals(4, count(Truck.class, null));
			// The player waits for the controls with motor speed 0, while each rival drives at 15
			// or more.
			assertEquals(0, ((RevoluteJoint) p.rj[0]).getMotorSpeed());
			for (String rival : new String[] { "opponent1", "opponent2", "opponent3" })
				assertTrue(((RevoluteJoint) ((Truck) hero(rival)).rj[0]).getMotorSpeed() >= 15);
			// Holding the top right control should drive the player backwards until its x velocity
			// falls below -0.5.
			down(465, 305);
		});
		until(() -> hero("player").getXVelocity() < -.5f);
		on(() -> {
			up(465, 305);
			Truck p = (Truck) hero("player");
			// Bottom right should turn the second joint at 22 and bottom left at -15, and each
			// release should switch that motor off.
			down(440, 40);
			assertEquals(22, ((RevoluteJoint) p.rj[1]).getMotorSpeed());
			up(440, 40);
			assertFalse(((RevoluteJoint) p.rj[1]).isMotorEnabled());
			down(40, 40);
			assertEquals(-15, ((RevoluteJoint) p.rj[1]).getMotorSpeed());
			up(40, 40);
			assertFalse(((RevoluteJoint) p.rj[1]).isMotorEnabled());
		});
	}

	@Test
	void rivalFirstShowsLoseImageThenRestartsRaceAndPlayerAfterRivalLoses() throws Exception {
		on(() -> {
			Level.play(1);
			MyLolGame.onStartRace();
			toFlag("opponent1");
		});
		// A rival at the flag first brings the lose image, not the end of the level, and puts the
		// player in second place.
		until(() -> Level.isLoseImage);
		on(() -> {
			assertEquals(2, Hero.racePlace);
			assertEquals(5, Level.sCurrent.mParts.size); // three controls, endLevel.png, "You Lost!"
			// Touching the lose image should clear every hero and leave only the race button;
			// starting again rebuilds four trucks and two cupcakes.
			touch(240, 160);
			assertEquals(0, count(Hero.class, null));
			assertEquals(1, Level.sCurrent.mAreas.size);
			touch(220, 160);
			assertEquals(4, count(Truck.class, null));
			assertEquals(2, count(Obstacle.class, "cupcake.png"));
			toFlag("opponent2");
		});
		until(() -> Level.isLoseImage);
		// With two rivals ahead, the player's finish ends the level as a loss because racePlace is
		// not 1, and a touch then replays level 1.
		on(() -> toFlag("player"));
		until(() -> Score.mGameOver);
		on(() -> {
			Level l = Level.sCurrent;
			assertSame(l.mLose, l.mOverlay);
			touch(240, 160);
			assertNotSame(l, Level.sCurrent);
			assertEquals(1, Level.sCurrent.mNumber);
		});
	}

	@Test
	void playerFirstWinsUnlocksNextLevelAndShowsBannerAd() throws Exception {
		// isAndroid is on only while waiting for request 8, and it is turned off before the touch
		// that moves to level 2.
		MyLolGame.isAndroid = true;
		on(() -> {
			sRequests.clear();
			Level.play(1);
			MyLolGame.onStartRace();
			toFlag("player");
		});
		until(() -> Score.mGameOver);
		on(() -> {
			assertSame(Level.sCurrent.mWin, Level.sCurrent.mOverlay);
			// Winning level 1 should raise the stored unlocked value from 1 to 2.
			assertEquals(2, Score.readPersistent("unlocked", 1));
		});
		until(() -> sRequests.contains(8));
		MyLolGame.isAndroid = false;
		on(() -> {
			touch(240, 160);
			assertEquals(2, Level.sCurrent.mNumber);
		});
	}

	@Test
	void truckHittingRestingCupcakeKnocksItLooseAndPlaysSmashOnce() throws Exception {
		Obstacle[] cupcake = { null };
		on(() -> {
			Level.play(1);
			MyLolGame.onStartRace();
			for (PhysicsSprite s : Level.sCurrent.mSprites)
				if (s.mImage != null && s.mImage.getTexture() == Media.sImages.get("cupcake.png"))
					cupcake[0] = (Obstacle) s;
			Hero p = hero("player");
			// The player is placed on a resting cupcake and pushed at 5 m/s; the hit should make
			// the cupcake dynamic and moving, and set crashPlayed.
			p.mBody.setTransform(cupcake[0].mBody.getPosition(), 0);
			p.mBody.setLinearVelocity(5, 0);
		});
		until(() -> Level.crashPlayed);
		on(() -> {
			assertEquals(BodyType.DynamicBody, cupcake[0].mBody.getType());
			assertNotEquals(0, cupcake[0].getXVelocity());
		});
	}

	@Test
	void winningLevel32StoresHighScore() throws Exception {
		on(() -> {
			Level.play(32);
			MyLolGame.onStartRace();
			toFlag("player");
		});
		until(() -> Score.mGameOver);
		// The stored high score after winning level 32 should be 472, within 1.
		on(() -> assertEquals(472, Score.readPersistent("HighScore", 0), 1));
	}

	@Test
	void addObstaclesBuildsPipesGoodiesAndFinishAndHeroCollectsGoodie() throws Exception {
		on(() -> {
			Level.play(1);
			((MyLolGame) Lol.sGame).addObstacles(3);
			assertEquals(9, count(Goodie.class, "cupcake.png"));
			assertEquals(4, count(Obstacle.class, "pipeUp.png"));
			assertEquals(4, count(Destination.class, "flag100x512.png"));
			// The last sprite added is taken as a goodie; a hero circle made over it should
			// collect it, leaving eight.
			Goodie g = (Goodie) Level.sCurrent.mSprites.peek();
			Hero.makeAsCircle(g.mBody.getPosition().x - 1, g.mBody.getPosition().y - 1, 2, 2, "dan.png");
		});
		until(() -> Score.getGoodiesCollected1() == 1);
		on(() -> assertEquals(8, count(Goodie.class, "cupcake.png")));
	}

	@Test
	void eachTruckKeepsItsOwnWheelsAndTheSpeedOfTheCurrentLevel() throws Exception {
		on(() -> {
			Level.play(1);
			Truck.make(0, 20, 8, 3, "dan.png", false);
			Level.play(5);
			Truck a = Truck.make(0, 20, 8, 3, "dan.png", false);
			// A truck made in level 5 should drive its wheels 35 faster than carSpeed.
			assertEquals(35, a.jd[0].motorSpeed - Truck.carSpeed);
			Truck b = Truck.make(20, 20, 8, 3, "pam.png", false);
			// Removing one truck should take its own wheels and head with it and leave the other
			// truck's parts.
			a.remove(true);
			assertTrue(a.wheel[0].mRemoved && a.wheel[1].mRemoved && a.head.mRemoved);
			assertFalse(b.wheel[0].mRemoved || b.wheel[1].mRemoved || b.head.mRemoved);
		});
	}

	@Test
	void jumpModeFlipsWheelsUntilTruckIsRemovedOrLevelEnds() throws Exception {
		Truck[] t = new Truck[2];
		on(() -> {
			Level.play(1);
			for (int i = 0; i < 2; i++) {
				t[i] = Truck.make(i * 20, 20, 8, 3, "dan.png", true);
				t[i].setJumpMode();
				t[i].setJumpMode();
			}
			// Two setJumpMode calls leave the wheel speed at -1; after 2.8 s the remaining truck's
			// speed should have flipped to 1, even though the other truck was removed.
			assertEquals(-1, t[1].jd[0].motorSpeed);
			t[0].remove(true);
		});
		Thread.sleep(2800);
		on(() -> {
			assertEquals(1, t[1].jd[0].motorSpeed);
			Level.play(2);
		});
		// A new level must stay in place while any earlier jump timers run out.
		Thread.sleep(2800);
		on(() -> assertEquals(2, Level.sCurrent.mNumber));
	}
}
