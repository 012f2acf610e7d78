/*
 * Base of every level object: a sprite is made with a size and an image, then given one Box2D body
 * with one fixture by box or circle, which also add it to sCurrent's draw list at z 0. The body's
 * position is the sprite's centre, while the public methods take bottom left corners, so every
 * placement adds half the size. Level.render drives routes and drawing, and Level's contact
 * listener calls onCollide, which subclasses override; remove is the one way out of the level.
 */
package edu.ralnono.cse.lol;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;

/**
 * Something in a level with a Box2D body and an image drawn stretched over its size, in metres
 */
public abstract class PhysicsSprite {
	public Body mBody;
	final float mWidth;
	final float mHeight;
	TextureRegion mImage;
	int mZIndex;
	/**
	 * Stored negated as the fixture's group index; Box2D never lets two fixtures with the same
	 * negative group collide, and 0 means no group.
	 */
	short mPassThrough;
	String mInfoText = "";
	String mDisappearSound;
	boolean mCanDrag;
	boolean mDisappearOnTouch;
	/**
	 * Set by remove; handlers and timers check it because the body is destroyed.
	 */
	boolean mRemoved;
	Route mRoute;
	float mRouteSpeed;
	boolean mRouteLoop;
	/**
	 * Index of the route point being headed for.
	 */
	int mRouteIndex;

	PhysicsSprite(float width, float height, String imgName) {
		mWidth = width;
		mHeight = height;
		Texture t = Media.sImages.get(imgName);
		// An unregistered name leaves mImage null, and draw then shows nothing.
		mImage = t == null ? null : new TextureRegion(t);
	}

	/**
	 * Give the sprite a box body whose bottom left corner is at (x, y)
	 */
	void setBoxPhysics(float density, float elasticity, float friction, BodyType type, boolean isSensor, float x, float y) {
		PolygonShape shape = new PolygonShape();
		// setAsBox takes half extents.
		shape.setAsBox(mWidth / 2, mHeight / 2);
		makeBody(shape, density, elasticity, friction, type, isSensor, x, y);
	}

	/**
	 * Give the sprite a circle body of that radius, centred on the sprite whose bottom left corner is
	 * at (x, y)
	 */
	void setCirclePhysics(float density, float elasticity, float friction, BodyType type, boolean isSensor, float x,
			float y, float radius) {
		CircleShape shape = new CircleShape();
		shape.setRadius(radius);
		makeBody(shape, density, elasticity, friction, type, isSensor, x, y);
	}

	private void makeBody(Shape shape, float density, float elasticity, float friction, BodyType type, boolean isSensor,
			float x, float y) {
		BodyDef bd = new BodyDef();
		bd.type = type;
		// Centre from the bottom left corner: x 10, y 2 and a 4 by 2 size put the body at (12, 3).
		bd.position.set(x + mWidth / 2, y + mHeight / 2);
		mBody = Level.sCurrent.mWorld.createBody(bd);
		FixtureDef fd = new FixtureDef();
		fd.shape = shape;
		fd.density = density;
		fd.restitution = elasticity;
		fd.friction = friction;
		fd.isSensor = isSensor;
		fd.filter.groupIndex = (short) -mPassThrough;
		mBody.createFixture(fd);
		// The fixture keeps its own copy of the shape, so the shape is freed here.
		shape.dispose();
		// Level.beginContact reads this back to find the colliding sprites.
		mBody.setUserData(this);
	}

	static <T extends PhysicsSprite> T box(T s, float x, float y, BodyType type, boolean isSensor) {
		// Density 1, no bounce and no friction.
		s.setBoxPhysics(1, 0, 0, type, isSensor, x, y);
		Level.sCurrent.addSprite(s, 0);
		return s;
	}

	static <T extends PhysicsSprite> T circle(T s, float x, float y, BodyType type, boolean isSensor) {
		// A 4 by 2 sprite gets radius 2, so the circle is taller than the image.
		s.setCirclePhysics(1, 0, 0, type, isSensor, x, y, Math.max(s.mWidth, s.mHeight) / 2);
		Level.sCurrent.addSprite(s, 0);
		return s;
	}

	/**
	 * Change the density, elasticity and friction of the sprite
	 */
	public void setPhysics(float density, float elasticity, float friction) {
		for (Fixture f : mBody.getFixtureList()) {
			f.setDensity(density);
			f.setRestitution(elasticity);
			f.setFriction(friction);
		}
		// Without this, a new density would not change the body's mass.
		mBody.resetMassData();
	}

	/** In metres */
	public float getWidth() {
		return mWidth;
	}

	/** In metres */
	public float getHeight() {
		return mHeight;
	}

	/** In metres a second */
	public float getXVelocity() {
		return mBody.getLinearVelocity().x;
	}

	/** In metres a second */
	public float getYVelocity() {
		return mBody.getLinearVelocity().y;
	}

