/*
 * Level is both the play screen and the target of level building: play makes a new Level, stores
 * it in sCurrent and asks the game to configure it, and the static methods here and in the other
 * builder classes act on sCurrent. Each frame, render steps the World unless an overlay or game
 * over pauses it, runs the per-frame and deferred collision actions, moves the camera after the
 * chased hero, and draws layers, sprites and screen parts. Touches go to an overlay, then
 * controls, then the thrower, then touched sprites, and otherwise lay crayon obstacles along the
 * finger.
 */
package edu.ralnono.cse.lol;

import java.util.function.Consumer;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ScreenUtils;
import com.badlogic.gdx.utils.Timer;
import com.solmenex.scribbleScrambleRacing.MyLolGame;

/**
 * The play screen: a Box2D world of sprites under a camera, with the controls and texts of the level
 * drawn over it, crayon drawing, the level's own timers, and the pause and post scenes
 */
public class Level extends Scene implements ContactListener {
	/** The level being built or played */
	public static Level sCurrent;
	/**
	 * These statics are shared with MyLolGame and outlive any one Level.
	 */
	public static boolean isLoseImage;
	public static boolean isRacing;
	public static boolean touchedAd;
	public static boolean scribbleTime;
	public static boolean crashPlayed;
	static Box2DDebugRenderer sDebug;
	public World mWorld;
	final int mNumber;
	/**
	 * Level size in metres; render clamps the camera inside it.
	 */
	float mWidth;
	float mHeight;
	final OrthographicCamera mCamera;
	/**
	 * addSprite keeps this sorted by mZIndex, and sprites are drawn in this order.
	 */
	final Array<PhysicsSprite> mSprites = new Array<>();
	final Array<Runnable> mLayers = new Array<>();
	/**
	 * Run on every unpaused frame, before the physics step.
	 */
	final Array<Runnable> mEachFrame = new Array<>();
	/**
	 * Collision handlers queued by beginContact and run after the step, since Box2D does not allow
	 * bodies to be destroyed while the World is stepping.
	 */
	final Array<Runnable> mAfterStep = new Array<>();
	final Scene mPause = new Scene();
	final Scene mWin = new Scene();
	final Scene mLose = new Scene();
	/**
	 * While set, render skips the simulation and touchDown sends touches to it.
	 */
	Scene mOverlay;
	String mWinSound;
	Hero mChase;
	PhysicsSprite mThrower;
	PhysicsSprite mDragged;
	final Timer mTimer = new Timer();
	int mGoodies;
	int mArrivals;
	int mVictory;
	/**
	 * The furthest whole-metre x the chased hero has reached.
	 */
	int mDistance;
	Consumer<Vector3> mScribble;
	float mScribbleWidth;
	/**
	 * Frames of crayon hold-back set by delayScribble; mDelayLeft counts them down in render.
	 */
	int mScribbleDelay;
	int mDelayLeft;
	/**
	 * Where the last crayon piece of this stroke was laid, or null before the first.
	 */
	Vector3 mLastPiece;
	boolean mStroke;

	Level(int number) {
		mNumber = number;
		int width = Lol.sConfig.getScreenWidth(), height = Lol.sConfig.getScreenHeight();
		// Ten pixels per metre: a 960 by 640 screen shows 96 by 64 metres.
		mCamera = new OrthographicCamera(width / 10f, height / 10f);
		PostScene.mWinText = Lol.sConfig.getDefaultWinText();
		// A touch on the pause overlay clears mOverlay, which resumes the level.
		mPause.addArea(new Rectangle(0, 0, width, height), () -> mOverlay = null, null);
		// Winning moves to the next level, or back to the chooser after the last one.
		mWin.addArea(new Rectangle(0, 0, width, height), () -> {
			if (number < Lol.sConfig.getNumLevels())
				play(number + 1);
			else
				Chooser.show(0);
		}, null);
		// A loss replays the same level in a new Level.
		mLose.addArea(new Rectangle(0, 0, width, height), () -> play(number), null);
	}

	static void play(int n) {
		// sCurrent is set before configureLevel because all building code acts on it.
		sCurrent = new Level(n);
		Lol.sGame.configureLevel(n);
		Lol.sGame.setScreen(sCurrent);
	}

	/**
	 * Set the level's size in metres, and make its World, with no gravity
	 */
	public static void configure(int width, int height) {
		Level l = sCurrent;
		l.mWidth = width;
		l.mHeight = height;
		// Must run before any sprite is made, since makeBody creates bodies in this World;
		// Physics.configure can add gravity afterwards.
		l.mWorld = new World(new Vector2(0, 0), true);
		l.mWorld.setContactListener(l);
	}

