/*
 * Keeps a screen as a list of draw callbacks plus touch areas, and serves as both the libGDX
 * Screen and its own input processor. Builders add pictures, text and buttons as closures that run
 * in insertion order inside one batch each frame. They add areas as rectangles kept in step with
 * press and release callbacks by index. A touch down runs the press of the first non-empty area
 * that contains it and stores its release under the pointer, and the matching touch up runs that
 * release.
 */
package edu.ralnono.cse.lol;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.ScreenUtils;

/**
 * A screen of pictures, texts and touch areas in screen pixels: the splash, a help scene, a chooser
 * page, and a level's controls and overlays
 */
class Scene extends InputAdapter implements Screen {
	/**
	 * Set by make, so static builders elsewhere can add to the newest scene before it is shown.
	 */
	static Scene sCurrent;
	final Color mColor = new Color(0, 0, 0, 1);
	final Array<Runnable> mParts = new Array<>();
	/**
	 * mAreas, mPress and mRelease are parallel: index i of each belongs to the same area, so they
	 * are only added to together, in addArea.
	 */
	final Array<Rectangle> mAreas = new Array<>();
	final Array<Runnable> mPress = new Array<>();
	final Array<Runnable> mRelease = new Array<>();
	/**
	 * Maps a pointer id to the release callback of the area it pressed, so several fingers can
	 * hold different areas at once.
	 */
	final IntMap<Runnable> mHeld = new IntMap<>();
	final Vector2 mTouch = new Vector2();
	String mMusic;

	static Scene make() {
		return sCurrent = new Scene();
	}

	void addPicture(float x, float y, float width, float height, String img) {
		mParts.add(() -> draw(img, x, y, width, height));
	}

	void addText(float x, float y, float width, int align, String text, BitmapFont font, Color color) {
		mParts.add(() -> {
			font.setColor(color);
			font.draw(Lol.sBatch, text, x, y, width, align, false);
		});
	}

	void addDefaultText(float x, float y, float width, int align, String text) {
		LolConfiguration c = Lol.sConfig;
		addText(x, y, width, align, text, Media.getFont(c.getDefaultFontFace(), c.getDefaultFontSize()),
				Lol.color(c.getDefaultFontRed(), c.getDefaultFontGreen(), c.getDefaultFontBlue()));
	}

	void addArea(Rectangle r, Runnable press, Runnable release) {
		mAreas.add(r);
		mPress.add(press);
		mRelease.add(release);
	}

	void addButton(Rectangle r, String img, Runnable press, Runnable release) {
		addArea(r, press, release);
		mParts.add(() -> draw(img, r.x, r.y, r.width, r.height));
	}

	void clear() {
		mParts.clear();
		mAreas.clear();
		mPress.clear();
		mRelease.clear();
		mHeld.clear();
	}

	static void draw(String img, float x, float y, float width, float height) {
		// An image name that was never loaded draws nothing rather than failing.
		Texture t = Media.sImages.get(img);
		if (t != null)
			Lol.sBatch.draw(t, x, y, width, height);
	}

	void drawParts() {
		Lol.sBatch.setProjectionMatrix(Lol.sScreen.combined);
		Lol.sBatch.begin();
		for (Runnable r : mParts)
			r.run();
		Lol.sBatch.end();
	}

	int press(float x, float y, int pointer) {
		mTouch.set(x, y);
		for (int i = 0; i < mAreas.size; i++) {
			// Zero-sized areas are skipped, and the loop stops at the first hit, so an area added
			// earlier wins where areas overlap.
			if (mAreas.get(i).area() > 0 && mAreas.get(i).contains(x, y)) {
				// A null release stores nothing, so the later touch up does nothing for that
				// pointer.
				if (mRelease.get(i) != null)
					mHeld.put(pointer, mRelease.get(i));
				mPress.get(i).run();
				return i;
			}
		}
		return -1;
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		Vector3 p = Lol.toScreen(x, y);
		return press(p.x, p.y, pointer) >= 0;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		// Removing the entry means each release runs once, even if the same pointer is lifted
		// again.
		Runnable r = mHeld.remove(pointer);
		if (r != null)
			r.run();
		// Always reports the event as handled, even when no area was held.
		return true;
	}

	@Override
	public void show() {
		Gdx.input.setInputProcessor(this);
		Lol.playMusic(mMusic);
	}

	@Override
	public void render(float delta) {
		ScreenUtils.clear(mColor);
		drawParts();
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void dispose() {
	}
}
