package edu.ralnono.cse.lol;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.joints.DistanceJointDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import com.solmenex.scribbleScrambleRacing.MyLolGame;

/**
 * Truck is the sprite for a car that can move!
 */
public class Truck extends Hero {
	Obstacle head;
	public static int character = 1;
	/**
	 * This truck's own wheels, which remove takes with it.
	 */
	Obstacle[] wheel = new Obstacle[2];
	
	/**
	 * Computed on each wheel from the current level number. With levelNum 3 the speed is 25, so
	 * forward gas drives at 32.
	 */
	private static float rjMotorSpeed = MyLolGame.levelNum*5+10;
	private static float rjMotorTorque = MyLolGame.levelNum * 10 + 300;
	public static String truckName = "car1.png";
	public static String headName = "dan.png";
	public static int carSpeed = 1;

	RevoluteJointDef[] jd = new RevoluteJointDef[2];
	Joint[] rj = new Joint[2];
	private int jumpMode = 0;
	
	boolean directionInit = false;
	boolean gas = true;

	boolean runMotor = true;

	protected Truck(float width, float height, String imgName) {
		super(width, height, imgName);
	}

	/**
	 * Override the Hero implementation
	 */
	@Override
	public void jump() {
		gas = true;
		// A joint copies its def when it is created, so a changed def only takes effect after the
		// joint is destroyed and made again.
		for (int i = 0; i < 2; i++) {
			Level.sCurrent.mWorld.destroyJoint(rj[i]);	
			jd[i].enableMotor = false;
			rj[i] = Level.sCurrent.mWorld.createJoint(jd[i]);
		}
		toggleMotor();
		runMotor = true;
	}

	@Override
	public void stopJump() {
		for (int i = 0; i < 2; i++) {
			Level.sCurrent.mWorld.destroyJoint(rj[i]);			
			jd[i].enableMotor = false;
			rj[i] = Level.sCurrent.mWorld.createJoint(jd[i]);			
		}
		runMotor = false;
	}

	@Override
	public void crawlOn() {
		gas = false;
		for (int i = 0; i < 2; i++) {
			Level.sCurrent.mWorld.destroyJoint(rj[i]);			
			jd[i].enableMotor = false;
			rj[i] = Level.sCurrent.mWorld.createJoint(jd[i]);
		}
		toggleMotor();
		runMotor = true;
	}

	@Override
	void crawlOff() {
		for (int i = 0; i < 2; i++) {
			Level.sCurrent.mWorld.destroyJoint(rj[i]);			
			jd[i].enableMotor = false;
			rj[i] = Level.sCurrent.mWorld.createJoint(jd[i]);			
		}
		runMotor = false;
	}

	private void toggleMotor() {
		for (int i = 0; i < 2; i++) {
			Level.sCurrent.mWorld.destroyJoint(rj[i]);			
			// Clears leftover spin so the new motor starts from rest.
			wheel[i].mBody.setAngularVelocity(0);
			jd[i].enableMotor = true;
			
			// Gas drives forward 7 faster than base speed; otherwise the wheels drive backward at
			// base speed.
			if (gas) {
				jd[i].motorSpeed = rjMotorSpeed + 7;
			} else {
				jd[i].motorSpeed = -rjMotorSpeed;
			}
			rj[i] = Level.sCurrent.mWorld.createJoint(jd[i]);
		}
	}

	/**
	 * Toggle the direction of the motor
	 */
	private void toggleMotorDirection() {
		// On the first call only, this limits the wheels to about ±1.7 radians and sets the speed
		// to 1, so the sign flips below alternate between 1 and -1.
		if (directionInit == false) {
			directionInit = true;
			for (int i = 0; i < 2; i++) {
				jd[i].upperAngle = 1.7f;
				jd[i].lowerAngle = -1.7f;
				jd[i].enableLimit = true;
				jd[i].motorSpeed = 1;
			}
		}
		for (int i = 0; i < 2; i++) {
			Level.sCurrent.mWorld.destroyJoint(rj[i]);
			wheel[i].mBody.setAngularVelocity(0);
			jd[i].motorSpeed = -jd[i].motorSpeed;
			rj[i] = Level.sCurrent.mWorld.createJoint(jd[i]);
		}
		// Reschedules itself on the level's timer, so the direction flips every 2.5 seconds until the
		// truck is removed or its level ends.
		Level.sCurrent.schedule(() -> {
			if (!mRemoved)
				toggleMotorDirection();
		}, 2.5f);
	}

