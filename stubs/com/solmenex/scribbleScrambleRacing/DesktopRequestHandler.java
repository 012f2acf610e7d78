package com.solmenex.scribbleScrambleRacing;

/**
 * Stand-in for the phone host behind IActivityRequestHandler (ads, purchase, share, rating), which
 * is not rebuilt here: it logs each request and does nothing else, so it never stores the ad-free
 * value and a purchase stays unpaid.
 */
public class DesktopRequestHandler implements IActivityRequestHandler {
	@Override
	public void showAds(int show) {
		System.out.println("showAds(" + show + ")");
	}
}
