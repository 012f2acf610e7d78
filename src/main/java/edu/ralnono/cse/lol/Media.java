/*
 * Holds every asset in static maps keyed by its asset path, filled by the register methods that
 * the game's nameResources calls; sprites, sounds and fonts are later fetched by that name. Fonts
 * are made only when first asked for, by getFont.
 */
package edu.ralnono.cse.lol;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * The images, sounds, music and fonts of the game, loaded from the assets and kept by name
 */
public class Media {
	static final ObjectMap<String, Texture> sImages = new ObjectMap<>();
	static final ObjectMap<String, Sound> sSounds = new ObjectMap<>();
	static final ObjectMap<String, Music> sMusic = new ObjectMap<>();
	static final ObjectMap<String, BitmapFont> sFonts = new ObjectMap<>();

	/**
	 * Load an image from the assets
	 */
	public static void registerImage(String name) {
		sImages.put(name, new Texture(Gdx.files.internal(name)));
	}

	/**
	 * Load a sound from the assets
	 */
	public static void registerSound(String name) {
		sSounds.put(name, Gdx.audio.newSound(Gdx.files.internal(name)));
	}

	/**
	 * Load a music from the assets; it loops when loop is true
	 */
	public static void registerMusic(String name, boolean loop) {
		Music m = Gdx.audio.newMusic(Gdx.files.internal(name));
		m.setLooping(loop);
		sMusic.put(name, m);
	}

	static void playSound(String name) {
		// A null name, or one never registered, plays nothing.
		Sound s = name == null ? null : sSounds.get(name);
		if (s != null)
			s.play();
	}

	static BitmapFont getFont(String face, int size) {
		// The key joins face and size, so a.ttf at size 20 is a.ttf20; each pair is generated once
		// and then cached.
		BitmapFont f = sFonts.get(face + size);
		if (f == null) {
			FreeTypeFontGenerator g = new FreeTypeFontGenerator(Gdx.files.internal(face));
			FreeTypeFontGenerator.FreeTypeFontParameter p = new FreeTypeFontGenerator.FreeTypeFontParameter();
			p.size = size;
			f = g.generateFont(p);
			// The generator is disposed once the font is made, while the cached BitmapFont stays.
			g.dispose();
			sFonts.put(face + size, f);
		}
		return f;
	}
}