	/**
	 * Draw the sprite, among the others in order of zIndex
	 */
	public void addSprite(PhysicsSprite sprite, int zIndex) {
		int i = 0;
		// Skips every sprite with an equal z, so later additions draw above earlier ones of the
		// same z: with z values [0, 0, 1], a new z 0 goes to index 2.
		while (i < mSprites.size && mSprites.get(i).mZIndex <= zIndex)
			i++;
		sprite.mZIndex = zIndex;
		mSprites.insert(i, sprite);
	}

	/**
	 * Make the camera follow the hero; null leaves it where it is
	 */
	public static void setCameraChase(Hero hero) {
		sCurrent.mChase = hero;
	}

	/**
	 * Draw text on the screen in the default font
	 */
	public static void drawText(int x, int y, String text) {
		sCurrent.addDefaultText(x, y, 0, Align.left, text);
	}

	/**
	 * Let a finger that drags on the level lay crayon pieces, each removed duration seconds after it
	 * was laid; delay is the number of frames that delayScribble holds the crayon back
	 */
	public static void setScribbleMode(String img, float duration, float width, float height, float density,
			float elasticity, float friction, boolean moveable, int delay) {
		Level l = sCurrent;
		l.mScribbleWidth = width;
		l.mScribbleDelay = delay;
		// Each piece is an Obstacle centred on the touched point, drawn at z 0 and removed quietly
		// duration seconds later through schedule.
		l.mScribble = p -> {
			Obstacle o = new Obstacle(width, height, img);
			o.setBoxPhysics(density, elasticity, friction, moveable ? BodyType.DynamicBody : BodyType.StaticBody, false,
					p.x - width / 2, p.y - height / 2);
			l.addSprite(o, 0);
			l.schedule(() -> o.remove(true), duration);
		};
	}

	/**
	 * Lay no crayon for the delay that setScribbleMode gave
	 */
	public static void delayScribble() {
		sCurrent.mDelayLeft = sCurrent.mScribbleDelay;
	}

	/**
	 * Call onTimerTrigger(id, level) after that many seconds
	 */
	public static void setTimerTrigger(int id, float seconds) {
		Level l = sCurrent;
		l.schedule(() -> Lol.sGame.onTimerTrigger(id, l.mNumber), seconds);
	}

	/**
	 * Call onEnemyTimerTrigger(id, level, enemy) after that many seconds, unless the enemy is gone
	 */
	public static void setEnemyTimerTrigger(int id, float seconds, Enemy enemy) {
		Level l = sCurrent;
		l.schedule(() -> {
			if (!enemy.mRemoved)
				Lol.sGame.onEnemyTimerTrigger(id, l.mNumber, enemy);
		}, seconds);
	}

	void schedule(Runnable r, float seconds) {
		mTimer.scheduleTask(new Timer.Task() {
			@Override
			public void run() {
				// A task that fires after this level stops being the shown screen does nothing.
				if (Lol.sGame.getScreen() == Level.this)
					r.run();
			}
		}, seconds);
	}

