package com.solmenex.scribbleScrambleRacing;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.utils.Timer;

import edu.ralnono.cse.lol.Background;
import edu.ralnono.cse.lol.ChooserConfiguration;
import edu.ralnono.cse.lol.Controls;
import edu.ralnono.cse.lol.Destination;
import edu.ralnono.cse.lol.Enemy;
import edu.ralnono.cse.lol.Goodie;
import edu.ralnono.cse.lol.HelpLevel;
import edu.ralnono.cse.lol.Hero;
import edu.ralnono.cse.lol.Level;
import edu.ralnono.cse.lol.Lol;
import edu.ralnono.cse.lol.LolConfiguration;
import edu.ralnono.cse.lol.Media;
import edu.ralnono.cse.lol.Obstacle;
import edu.ralnono.cse.lol.PauseScene;
import edu.ralnono.cse.lol.Physics;
import edu.ralnono.cse.lol.PhysicsSprite;
import edu.ralnono.cse.lol.PostScene;
import edu.ralnono.cse.lol.Projectile;
import edu.ralnono.cse.lol.Route;
import edu.ralnono.cse.lol.Score;
import edu.ralnono.cse.lol.Splash;
import edu.ralnono.cse.lol.Truck;
import edu.ralnono.cse.lol.Util;

public class MyLolGame extends Lol implements ApplicationListener {

	public static boolean isAndroid = true;
	public static IActivityRequestHandler myRequestHandler;
	public static Hero ghost;
	public static Obstacle hand;
	/**
	 * Set by configureLevel and read by the static addCupcakes, which has no level argument.
	 */
	public static int levelNum = 1;
	public static Destination flag;
	public String pipeColor = "pipeUp.png";

	/**
	 * Constructor for my class. The key step here is to squirrel the request handler away for later use.
	 * @param handler the handler used to show ads
	 */
	public MyLolGame(IActivityRequestHandler handler) {
		// Kept in a static field so static methods such as showBannerAd can reach it. It must be
		// set before any of them runs.
		myRequestHandler = handler;
	}

	public static void houseAd() {
	}

	/**
	 * nameResources is used to tell the Lol engine what files we need
	 */
	@Override
	public void nameResources() {
		Media.registerImage("leftarrow.png");
		Media.registerImage("rightarrow.png");
		Media.registerImage("backarrow.png");
		Media.registerImage("leveltile.png");
		Media.registerImage("leveltile1.png");
		Media.registerImage("leveltile2.png");
		Media.registerImage("leveltile3.png");
		Media.registerImage("flag100x512.png");
		Media.registerImage("wheel1.png");
		Media.registerImage("pipeUp.png");
		Media.registerImage("pipeRed.png");
		Media.registerImage("cupcake.png");
		Media.registerImage("dan.png");
		Media.registerImage("pam.png");
		Media.registerImage("louie.png");
		Media.registerImage("julie.png");
		Media.registerImage("car1.png");
		Media.registerImage("car2.png");
		Media.registerImage("car3.png");
		Media.registerImage("car4.png");	
		Media.registerImage("crayonOrange.png");
		Media.registerImage("crayonPurple.png");	
		Media.registerImage("crayonAqua.png");
		Media.registerImage("crayonWhite.png");					
		Media.registerImage("gas.png");
		Media.registerImage("brake.png");
		Media.registerImage("raceButton.png");
		Media.registerImage("hand.png");
		Media.registerImage("pleaseWait.png");
		Media.registerImage("menu.png");
		Media.registerImage("jungle.png");
		Media.registerImage("city.png");
		Media.registerImage("construction.png");
		Media.registerImage("characterChoice.png");
		Media.registerImage("instructions.png");	
		Media.registerImage("rocketship.png");
		Media.registerImage("endLevel.png");
		Media.registerImage("winImage.png");
		Media.registerSound("goodieSound.mp3");
		Media.registerSound("smash.mp3");
		Media.registerSound("groan.mp3");
		Media.registerSound("cheer.mp3");
		Media.registerMusic("music.mp3", true);
	}

