/*
 * Drives the menu screens with touches at fixed points of the 480 by 320 screen, and checks which
 * scene follows and how many parts it draws. The points match areas placed by the game's splash,
 * help and chooser setup, so a button moved there needs its point moved here too.
 */
package edu.ralnono.cse.lol;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.solmenex.scribbleScrambleRacing.LolConfig;

/** The splash, the help scenes and the chooser */
class MenuTest extends GameTest {
	@Test
	void splashShowsNoAdsLabelUntilAdFree() throws Exception {
		on(() -> {
			Splash.show();
			assertEquals(2, screen().mParts.size); // menu.png and "No\nAds"
			assertSame(Media.sMusic.get("music.mp3"), Lol.sMusic);
			sRequests.clear();
			// A nonzero adFree value should drop the No Ads label; the value is reset to 0 right
			// after show, so later tests see ads again.
			Score.savePersistent("adFree", 23);
			Splash.show();
			Score.savePersistent("adFree", 0);
			assertEquals(1, screen().mParts.size);
			assertEquals(List.of(7), sRequests);
		});
	}

	@Test
	void splashAreasReachHostMusicAndQuit() throws Exception {
		on(() -> {
			Splash.show();
			Scene splash = screen();
			sRequests.clear();
			// The four touches together should send requests 1, 2 and 3, in that order, and leave
			// the splash as the screen.
			touch(290, 260);
			touch(360, 110);
			touch(25, 90);
			touch(60, 170);
			assertEquals(List.of(1, 2, 3), sRequests);
			assertSame(splash, screen());
			touch(430, 270);
			assertNull(Lol.sMusic);
			touch(430, 270);
			assertSame(Media.sMusic.get("music.mp3"), Lol.sMusic);
			Application app = Gdx.app;
			boolean[] quit = { false };
			// Gdx.app is swapped for a proxy that records exit and passes every other call on, so
			// Quit can be checked without stopping the application; the real app is put back
			// before the assertion.
			Gdx.app = (Application) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { Application.class },
					(p, m, a) -> m.getName().equals("exit") ? quit[0] = true : m.invoke(app, a));
			touch(150, 80);
			Gdx.app = app;
			assertTrue(quit[0]);
		});
	}

	@Test
	void playLeadsThroughHelpScenesToChooserPages() throws Exception {
		on(() -> {
			Splash.show();
			touch(100, 270);
			assertEquals(1, screen().mParts.size); // characterChoice.png
			// A touch on the first help scene should pick character 3 and move on.
			touch(300, 160);
			assertEquals(3, Truck.character);
			Scene help2 = screen();
			touch(300, 160);
			assertNotSame(help2, screen());
			assertEquals(23, screen().mParts.size); // background, ten buttons with numbers, next, back
			Scene page = screen();
			// With only level 1 unlocked, level 2's button should leave the page in place.
			touch(160, 200); // level 2 is locked
			assertSame(page, screen());
			// Next and then back should change the part count from 23 to 24 and back, the extra
			// part being the previous button.
			touch(460, 157);
			assertEquals(24, screen().mParts.size); // and previous
			touch(20, 157);
			assertEquals(23, screen().mParts.size);
			touch(80, 200);
			assertSame(Level.sCurrent, screen());
			assertEquals(1, Level.sCurrent.mNumber);
			Chooser.show(3);
			touch(20, 298);
			assertEquals(2, screen().mParts.size);
		});
	}

	@Test
	void levelsAboveHighestUnlockedAreLockedUnlessUnlockMode() throws Exception {
		on(() -> {
			// With 3 stored as unlocked, level 4 should stay locked while level 3 plays.
			Score.savePersistent("unlocked", 3);
			Chooser.show(0);
			touch(320, 200); // level 4
			assertFalse(screen() instanceof Level);
			touch(240, 200);
			assertEquals(3, Level.sCurrent.mNumber);
			// A config with unlock mode on should let page 3 reach level 40; the default config is
			// restored before the assertion, so a failure does not leave it set.
			Lol.sConfig = new LolConfig() {
				@Override
				public boolean getUnlockMode() {
					return true;
				}
			};
			Chooser.show(3);
			touch(400, 115);
			Lol.sConfig = new LolConfig();
			assertEquals(40, Level.sCurrent.mNumber);
		});
	}
}