	/**
	 * Make the driver's head and attach it to the truck
	 */
	private void makeHead(float x, float y, float width, float height) {
		// The head is 0.8 times the truck height across, with a physics radius of height / 3.
		head = new Obstacle(2 * height / 2.5f, 2 * height / 2.5f, headName);
		head.setPassThrough(7);
		head.setCirclePhysics(.1f, 0, 0, BodyDef.BodyType.DynamicBody, false, x + 2 * width / 5, y + 3 * height / 5, height / 3);

		RevoluteJointDef hjd = new RevoluteJointDef();
		hjd.bodyA = head.mBody;
		hjd.bodyB = mBody;
		hjd.localAnchorA.set(0, -height / 3);
		hjd.localAnchorB.set(-width / 10, height / 10);
		hjd.collideConnected = false;
		hjd.lowerAngle = -.7f; // in radians
		hjd.upperAngle = .4f;
		hjd.enableLimit = true;

		// A soft spring (2 Hz, damping 0.1) lets the head bob within the hinge limits above.
		DistanceJointDef dj = new DistanceJointDef();
		dj.bodyA = head.mBody;
		dj.bodyB = mBody;
		dj.localAnchorA.set(0, height / 10);
		dj.localAnchorB.set(-height / 3, height);
		dj.collideConnected = false;
		dj.dampingRatio = .1f;// used for spring joint
		dj.frequencyHz = 2;

		Level.sCurrent.addSprite(head, 0);
		Level.sCurrent.mWorld.createJoint(hjd); 
		Level.sCurrent.mWorld.createJoint(dj); 
	}

	/**
	 * Add one of the two wheels to the truck
	 */
	private void addWheel(float x, float y, float width, float height, float anchorX, int idx, boolean heroCar, String imgName) {
		// Speed and torque are computed for the current level on each wheel. With levelNum 3 the
		// torque is 330.
		rjMotorSpeed = MyLolGame.levelNum*5+10;
		rjMotorTorque = MyLolGame.levelNum*10+300;
		wheel[idx] = new Obstacle(height, height, "wheel1.png");
		wheel[idx].setPassThrough(7);
		wheel[idx].setCirclePhysics(0.1f, 0, 1, BodyDef.BodyType.DynamicBody, false, x, y, height / 2);

		jd[idx] = new RevoluteJointDef();
		jd[idx].bodyA = wheel[idx].mBody;
		jd[idx].bodyB = mBody;
		jd[idx].localAnchorA.set(0, 0);
		jd[idx].localAnchorB.set(anchorX, -height / 1.25f);
		jd[idx].collideConnected = false;
		jd[idx].enableMotor = true;
		// The hero's wheels start idle until input arrives; other cars drive at once at base speed
		// plus a random amount.
		if (heroCar){
			jd[idx].motorSpeed = 0;
		}
		else {
			jd[idx].motorSpeed = rjMotorSpeed + carSpeed;
		}
		jd[idx].maxMotorTorque = rjMotorTorque;
		Level.sCurrent.addSprite(wheel[idx], 0);
		rj[idx] = Level.sCurrent.mWorld.createJoint(jd[idx]);
	}

	/**
	 * Creates the game's hero -- parametrized by position
	 */
	public static Truck make(float x, float y, float width, float height, String imgName, boolean heroCar) {
		carSpeed = Util.getRandom(7);
		float fwOffset = 1.2f; // front wheel x offset
		float bwOffset = -1.1f; // back wheel x offset (1.2 and -1.1 good for full body truck)
		
			
		// Chooses the car and head images by name. They are static, so the most recent call sets
		// them for all trucks.
		if (imgName.contains("pam")){
			truckName = "car2.png";
			headName = "pam.png";
			
		}
		else if (imgName.contains("louie")){
			truckName = "car4.png";		
			headName = "louie.png";
		}
		else if (imgName.contains("julie")){
			truckName = "car3.png";
			headName = "julie.png";
		}
		else {
			truckName = "car1.png";
			headName = "dan.png";
		}
		
		Truck truck = new Truck(width, height, truckName);
		truck.setPassThrough(7);
		truck.setBoxPhysics(.3f, 0, 0, BodyDef.BodyType.DynamicBody, false, x, y);
		Level.sCurrent.addSprite(truck, 0);
		
		truck.makeHead(x, y, width, height);
		truck.addWheel(x + bwOffset, y - height, width, height, -width / 2 + height / 2 + bwOffset, 0, heroCar, imgName);
		truck.addWheel(x + width - height + bwOffset, y - height, -1, height, width / 2 - height / 2 + fwOffset, 1, heroCar, imgName);
		return truck;
	}

	/**
	 * Remove the truck with its own wheels and head
	 */
	@Override
	public void remove(boolean quiet) {
		super.remove(quiet);
		head.remove(true);
		wheel[0].remove(true);
		wheel[1].remove(true);
	}

	public void setJumpMode() {
		if (jumpMode == 1)
			return;
		jumpMode = 1;
		toggleMotorDirection();
	}
}