	/**
	 * configureSplash is used to tell the Lol engine what to show on the splash menu
	 */
	@Override
	public void configureSplash() {

		Splash.drawPlayButton(35, 240, 143, 72);
		Splash.drawQuitButton(100, 60, 100, 52);
		Splash.drawMoreGamesButton(13, 135, 100, 72);
		Splash.drawShareButton(240, 240, 110, 52);
		Splash.drawRateButton(310, 85, 110, 52);
		Splash.drawMusicButton(390, 250, 90, 50);
		Splash.drawNoAdsButton(3, 65, 50, 50);
		Splash.setBackground("menu.png");
		// The two checks are complementary. When the stored ad-free value is not 23 the No Ads
		// label is drawn; otherwise showAds(7) is called.
		if(Score.readAdFree() != 23){
			Splash.drawText(3, 65, "No\nAds");
		}
		if(Score.readAdFree() == 23){
			myRequestHandler.showAds(7);
		}
		Splash.setMusic("music.mp3");
	}
	
	public void addObstacles(int whichLevel){
		Obstacle o1;
		Obstacle o2;
		Obstacle o3;
		Goodie c4;
					
		int spacing = 155;
		o1 = Obstacle.makeAsBox(15, -15, 15, 30, pipeColor);
		o1.setPhysics(1, 0, 1);
		o2 = Obstacle.makeAsBox(30, -15, 15, 30, pipeColor);
		o2.setPhysics(1, 0, 1);
		o3 = Obstacle.makeAsBox(45, -15, 15, 30, pipeColor);
		o3.setPhysics(1, 0, 1);

		int i;
		int scatter;
		// Runs whichLevel + 2 times. The first whichLevel + 1 passes each place an upright pipe
		// with a cupcake on top, and the last pass places the finish flag one step further on.
		// With whichLevel 3 the step is 155 - 6 = 149, so pipes sit at 149, 298, 447 and 596, and
		// the flag at 745.
		for (i = 0; i < whichLevel + 2; i++) {
			if(i < whichLevel + 1){
			scatter = Util.getRandom(5);
			o2 = Obstacle.makeAsBox(((spacing - whichLevel *2) * (i + 1)), scatter - 15, 10, 30, "pipeUp.png");
			o2.setPhysics(1, 0, 1);
			// The cupcake is 3.5 wide, so subtracting 1.75 from the pipe's midpoint centres it
			// over the pipe, and it sits 1 unit above the pipe's top.
			c4 = Goodie.makeAsBox(((spacing - whichLevel *2 )* (i + 1)) + o2.getWidth() /2 - 1.75f, scatter - 15 + o2.getHeight() + 1, 3.5f, 4, "cupcake.png");
			c4.setRotationSpeed(-1);	
			c4.setDisappearSound("goodieSound.mp3");
			}else{
				Destination.makeAsBox(((spacing - whichLevel *2) * (i + 1)), 0, 5, 40, "flag100x512.png");
				Score.setVictoryDestination(1);
			}


		}
	
		// This loop uses all whichLevel + 2 passes for pipes, so one hanging pipe lies beyond the
		// last upright one.
		for (i = 0; i < whichLevel + 2; i++) {
			scatter = Util.getRandom(5);
			// Hanging pipes sit half a step past the upright ones. The half step uses integer
			// division, so a step of 149 gives an offset of 74.
			o2 = Obstacle.makeAsBox(((spacing - whichLevel *2) * (i + 1)) + (spacing - whichLevel *2)/2, scatter + 15, 10, 30, "pipeDown.png");
			o2.setPhysics(1, 0, 1);
			c4 = Goodie.makeAsBox(((spacing - whichLevel *2 )* (i + 1)) + (spacing - whichLevel *2)/2 + o2.getWidth() /2 - 1.75f, scatter + 15 - 5, 3.5f, 4, "cupcake.png");
			c4.setRotationSpeed(-1);	
			c4.setDisappearSound("goodieSound.mp3");
	}  // end for
	}
	
	
	public static void addCupcakes(){
		int cupcakeNum = 0;
		// Cupcake count by level: 1-4 gives 2, 5-10 gives 5, 11-20 gives 10, 21-30 gives 15, and
		// 31 and above give 20.
		if(levelNum < 5){
			cupcakeNum = 2;
		}else if(levelNum < 11){
			cupcakeNum = 5;
		} else if (levelNum < 21){
			cupcakeNum = 10;
		} else if (levelNum < 31){
			cupcakeNum = 15;
		} else {
			cupcakeNum = 20;
		}
     	   	
		for(int i = 0; i<cupcakeNum; i++){
			// The horizontal range grows by 10 per level, as the flag position does. The added 40
			// shifts every cupcake 40 units right of the start.
			int scatter = Util.getRandom(levelNum * 10 + 140);
			int yScat = Util.getRandom(27);
			Obstacle c1 = Obstacle.makeAsBox(scatter + 40,yScat,3.5f, 4, "cupcake.png");		    		
			c1.setRotationSpeed(-1);
			c1.setDamp(2);
			c1.setCollideSound("goodieSound.mp3", 500);
		}
	}
	
