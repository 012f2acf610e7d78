/*
 * Declares one callback through which game code asks its host about ads.
 */
package com.solmenex.scribbleScrambleRacing;

public interface IActivityRequestHandler {

    void showAds(int show);
}
