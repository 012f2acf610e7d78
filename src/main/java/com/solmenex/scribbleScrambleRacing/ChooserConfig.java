package com.solmenex.scribbleScrambleRacing;

import edu.ralnono.cse.lol.ChooserConfiguration;

public class ChooserConfig implements ChooserConfiguration
{
	
	@Override
	public int getRows() { return 2;}//This is the number of rows in the level grid
	@Override
	public int getColumns() {return 5;} //This is the number of columns in the level grid
	@Override
	public int getTopMargin() {return 90;} //Margin at top of grid
	/**
	 * Grid width is 50 + 5×60 + 4×20 = 430 and height is 90 + 2×60 + 25 = 235, both inside the 480
	 * by 320 screen; recheck these sums after changing margins, padding or button size.
	 */
	@Override
	public int getLeftMargin() {return 50;} //margin at left of grid
	@Override
	public int getHPadding() {return 20;} //space between levels, horizontaly
	@Override
	public int getBPadding() {return 25;} //Space between levels, Vertically
	@Override
	public String getLevelButtonName() {return "leveltile.png";} //name of the level button image
	@Override
	public int getLevelButtonWidth() {return 60;} //width of level buttons
	@Override
	public int getLevelButtonHeight() {return 60;} //height of level buttons
	@Override
	public String getLevelFont() {return "Halogen.ttf";} //Font for levels
	@Override
	public int getLevelFontSize() {return 28;} //font size for level buttons
	@Override
	public int getLevelFontRed() {return 0;} //RGB.FOR color of level buttons
	@Override
	public int getLevelFontGreen() {return 0;}// RGB. FOR Color of level buttons
	@Override
	public int getLevelFontBlue() {return 0;} //RGB. For color of level buttons
	@Override
	public String getLevelLockText() {return "X";} // locked text 
	@Override
	public String getMusicName() {return "music.mp3";} //Music for level scene
	@Override
	public String getBackground1Name() {return "rocketship.png";} //Image for the background in the first page of chooser
	@Override
	public String getBackground2Name() {return "jungle.png";} //Image for background in the second page of chooser

	@Override
	public String getBackground3Name() {return "construction.png";} //Image for background third page of slider

	@Override
	public String getBackground4Name() {return "city.png";} //Image for background fourth page of slider

	@Override
	public String getBackButtonName() {return "backarrow.png";} //back button image name
	@Override
	public int getBackButtonX() {return 3;} //back button x position
	/**
	 * 280 + 37 = 317 keeps the back button within the 320 pixel screen height.
	 */
	@Override
	public int getBackButtonY() {return 280;} //back button y position
	@Override
	public int getBackButtonWidth() {return 37;} //Width of back button frame
	@Override
	public int getBackButtonHeight() {return 37;} //Height of back button frame
	@Override
	public String getPrevButtonName() {return "leftarrow.png";} //Name of the previous button image
	@Override
	public int getPrevButtonX() {return 0;} //Previous button x position
	@Override
	public int getPrevButtonY() {return 137;} //Previous button y position 
	@Override
	public int getPrevButtonWidth() {return 40;} //Previous button width of frame
	@Override
	public int getPrevButtonHeight() {return 40;} //Previous button height of frame
	@Override
	public String getNextButtonName() {return "rightarrow.png";} //Name of the next Button image
	/**
	 * 440 + 40 = 480, so the next button sits flush against the right edge of the screen.
	 */
	@Override
	public int getNextButtonX() {return 440;} //Next button x position
	@Override
	public int getNextButtonY() {return 137;} //Next button  y position
	@Override
	public int getNextButtonWidth() {return 40;}  //Next button width of frame
	@Override
	public int getNextButtonHeight() {return 40;} //Next button height of frame


}