	@Override
	public void render(float delta) {
		if (mOverlay == null && !Score.mGameOver) {
			// A long frame is cut to 1/30 s: a 0.1 s hitch advances the world by only 0.033 s, so
			// the world runs slower rather than jumping.
			float step = Math.min(delta, 1 / 30f);
			if (mDelayLeft > 0)
				mDelayLeft--;
			for (Runnable r : mEachFrame)
				r.run();
			for (PhysicsSprite s : mSprites)
				if (s.mRoute != null)
					s.followRoute(step);
			// 8 velocity and 3 position iterations per step.
			mWorld.step(step, 8, 3);
			if (mChase != null && !mChase.mRemoved) {
				Vector2 p = mChase.mBody.getPosition();
				mCamera.position.set(p.x + mChase.mCameraX, p.y + mChase.mCameraY, 0);
				mDistance = Math.max(mDistance, (int) p.x);
			}
			// The indexed loop reads size again on each pass, so an action added while the loop
			// runs still runs in this pass; clear then drops them all.
			for (int i = 0; i < mAfterStep.size; i++)
				mAfterStep.get(i).run();
			mAfterStep.clear();
		}
		// Runs even while paused and keeps the view inside the level: a 96-metre-wide view in a
		// 500-metre level keeps x between 48 and 452.
		mCamera.position.x = MathUtils.clamp(mCamera.position.x, mCamera.viewportWidth / 2, mWidth - mCamera.viewportWidth / 2);
		mCamera.position.y = MathUtils.clamp(mCamera.position.y, mCamera.viewportHeight / 2, mHeight - mCamera.viewportHeight / 2);
		mCamera.update();
		ScreenUtils.clear(mColor);
		// Layers draw in screen pixels and sprites in world metres, all in one batch.
		Lol.sBatch.setProjectionMatrix(Lol.sScreen.combined);
		Lol.sBatch.begin();
		for (Runnable r : mLayers)
			r.run();
		Lol.sBatch.setProjectionMatrix(mCamera.combined);
		for (PhysicsSprite s : mSprites)
			s.draw();
		Lol.sBatch.end();
		if (Lol.sConfig.showDebugBoxes()) {
			if (sDebug == null)
				sDebug = new Box2DDebugRenderer();
			sDebug.render(mWorld, mCamera.combined);
		}
		// Screen parts, then any overlay, are drawn last, above the world.
		drawParts();
		if (mOverlay != null)
			mOverlay.drawParts();
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		if (mOverlay != null)
			return mOverlay.touchDown(x, y, pointer, button);
		// After the lose image during a race, the next touch only tears the race down: heroes go,
		// parts and per-frame actions are cleared, and the start button returns.
		if (isLoseImage && isRacing && !Score.mGameOver) {
			isRacing = false;
			// A copy is walked because remove takes sprites out of mSprites.
			for (PhysicsSprite s : new Array<>(mSprites))
				if (s instanceof Hero)
					s.remove(true);
			clear();
			mEachFrame.clear();
			MyLolGame.showStartButton();
			return true;
		}
		// Controls are hit-tested in screen pixels; sprites are tested later in world metres.
		Vector3 s = Lol.toScreen(x, y);
		int control = press(s.x, s.y, pointer);
		if (control >= 0) {
			Lol.sGame.onControlPressTrigger(control, mNumber);
			return true;
		}
		Vector3 p = mCamera.unproject(new Vector3(x, y, 0));
		// With a thrower set, every touch that misses a control throws, and no sprite is touched.
		if (mThrower != null && !mThrower.mRemoved) {
			Projectile.toss(mThrower, p.x, p.y);
			return true;
		}
		// Back to front, so the sprite drawn on top wins.
		for (int i = mSprites.size - 1; i >= 0; i--) {
			PhysicsSprite hit = mSprites.get(i);
			if (hit.contains(p.x, p.y)) {
				Lol.sGame.onTouchTrigger(0, mNumber, hit);
				if (hit.mDisappearOnTouch)
					hit.remove(false);
				if (hit.mCanDrag) {
					mDragged = hit;
					return true;
				}
				// A touched sprite that cannot be dragged still lets the touch start a crayon
				// stroke.
				break;
			}
		}
		// A fresh stroke clears mLastPiece, so its first point lays a piece whenever crayon is on
		// and not delayed.
		mStroke = true;
		mLastPiece = null;
		lay(p);
		return true;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		Vector3 p = mCamera.unproject(new Vector3(x, y, 0));
		// A dragged sprite's body jumps straight to the finger; otherwise the stroke continues.
		if (mDragged != null && !mDragged.mRemoved)
			mDragged.mBody.setTransform(p.x, p.y, mDragged.mBody.getAngle());
		else if (mStroke)
			lay(p);
		return true;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		super.touchUp(x, y, pointer, button);
		mDragged = null;
		// the race button comes up once the first stroke that laid crayon ends
		if (mStroke && mLastPiece != null && !scribbleTime) {
			scribbleTime = true;
			MyLolGame.showStartButton();
		}
		mStroke = false;
		return true;
	}

	private void lay(Vector3 p) {
		// Pieces are spaced at least one crayon width apart, measured from the last laid piece:
		// with width 2 and the last piece at (10, 5), a finger at (11, 5) lays nothing and one at
		// (12, 5) lays a piece.
		if (mScribble != null && mDelayLeft == 0 && (mLastPiece == null || mLastPiece.dst(p) >= mScribbleWidth)) {
			mScribble.accept(p);
			mLastPiece = p;
		}
	}

	@Override
	public void hide() {
		// Pending timers are dropped and the World is freed; render would step a freed World, so
		// play always makes a new Level instead.
		mTimer.clear();
		mWorld.dispose();
	}

	@Override
	public void beginContact(Contact contact) {
		// makeBody stores each sprite as its body's user data.
		PhysicsSprite a = (PhysicsSprite) contact.getFixtureA().getBody().getUserData();
		PhysicsSprite b = (PhysicsSprite) contact.getFixtureB().getBody().getUserData();
		// Handlers run after the step, so they may remove sprites.
		mAfterStep.add(() -> {
			if (!a.mRemoved && !b.mRemoved)
				a.onCollide(b);
			// Checked again, since a's handler may have removed either sprite.
			if (!a.mRemoved && !b.mRemoved)
				b.onCollide(a);
		});
	}

	@Override
	public void endContact(Contact contact) {
	}

	@Override
	public void preSolve(Contact contact, Manifold oldManifold) {
	}

	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {
	}
}
