/*
 * Lol is the libGDX Game the engine runs: create stores the instance and configurations in statics
 * that every other engine class reads, sets up one SpriteBatch and a pixel-space screen camera,
 * has the subclass load media through nameResources, and opens the splash. The subclass supplies
 * the configurations, the builders for the splash, help scenes and levels, and the triggers the
 * engine calls as play goes on.
 */
package edu.ralnono.cse.lol;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

/**
 * The engine's game: it names the resources, then shows the splash, help scenes, chooser and levels
 * that the game describes, one screen at a time
 */
public abstract class Lol extends Game {
	static Lol sGame;
	static LolConfiguration sConfig;
	static ChooserConfiguration sChooserConfig;
	static SpriteBatch sBatch;
	static OrthographicCamera sScreen;
	static Music sMusic;
	static String sMusicName;
	/**
	 * When false, playMusic plays nothing and stops whatever was playing.
	 */
	static boolean sMusicOn = true;

	/**
	 * Keep the game and its configuration, name the resources, then show the splash
	 */
	@Override
	public void create() {
		// The game and its configuration are stored first, since every later step and the splash
		// read them.
		sGame = this;
		sConfig = lolConfig();
		sChooserConfig = chooserConfig();
		sBatch = new SpriteBatch();
		sScreen = new OrthographicCamera();
		// y up, from 0 to width and 0 to height in pixels: the space of all screen parts.
		sScreen.setToOrtho(false, sConfig.getScreenWidth(), sConfig.getScreenHeight());
		// Media is loaded before the splash so that images and sounds can be found by name.
		nameResources();
		Splash.show();
	}

	public abstract void nameResources();

	public abstract void configureSplash();

	public abstract void configureLevel(int whichLevel);

	public abstract void configureHelpScene(int whichScene);

	public abstract LolConfiguration lolConfig();

	public abstract ChooserConfiguration chooserConfig();

	public abstract void onHeroCollideTrigger(int id, int whichLevel, Obstacle obstacle, Hero hero);

	public abstract void onTouchTrigger(int id, int whichLevel, PhysicsSprite entity);

	public abstract void onTimerTrigger(int id, int whichLevel);

	public abstract void onEnemyTimerTrigger(int id, int whichLevel, Enemy enemy);

	public abstract void onEnemyDefeatTrigger(int id, int whichLevel, Enemy enemy);

	public abstract void onEnemyCollideTrigger(int id, int whichLevel, Obstacle obstacle, Enemy enemy);

	public abstract void onProjectileCollideTrigger(int id, int whichLevel, Obstacle obstacle, Projectile projectile);

	public abstract void levelCompleteTrigger(int whichLevel, boolean win);

	public abstract void onControlPressTrigger(int id, int whichLevel);

	public abstract void onStrengthChangeTrigger(int whichLevel, Hero h);

	/**
	 * The name is kept even when nothing plays, and HelpLevel reuses it; a different track, or
	 * none, stops the current one, while the same track is not stopped.
	 */
	static void playMusic(String name) {
		sMusicName = name;
		Music m = sMusicOn && name != null ? Media.sMusic.get(name) : null;
		if (sMusic != null && sMusic != m)
			sMusic.stop();
		sMusic = m;
		if (m != null)
			m.play();
	}

	/**
	 * Turns a touch point, with y measured down from the top, into screen pixels with y up.
	 */
	static Vector3 toScreen(int x, int y) {
		return sScreen.unproject(new Vector3(x, y, 0));
	}

	/**
	 * Maps 0 to 255 channels onto libGDX's 0 to 1 floats, always opaque: (255, 128, 0) gives (1,
	 * 0.502, 0, 1).
	 */
	static Color color(int red, int green, int blue) {
		return new Color(red / 255f, green / 255f, blue / 255f, 1);
	}
}
