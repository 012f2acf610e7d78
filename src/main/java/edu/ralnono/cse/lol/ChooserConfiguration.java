/*
 * Everything Chooser.show reads to draw the chooser: rows times columns gives the levels per page,
 * margins and paddings place the grid of level buttons, and the rest give the images, font,
 * colour, lock text, music and the back, previous and next buttons.
 */
package edu.ralnono.cse.lol;

/**
 * How the level chooser lays out its pages, buttons and texts, in screen pixels
 */
public interface ChooserConfiguration {
	int getRows();
	int getColumns();
	int getTopMargin();
	int getLeftMargin();
	int getHPadding();
	/**
	 * Vertical gap between rows; getHPadding is the gap between columns.
	 */
	int getBPadding();
	String getLevelButtonName();
	int getLevelButtonWidth();
	int getLevelButtonHeight();
	String getLevelFont();
	int getLevelFontSize();
	int getLevelFontRed();
	int getLevelFontGreen();
	int getLevelFontBlue();
	String getLevelLockText();
	String getMusicName();
	/**
	 * Background N is used for chooser page N - 1.
	 */
	String getBackground1Name();
	String getBackground2Name();
	String getBackground3Name();
	String getBackground4Name();
	String getBackButtonName();
	int getBackButtonX();
	int getBackButtonY();
	int getBackButtonWidth();
	int getBackButtonHeight();
	String getPrevButtonName();
	int getPrevButtonX();
	int getPrevButtonY();
	int getPrevButtonWidth();
	int getPrevButtonHeight();
	String getNextButtonName();
	int getNextButtonX();
	int getNextButtonY();
	int getNextButtonWidth();
	int getNextButtonHeight();
}
