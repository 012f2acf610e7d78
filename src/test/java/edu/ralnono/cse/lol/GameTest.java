/*
 * Starts the game once per JVM on a headless libGDX application, and gives the tests helpers that
 * act on its render thread. GL calls go to a proxy that reports shaders as compiled and linked, so
 * graphics setup succeeds without a GPU. Any helper that reads or changes game state must run
 * inside on or until, which post to the game thread and wait. down, up, touch and drag feed the
 * current Scene directly, taking y up from the bottom of a 480 by 320 screen.
 */
package edu.ralnono.cse.lol;

import static org.junit.jupiter.api.Assertions.fail;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.solmenex.scribbleScrambleRacing.MyLolGame;

/**
 * Runs MyLolGame on the headless backend as the desktop launcher joins it, with a GL that draws
 * nothing, a 480 by 320 window and Preferences in a temporary folder; the tests act on its thread
 */
abstract class GameTest {
	/**
	 * Records every request the game sends through the handler given to MyLolGame; the list is
	 * thread-safe because the game thread adds to it while test threads read it.
	 */
	static final List<Integer> sRequests = new CopyOnWriteArrayList<>();

	@BeforeAll
	static void start() throws Exception {
		// Test classes run later in the same JVM reuse the running application, so this setup runs
		// only once.
		if (Gdx.app != null)
			return;
		Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class[] { GL20.class }, (p, m, a) -> {
			// Writes 1 for compile and link status and 0 for any other queried value, so shader
			// programs count as built.
			if (m.getName().matches("glGet(Shader|Program)iv"))
				((IntBuffer) a[2]).put(0, (int) a[1] == GL20.GL_COMPILE_STATUS || (int) a[1] == GL20.GL_LINK_STATUS ? 1 : 0);
			// Every other int call returns 1, so handles such as texture ids are never 0.
			return m.getReturnType() == int.class ? 1 : m.getReturnType() == boolean.class ? false : null;
		});
		HeadlessApplicationConfiguration c = new HeadlessApplicationConfiguration();
		// The folder is made relative to the user's home directory, which the headless backend
		// resolves preference files against, so each run starts with no stored values.
		c.preferencesDirectory = Paths.get(System.getProperty("user.home")).relativize(Files.createTempDirectory("prefs")).toString();
		MyLolGame.isAndroid = false;
		new HeadlessApplication(new MyLolGame(sRequests::add), c);
		MockGraphics g = (MockGraphics) Gdx.graphics;
		// The graphics object is replaced on the game thread so the game sees a fixed 480 by 320
		// size, while delta time still comes from the original mock.
		on(() -> Gdx.graphics = new MockGraphics() {
			public int getWidth() {
				return 480;
			}

			public int getHeight() {
				return 320;
			}

			public float getDeltaTime() {
				return g.getDeltaTime();
			}
		});
	}

	@BeforeEach
	void lockLevels() throws Exception {
		// Each test starts with only level 1 unlocked, whatever earlier tests stored.
		on(() -> Score.savePersistent("unlocked", 1));
	}

	/** Run r on the game's thread, and wait for it */
	static void on(Runnable r) throws Exception {
		CompletableFuture<Void> f = new CompletableFuture<>();
		Gdx.app.postRunnable(() -> {
			try {
				r.run();
				f.complete(null);
			} catch (Throwable t) {
				f.completeExceptionally(t);
			}
		});
		try {
			// The 10 s limit makes a stuck game thread fail the test instead of hanging it.
			f.get(10, TimeUnit.SECONDS);
		} catch (ExecutionException e) {
			// Assertion failures are Errors, so they are rethrown unwrapped and JUnit reports the
			// real failure.
			if (e.getCause() instanceof Error)
				throw (Error) e.getCause();
			throw e;
		}
	}

	/** Wait, up to 8 s, until c holds on the game's thread */
	static void until(BooleanSupplier c) throws Exception {
		boolean[] ok = { false };
		// 160 checks 50 ms apart give the 8 s limit.
		for (int i = 0; i < 160 && !ok[0]; i++) {
			Thread.sleep(50);
			on(() -> ok[0] = c.getAsBoolean());
		}
		if (!ok[0])
			fail("timed out");
	}

	/**
	 * A finger down at a point of the 480 by 320 screen, y up, given to the screen that show() made
	 * the input processor (the headless input keeps none); call on the game's thread
	 */
	static void down(int x, int y) {
		// Turns the y-up point into the y-down window coordinate that touch events carry.
		screen().touchDown(x, 320 - y, 0, 0);
	}

	static void up(int x, int y) {
		screen().touchUp(x, 320 - y, 0, 0);
	}

	static void touch(int x, int y) {
		down(x, y);
		up(x, y);
	}

	static void drag(int x, int y) {
		screen().touchDragged(x, 320 - y, 0);
	}

	/** The hero with that info text */
	static Hero hero(String tag) {
		for (PhysicsSprite s : Level.sCurrent.mSprites)
			if (s instanceof Hero && tag.equals(s.getInfoText()))
				return (Hero) s;
		return null;
	}

	/** Move the truck, with its wheels and head, onto the flag */
	static void toFlag(String tag) {
		Truck t = (Truck) hero(tag);
		float dx = MyLolGame.flag.mBody.getPosition().x - t.mBody.getPosition().x;
		// The head and wheels shift by the same dx as the body, so the joints keep their shape;
		// rotation is reset to 0.
		for (PhysicsSprite s : new PhysicsSprite[] { t, t.head, t.wheel[0], t.wheel[1] })
			s.mBody.setTransform(s.mBody.getPosition().add(dx, 0), 0);
		// Waking the body makes a sleeping truck simulate again at its new place.
		t.mBody.setAwake(true);
	}

	static Scene screen() {
		return (Scene) Lol.sGame.getScreen();
	}

	/** How many sprites of that kind show the image; any image when img is null */
	static int count(Class<?> kind, String img) {
		int n = 0;
		for (PhysicsSprite s : Level.sCurrent.mSprites)
			if (kind.isInstance(s) && (img == null || s.mImage != null && s.mImage.getTexture() == Media.sImages.get(img)))
				n++;
		return n;
	}
}
