/*
 * Stores a fixed number of route points in two parallel arrays, filled in order by chained to
 * calls, with mSize counting the points added.
 */
package edu.ralnono.cse.lol;

/**
 * Points that a sprite moves through, each the sprite's bottom left corner, in metres
 */
public class Route {
	final float[] mX;
	final float[] mY;
	int mSize;

	/**
	 * A route of up to points points
	 */
	public Route(int points) {
		mX = new float[points];
		mY = new float[points];
	}

	/**
	 * Add a point
	 */
	public Route to(float x, float y) {
		// At most the count given to the constructor may be added; a further call indexes past the
		// arrays.
		mX[mSize] = x;
		mY[mSize++] = y;
		return this;
	}
}