	public static void showLoseImage(){
		Level.setCameraChase(null);
		Controls.addImage(0, 0, 480, 320, "endLevel.png");
		Level.drawText(20, 280, "You Lost!");
	}
	
	public static void showStartButton(){
		Level.setCameraChase(null);
		ghost.remove(true);
		Controls.addPauseButton(70, 110, 300, 100, "raceButton.png");
	}
	
	public static void onStartRace(){
		Level.delayScribble();
		Hero h;
		// Race standings must be reset before the trucks are made, so each new race counts places
		// from first.
		Hero.racePlace = 1;
		Hero.o1finished = false;
		Hero.o2finished = false;
		Hero.o3finished = false;
		// Truck.character picks the player's driver, and any value other than 1, 2 or 3 gives the
		// fourth driver. Only the truck made with true is the player; the other three get opponent
		// tags.
		if(Truck.character == 1){
			h = Truck.make(0, 20, 8, 3, "dan.png", true);	
			h.setInfoText("player");
			Truck.make(10, 20, 8, 3, "pam.png", false).setInfoText("opponent1");
			Truck.make(5, 20, 8, 3, "louie.png", false).setInfoText("opponent2");
			Truck.make(15, 20, 8, 3, "julie.png", false).setInfoText("opponent3");
			h.setCameraOffset(15, -20);
			Level.setCameraChase(h);
			Controls.addJumpButton(400,0,80,80, "gas.png", h);
			Controls.addCrawlButton(0,0,80,80, "brake.png", h);
			Controls.addLeftButton(450,290,30,30, "backarrow.png", 1, h);
		}else if(Truck.character == 2){
			h = Truck.make(0, 20, 8, 3, "pam.png", true);	
			h.setInfoText("player");
			Truck.make(5, 20, 8, 3, "dan.png", false).setInfoText("opponent1");
			Truck.make(10, 20, 8, 3, "louie.png", false).setInfoText("opponent2");
			Truck.make(15, 20, 8, 3, "julie.png", false).setInfoText("opponent3");
			h.setCameraOffset(15, -20);
			Level.setCameraChase(h);
			Controls.addJumpButton(400,0,80,80, "gas.png", h);
			Controls.addCrawlButton(0,0,80,80, "brake.png", h);
			Controls.addLeftButton(450,290,30,30, "backarrow.png", 1, h);
		}else if(Truck.character == 3){
			h = Truck.make(0, 20, 8, 3, "louie.png", true);
			h.setInfoText("player");
			Truck.make(5, 20, 8, 3, "dan.png", false).setInfoText("opponent1");
			Truck.make(10, 20, 8, 3, "pam.png", false).setInfoText("opponent2");
			Truck.make(15, 20, 8, 3, "julie.png", false).setInfoText("opponent3");
			h.setCameraOffset(15, -20);
			Level.setCameraChase(h);
			Controls.addJumpButton(400,0,80,80, "gas.png", h);
			Controls.addCrawlButton(0,0,80,80, "brake.png", h);
			Controls.addLeftButton(450,290,30,30, "backarrow.png", 1, h);
		}else{
			h = Truck.make(0, 20, 8, 3, "julie.png", true);
			h.setInfoText("player");
			Truck.make(5, 20, 8, 3, "dan.png", false).setInfoText("opponent1");
			Truck.make(10, 20, 8, 3, "pam.png", false).setInfoText("opponent2");
			Truck.make(15, 20, 8, 3, "louie.png", false).setInfoText("opponent3");
			h.setCameraOffset(15, -20);
			Level.setCameraChase(h);
			Controls.addJumpButton(400,0,80,80, "gas.png", h);
			Controls.addCrawlButton(0,0,80,80, "brake.png", h);
			Controls.addLeftButton(450,290,30,30, "backarrow.png", 1, h);
		}

		
		// Cupcakes are skipped when the race starts straight after a lose image. The flag is then
		// cleared, so the next start adds them again.
		if(Level.isLoseImage == false){
			addCupcakes();
		}
		Level.isRacing = true;
		Level.isLoseImage = false;
	}
	
