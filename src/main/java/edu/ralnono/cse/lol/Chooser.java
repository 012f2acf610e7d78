/*
 * Builds and shows one page of the level chooser as a fresh Scene: a background picked by page
 * number, a grid of numbered level buttons, and previous, next and back buttons. The previous and
 * next buttons call show again for the neighbouring page, a level button starts Level.play, and
 * the back button returns to Splash.
 */
package edu.ralnono.cse.lol;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Align;

/**
 * The level chooser: pages of level buttons laid out as the ChooserConfiguration says; a level above
 * the highest unlocked one is locked, unless the unlock mode is on
 */
class Chooser {
	static void show(int page) {
		ChooserConfiguration c = Lol.sChooserConfig;
		int levels = Lol.sConfig.getNumLevels(), perPage = c.getRows() * c.getColumns();
		// With unlock mode every level is open; otherwise the highest unlocked level comes from
		// storage, with 1 passed to Score.readPersistent as the default.
		int unlocked = Lol.sConfig.getUnlockMode() ? levels : Score.readPersistent("unlocked", 1);
		int screenWidth = Lol.sConfig.getScreenWidth(), screenHeight = Lol.sConfig.getScreenHeight();
		Scene s = Scene.make();
		s.mMusic = c.getMusicName();
		String[] backgrounds = { c.getBackground1Name(), c.getBackground2Name(), c.getBackground3Name(), c.getBackground4Name() };
		// The page number indexes the four configured backgrounds, so page 0 uses background 1.
		s.addPicture(0, 0, screenWidth, screenHeight, backgrounds[page]);
		BitmapFont font = Media.getFont(c.getLevelFont(), c.getLevelFontSize());
		Color color = Lol.color(c.getLevelFontRed(), c.getLevelFontGreen(), c.getLevelFontBlue());
		int w = c.getLevelButtonWidth(), h = c.getLevelButtonHeight();
		// Stops at the page size or at the last level, so the final page may be only partly
		// filled.
		for (int i = 0; i < perPage && page * perPage + i < levels; i++) {
			int level = page * perPage + i + 1;
			// Buttons fill rows left to right: with 3 columns, i = 4 is column 1 of row 1, so x =
			// leftMargin + (w + hPadding) and y is one row step (h + bPadding) below the top row.
			float x = c.getLeftMargin() + i % c.getColumns() * (w + c.getHPadding());
			// y is measured down from the top edge because screen y grows upward; the first row's
			// bottom lies topMargin + h below the top.
			float y = screenHeight - c.getTopMargin() - h - i / c.getColumns() * (h + c.getBPadding());
			// A locked level still gets a button, but its action does nothing and it shows the
			// lock text instead of its number.
			boolean locked = level > unlocked;
			s.addButton(new Rectangle(x, y, w, h), c.getLevelButtonName(), () -> {
				if (!locked)
					Level.play(level);
			}, null);
			// The label is placed at the button's vertical middle, raised by half the font's cap
			// height.
			s.addText(x, y + (h + font.getCapHeight()) / 2, w, Align.center, locked ? c.getLevelLockText() : "" + level, font, color);
		}
		if (page > 0)
			s.addButton(new Rectangle(c.getPrevButtonX(), c.getPrevButtonY(), c.getPrevButtonWidth(), c.getPrevButtonHeight()),
					c.getPrevButtonName(), () -> show(page - 1), null);
		// A next button only appears while levels remain past this page: with 20 levels and 6 per
		// page, pages 0 to 2 get one and page 3 (levels 19 and 20) does not.
		if ((page + 1) * perPage < levels)
			s.addButton(new Rectangle(c.getNextButtonX(), c.getNextButtonY(), c.getNextButtonWidth(), c.getNextButtonHeight()),
					c.getNextButtonName(), () -> show(page + 1), null);
		s.addButton(new Rectangle(c.getBackButtonX(), c.getBackButtonY(), c.getBackButtonWidth(), c.getBackButtonHeight()),
				c.getBackButtonName(), Splash::show, null);
		Lol.sGame.setScreen(s);
	}
}
