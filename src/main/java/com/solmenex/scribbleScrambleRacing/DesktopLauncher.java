/*
 * Starts the desktop build: it clears MyLolGame.isAndroid, takes the window title and size from a
 * LolConfig, and opens an LWJGL3 window running MyLolGame with a DesktopRequestHandler as its
 * request handler.
 */
package com.solmenex.scribbleScrambleRacing;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Starts the game in a desktop window, with the stand-in for the phone's ad and store host
 */
public class DesktopLauncher {
	public static void main(String[] args) {
		MyLolGame.isAndroid = false;
		LolConfig config = new LolConfig();
		Lwjgl3ApplicationConfiguration window = new Lwjgl3ApplicationConfiguration();
		window.setTitle(config.getGameTitle());
		window.setWindowedMode(config.getScreenWidth(), config.getScreenHeight());
		new Lwjgl3Application(new MyLolGame(new DesktopRequestHandler()), window);
	}
}