	public static void showBannerAd() {
		
		
		Timer.schedule(new Timer.Task(){
		    @Override
		    public void run() {
		    	// The ad-free value is read when the timer fires two seconds later, not when the
		    	// task is scheduled, so a change made in between takes effect.
		    	if(Score.readAdFree() != 23 && isAndroid){
		    		myRequestHandler.showAds(8);      			
		    	}
		    }
		}, 2);

	}
	
	/**
	 * configureLevel describes the physical level to be loaded into the game for the specified level number
	 */
	@Override
	public void configureLevel(int whichLevel) {
		
		if (Score.readAdFree() != 23 ){
			myRequestHandler.showAds(7);
		}

		Level.touchedAd = false;
		
		// This is for the cupcake collection levels
		levelNum =  whichLevel;		
		
		Obstacle o1;
		Obstacle o2;
		Obstacle o3;
		
		// Race state is cleared on every level load, so a retry starts a fresh race.
		Hero.racePlace = 1;
		Hero.o1finished = false;
		Hero.o2finished = false;
		Hero.o3finished = false;	
		Level.scribbleTime = false;
		Level.isRacing =  false;
		Level.isLoseImage = false;
		Level.crashPlayed = false;
		Score.mGameOver = false;
		
		// Level width grows by 10 per level: level 1 is 410 wide, level 30 is 700.
		Level.configure(whichLevel * 10 +400, 200);		
		
		Physics.configure(0, -40); 
				
		// The ghost hero is the camera target before the race starts. It ignores gravity and
		// collisions, and showStartButton removes it.
		ghost = Hero.makeAsCircle(0,-55, 6,6, "rightarrow.png");
		ghost.setGravityDefy();
      	ghost.setCollisionEffect(false);
      	ghost.setCameraOffset(5,0);      	
      	Level.setCameraChase(ghost); 
		
		PostScene.addLoseImage("instructions.png", 0, 0, 480, 320);
		PostScene.addWinImage("winImage.png", 0, 0, 480, 320);
		PostScene.addWinImage("pleaseWait.png", 140, 60, 200, 200);
		PostScene.mWinText = "";
		PostScene.setWinSound("cheer.mp3");
		Background.setColor(23, 180, 255);		
		
		//put level backgrounds here
		if(whichLevel < 11){
			// Background and crayon change at levels 11, 21 and 31.
			Background.addHorizontalLayer(0, 0, "rocketship.png", -16, 480, 320);
			Level.setScribbleMode("crayonWhite.png", 5, 1, 1, .1f, 0, 1, false, 0);
		}else if(whichLevel < 21){
			Background.addHorizontalLayer(0, 0, "jungle.png", -16, 480, 320);
			Level.setScribbleMode("crayonPurple.png", 5, 1, 1, .1f, 0, 1, false, 30);
		}else if(whichLevel < 31){
			Background.addHorizontalLayer(0, 0, "construction.png", -16, 480, 320);
			Level.setScribbleMode("crayonOrange.png", 5, 1, 1, .1f, 0, 1, false, 30);
		}else{
			Background.addHorizontalLayer(0, 0, "city.png", -16, 480, 320);
			Level.setScribbleMode("crayonAqua.png", 5, 1, 1, .1f, 0, 1, false, 30);
		}
				
		// pipeUp.png on levels 11-20 and 31 up, pipeRed.png on levels 1-10 and 21-30. addObstacles
		// also reads this field for its starting pipes.
		if(whichLevel >= 11 && (whichLevel <= 20 || whichLevel >= 31)){
			pipeColor = "pipeUp.png";
		}else{
			pipeColor = "pipeRed.png";
		}
		
		
		o1 = Obstacle.makeAsBox(-5, -15, 15, 30, pipeColor);
		o1.setPhysics(1, 0, 1);
		o2 = Obstacle.makeAsBox(10, -15, 15, 30, pipeColor);
		o2.setPhysics(1, 0, 1);
		o3 = Obstacle.makeAsBox(25, -15, 15, 30, pipeColor);
		o3.setPhysics(1, 0, 1);
		
		// Level 1 only: the hand follows a looping three-point route and ignores gravity and
		// collisions.
		if(whichLevel == 1){ //add a hand to show draw ability
			hand = Obstacle.makeAsBox(150, 0, 15, 12, "hand.png");
			hand.setPhysics(.1f, 0, .1f);
			hand.setGravityDefy();
			hand.setCollisionEffect(false);
			hand.setRoute(new Route(3).to(15, 1.0f).to(40, 1.0f).to(48, 8), 10, true);
		}
		
		// The flag and the two boxes below and above it share one x, so together they span y from
		// -200 to 240 and a racer reaches a destination at any height. For level 5 that x is 200,
		// in a level 450 wide.
		flag = Destination.makeAsBox(whichLevel*10 +150, 0, 5, 40, "flag100x512.png");
		Destination.makeAsBox(whichLevel*10 +150, -200, 5, 200, "flag100x512.png");
		Destination.makeAsBox(whichLevel*10 +150, 40, 5, 200, "flag100x512.png");
		// One arrival at any destination is enough to end the level.
		Score.setVictoryDestination(1);
	}

