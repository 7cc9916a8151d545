/*
 * Position, speed and bitmap of one falling flake; create places it at random just above the top
 * edge.
 */
package com.tmall.wireless.plugin.ui;

import android.graphics.Bitmap;

public class FallingFlake {
	float x = 0;
	float y = 0;
	float speed = 0;

	int width = 0;
	int height = 0;

	Bitmap bitmap = null;

	boolean landed = false;

	static FallingFlake create(float screenWidth, Bitmap bitmap) {
		FallingFlake flake = new FallingFlake();

		flake.width = bitmap.getWidth();
		flake.height = bitmap.getHeight();
		// x lies in [0, screenWidth - width), which keeps the bitmap within the screen
		// horizontally.
		flake.x = (float) Math.random() * (screenWidth - flake.width);
		// Starts 100 + height to 100 + 2×height above the top; for example, a 40-pixel bitmap
		// starts between -140 and -180.
		flake.y = -100 - (flake.height + (float) Math.random() * flake.height);
		// Ranges from 270 to 570; FlakeHandler multiplies it by elapsed seconds, so the unit is
		// pixels per second.
		flake.speed = 270 + (float) Math.random() * 300 ;
		flake.bitmap = bitmap;
		flake.landed = false;
		return flake;
	}
}