	/**
	 * Add to the sprite's velocity; a static sprite first becomes kinematic when immune, else dynamic
	 */
	public void addVelocity(float x, float y, boolean immune) {
		if (mBody.getType() == BodyType.StaticBody)
			mBody.setType(immune ? BodyType.KinematicBody : BodyType.DynamicBody);
		mBody.setLinearVelocity(mBody.getLinearVelocity().add(x, y));
	}

	/**
	 * Spin at r radians a second; a static sprite becomes kinematic
	 */
	public void setRotationSpeed(float r) {
		if (mBody.getType() == BodyType.StaticBody)
			mBody.setType(BodyType.KinematicBody);
		mBody.setAngularVelocity(r);
	}

	/**
	 * Let gravity not act on the sprite
	 */
	public void setGravityDefy() {
		mBody.setGravityScale(0);
	}

	/**
	 * With false, the sprite still meets others but pushes none
	 */
	public void setCollisionEffect(boolean state) {
		for (Fixture f : mBody.getFixtureList())
			f.setSensor(!state);
	}

	/**
	 * Sprites that share this id never collide; it applies to bodies made after the call
	 */
	void setPassThrough(int id) {
		mPassThrough = (short) id;
	}

	/**
	 * Move along the route at that velocity, from its first point; at the last point start again when
	 * loop is true, else stop
	 */
	public void setRoute(Route route, float velocity, boolean loop) {
		// Kinematic, so the velocities that followRoute sets move it while gravity and collisions
		// do not.
		mBody.setType(BodyType.KinematicBody);
		mRoute = route;
		mRouteSpeed = velocity;
		mRouteLoop = loop;
		startRoute();
	}

	private void startRoute() {
		// Route points are bottom left corners, turned here into body centres.
		mBody.setTransform(mRoute.mX[0] + mWidth / 2, mRoute.mY[0] + mHeight / 2, mBody.getAngle());
		mRouteIndex = 1;
	}

	void followRoute(float step) {
		Vector2 to = new Vector2(mRoute.mX[mRouteIndex] + mWidth / 2, mRoute.mY[mRouteIndex] + mHeight / 2)
				.sub(mBody.getPosition());
		// If the point is still farther than one step's travel, head straight for it at full
		// speed. At speed 5 and step 1/60, the point counts as reached within 0.083 m; the
		// velocity is then left as it was and the next point is taken.
		if (to.len() > mRouteSpeed * step) {
			mBody.setLinearVelocity(to.setLength(mRouteSpeed));
		} else if (++mRouteIndex == mRoute.mSize) {
			// Looping jumps back to the first point; otherwise the sprite stops and mRoute is
			// cleared, so render no longer calls this.
			if (mRouteLoop) {
				startRoute();
			} else {
				mBody.setLinearVelocity(0, 0);
				mRoute = null;
			}
		}
	}

	/** A tag for the game's own use */
	public void setInfoText(String text) {
		mInfoText = text;
	}

	/** The tag that setInfoText gave */
	public String getInfoText() {
		return mInfoText;
	}

	/**
	 * With true, a finger that touches the sprite drags it
	 */
	public void setCanDrag(boolean canDrag) {
		mCanDrag = canDrag;
	}

	/**
	 * A touch removes the sprite
	 */
	public void setDisappearOnTouch() {
		mDisappearOnTouch = true;
	}

	/**
	 * The sound played when the sprite is removed
	 */
	public void setDisappearSound(String soundName) {
		mDisappearSound = soundName;
	}

	/**
	 * Take the sprite out of the level; unless quiet, its disappear sound plays
	 */
	public void remove(boolean quiet) {
		// A second call does nothing, so a body is never destroyed twice.
		if (mRemoved)
			return;
		mRemoved = true;
		Level.sCurrent.mSprites.removeValue(this, true);
		// Level runs collision handlers after the World step, where Box2D allows a body to be
		// destroyed.
		mBody.getWorld().destroyBody(mBody);
		if (!quiet)
			Media.playSound(mDisappearSound);
	}

	boolean contains(float x, float y) {
		// x and y are in world metres; a point inside any fixture counts.
		for (Fixture f : mBody.getFixtureList())
			if (f.testPoint(x, y))
				return true;
		return false;
	}

	void draw() {
		if (mImage != null) {
			Vector2 p = mBody.getPosition();
			// The body's position is the centre, so the image is drawn from the centre minus half
			// the size and rotated about its centre; Box2D angles are radians, while the batch
			// takes degrees.
			Lol.sBatch.draw(mImage, p.x - mWidth / 2, p.y - mHeight / 2, mWidth / 2, mHeight / 2, mWidth, mHeight, 1,
					1, mBody.getAngle() * MathUtils.radiansToDegrees);
		}
	}

	void onCollide(PhysicsSprite other) {
	}
}