	/**
	 * Don't forget to describe the help scene that is loaded for some specified level number
	 */
	@Override
	public void configureHelpScene(int whichScene) {
		if (whichScene == 1) {
			HelpLevel.configure(0, 0, 0);
			HelpLevel.drawPicture(0, 0, 480, 320, "characterChoice.png");
		}else if (whichScene == 2) {
			HelpLevel.configure(0, 0, 0);
			HelpLevel.drawPicture(0, 0, 480, 320, "instructions.png");
		}
	}

	/**
	 * return a LolConfiguration object that specifies how to build the game.
	 */
	@Override
	public LolConfiguration lolConfig() {
		return new LolConfig();
	}

	/**
	 * return a ChooserConfiguration object that specifies how the level picker works.
	 */
	@Override
	public ChooserConfiguration chooserConfig() {
		return new ChooserConfig();
	}

	/**
	 * The next several methods are called when certain situations occur in the level.  You
	 * can do anything you'd like in response to those situations, or do nothing.  It all
	 * depends on your game.
	 *
	 * Note the 'parameters' for each function -- they tell you what was going on during the
	 * situation, in case you need more information (e.g., the id of the Enemy that was defeated)
	 */

	/**
	 * Called whenever an Obstacle collides with the hero
	 */
	@Override
	public void onHeroCollideTrigger(int id, int whichLevel, Obstacle obstacle, Hero hero) {
		// make the obstacle fall, but only if its id is below 99 and it isn't already moving
		if ((id < 99)&&(obstacle.getXVelocity()==0)){
			// Only an obstacle still at rest is changed; one already moving has a nonzero x
			// velocity and is left alone. The hero's velocity is passed on, then the obstacle gets
			// lighter physics settings.
			obstacle.setCanFall();
			obstacle.addVelocity(hero.getXVelocity(), hero.getYVelocity(), false);
			obstacle.setPhysics(0.1f, 0.7f, 0.01f);
		}
	}

	/**
	 * Called whenever the user touches a PhysicsSprite while the Level is running
	 */
	@Override
	public void onTouchTrigger(int id, int whichLevel, PhysicsSprite entity) {
		if ((whichLevel==64)&&(id==39)) {
			entity.remove(false);
			for (int i = 0; i < 3; i += 1) {
				Goodie.makeAsCircle(i * 9, 20 - i, 2, 2, "blueball.png");
			}
			return;
		}
	}

	/**
	 * onTimerTrigger is called when a timer goes off, which can be used to trigger scene changes,
	 * deliver enemies or projectiles, win the level, or anything else
	 */
	@Override
	public void onTimerTrigger(int id, int whichLevel) {
		// Only level 62 uses timers. Ids 0 and 1 each schedule the next id three seconds later, so
		// the scenes run 0, 1, 2.
		if (whichLevel != 62)
			return;

		if (id==0) {
			PauseScene.addText("Ooh... a draggable enemy", 255, 255, 0, "Halogen.ttf", 12);
			PauseScene.show();
			Enemy e3 = Enemy.makeAsCircle(35, 25, 2, 2, "redball.png");
			e3.setPhysics(1, .3f, .6f);
			e3.setCanDrag(true);
			Level.setTimerTrigger(1, 3);
		}
		else if (id==1) {
			PauseScene.reset();
			PauseScene.addText("Touch the enemy and it will go away", 255, 0, 255, "Halogen.ttf", 12);
			PauseScene.show();
			Enemy e4 = Enemy.makeAsCircle(35, 5, 2, 2, "redball.png");
			e4.setPhysics(1, .3f, .6f);
			e4.setDisappearOnTouch();
			Level.setTimerTrigger(2, 3);
		}
		else if (id==2) {
			PauseScene.addText("Now you can see the rest of the level", 255, 255, 0, "Halogen.ttf", 12);
			PauseScene.show();
			Destination d = Destination.makeAsCircle(29, 6, 2, 2, "mustardball.png");
			d.addVelocity(-0.5f, -1, false);
			Enemy e5 = Enemy.makeAsCircle(35, 15, 2, 2, "redball.png");
			e5.setPhysics(1, .3f, .6f);
			e5.addVelocity(4, 4, false);
			Goodie g = Goodie.makeAsCircle(10, 10, 2, 2, "blueball.png");
			g.addVelocity(5, 5, false);
		}
	}

