/*
 * Calls MyLolGame's trigger methods directly on levels that use them, and checks the overlays,
 * sprites and movement that follow. Each level is built in one on block and the trigger is called
 * in a later one, so the build has finished before the trigger runs.
 */
package edu.ralnono.cse.lol;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.solmenex.scribbleScrambleRacing.MyLolGame;

/** The triggers of levels 47 to 79, each run through MyLolGame's own method in a running level */
class TriggerTest extends GameTest {
	static MyLolGame game() {
		return (MyLolGame) Lol.sGame;
	}

	@Test
	void timerTriggersPauseMakeEnemiesAndRunInTurn() throws Exception {
		on(() -> {
			Level.play(62);
		});
		on(() -> {
			// Timer trigger 0 of level 62 should show the pause overlay; a touch at the centre
			// clears it, and dragging the newest sprite from (360, 260) to (100, 200) should leave
			// its x at 10.
			game().onTimerTrigger(0, 62);
			assertSame(Level.sCurrent.mPause, Level.sCurrent.mOverlay);
			touch(240, 160);
			assertNull(Level.sCurrent.mOverlay);
			PhysicsSprite e = Level.sCurrent.mSprites.peek();
			down(360, 260);
			drag(100, 200);
			up(100, 200);
			assertEquals(10, e.mBody.getPosition().x, .1f);
		});
		until(() -> count(Enemy.class, null) == 2);
		on(() -> {
			touch(240, 160);
			touch(360, 60); // the enemy made at (35, 5), still there while the pause showed
			assertEquals(1, count(Enemy.class, null));
		});
		// A fourth destination is expected once later timers have run.
		until(() -> count(Destination.class, null) == 4);
	}

	@Test
	void enemyTriggersThrowCollideAndDefeat() throws Exception {
		on(() -> {
			Level.play(47);
		});
		on(() -> {
			// The enemy trigger should throw towards a touch, so a touch at (210, 160), below the
			// enemy, sends the projectile down at 10 m/s; it must disappear later.
			game().onEnemyTimerTrigger(0, 47, Enemy.makeAsCircle(20, 25, 2, 2, "cupcake.png"));
			touch(210, 160);
			assertEquals(-10, Level.sCurrent.mSprites.peek().getYVelocity(), .01f);
		});
		until(() -> count(Projectile.class, null) == 0);
		on(() -> {
			Level.play(56);
			// An enemy tagged big in level 56 is expected to be defeated with no further action.
			Enemy.makeAsCircle(20, 16, 2, 2, "cupcake.png").setInfoText("big");
		});
		until(() -> count(Enemy.class, null) == 0);
		on(() -> {
			Level.play(65);
			// Defeating an enemy in level 65 should show the pause overlay and leave one goodie.
			Enemy.makeAsCircle(20, 25, 2, 2, "cupcake.png").defeat(true);
			assertSame(Level.sCurrent.mPause, Level.sCurrent.mOverlay);
			assertEquals(1, count(Goodie.class, null));
		});
	}

	@Test
	void heroTriggersStrengthTouchAndControlPress() throws Exception {
		on(() -> {
			Level.play(55);
			Hero.makeAsCircle(20, 25, 2, 2, "dan.png");
			// A hero and an enemy at the same point in level 55 should end the level as a loss.
			Enemy.makeAsCircle(20, 25, 2, 2, "cupcake.png");
		});
		until(() -> Score.mGameOver);
		on(() -> {
			assertSame(Level.sCurrent.mLose, Level.sCurrent.mOverlay);
			Level.play(64);
			game().onTouchTrigger(39, 64, MyLolGame.ghost);
			assertTrue(MyLolGame.ghost.mRemoved);
			assertEquals(3, count(Goodie.class, null));
			Level.play(79);
			// Control press 747 in level 79 should show the pause overlay.
			game().onControlPressTrigger(747, 79);
			assertSame(Level.sCurrent.mPause, Level.sCurrent.mOverlay);
		});
	}
}