	/**
	 * When an enemy timer goes off, what action should the enemy take?  You may apply
	 * different enemy actions based on the id of the enemy that is calling this timer
	 * and the Level from which it is called.
	 */
	@Override
	public void onEnemyTimerTrigger(int id, int whichLevel, Enemy enemy) {
		Controls.addVectorThrow(enemy);
		// The integer division makes the delay 6.5 seconds on level 1, 4.5 on levels 2 and 3, and
		// 3.5 from level 4 on. whichLevel must not be zero.
		Level.setEnemyTimerTrigger(2, 3.5f+3/whichLevel, enemy);
	}

	/**
	 * When the enemy is defeated, you can do more than just remove it from the level
	 */
	@Override
	public void onEnemyDefeatTrigger(int id, int whichLevel, Enemy enemy) {
		if (whichLevel != 65)
			return;

		PauseScene.reset();
		PauseScene.addText("good job, here's a prize", 88, 226, 160, "Halogen.ttf", 16);
		PauseScene.show();
		Goodie.makeAsCircle(Util.getRandom(46), Util.getRandom(30), 2, 2, "blueball.png");
	}

	/**
	 * Handling collisions between the enemies and obstacles is possible, but the rules
	 * are error-prone unless you have a good naming convention and understand the way
	 * the Lol engine handles physics collisions.  Thus, calling this function will be
	 * rare.
	 */
	@Override
	public void onEnemyCollideTrigger(int id, int whichLevel, Obstacle obstacle, Enemy enemy) {
		if (whichLevel == 56) {
			// think about how the .objs are named in the level...
			if ((enemy.getInfoText()=="small")&&(id==1)) {
				enemy.defeat(true);
			}
			if (enemy.getInfoText()=="big") {
				enemy.defeat(true);
				if (id==14) {
					obstacle.remove(true);
				}
			}
		}
		else if (whichLevel == 65) {
			if (enemy.getInfoText()=="weak") {
				enemy.defeat(true);
			}
		}
		return;
		
	}

	/**
	 * Handling collisions between projectiles and obstacles is very error-prone, and
	 * the naming conventions for the objects provides more information than you can
	 * reasonably use anyway.  But calling this function is possible if really needed.
	 */
	@Override
	public void onProjectileCollideTrigger(int id, int whichLevel, Obstacle obstacle,
			Projectile projectile) {
		if ((whichLevel==47)&&(id!=7))
			projectile.remove(true);
	}

	/**
	 * if the user completes a level, we can store the high score
	 */
	@Override
	public void levelCompleteTrigger(int whichLevel, boolean win) {
		// Only level 32 records a high score, and only when the distance beats the stored best; a
		// tie leaves it unchanged. With no stored best the read gives 0.
		if (whichLevel==32) {
			int oldBest = Score.readPersistent("HighScore", 0);
			if (oldBest < Score.getDistance()) {
				Score.savePersistent("HighScore", Score.getDistance());
			}
		}
	}

	/**
	 * Some levels might want to do things when the user presses a control button
	 */
	@Override
	public void onControlPressTrigger(int id, int whichLevel) {
		if ((whichLevel==79)&&(id==747)) {
			PauseScene.addText("Current score " + Score.getGoodiesCollected1(), 255, 255, 255, "Halogen.ttf", 20);
			PauseScene.show();
		}
	}

	/**
	 * Level 55 will show how to change the image based on strength
	 */
	@Override
	public void onStrengthChangeTrigger(int whichLevel, Hero h) {
		if (whichLevel==55) {
			// Strength 1 shows frame 0 of colorstar.png, so strength must be at least 1.
			h.setImage("colorstar.png", h.getStrength()-1);
		}
	}

}
