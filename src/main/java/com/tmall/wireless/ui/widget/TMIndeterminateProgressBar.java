/*
 * Builds an ImageView that starts spinning as soon as it is constructed, serving as an endless
 * busy indicator. Each constructor seeds default rotation values (0 to 360 degrees about the
 * centre, 800 ms per turn), and init lets XML attributes override them. It then builds the
 * rotation with the static getRotateAnimation and starts it with startAnimation. Both helpers are
 * public static, so other views can reuse them for the same kind of animation.
 */
package com.tmall.wireless.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.tmall.wireless.plugin.R;

public class TMIndeterminateProgressBar extends ImageView {
	private static final float DEFAULT_FROMDEGREE = 0F;
	private static final float DEFAULT_TODEGREE = 360F;
	private static final float DEFAULT_PIVOTX = 0.5f;
	private static final float DEFAULT_PIVOTY = 0.5f;
	private static final int DEFAULT_DURATION = 800;
	private float fromDegree;
	private float toDegree;
	private float pivotX;
	private float pivotY;
	private int duration;

	/**
	 * Each constructor sets the same defaults before init, because init only overwrites them when
	 * attributes are present.
	 */
	public TMIndeterminateProgressBar(Context context) {
		super(context);
		this.pivotX = 0.5f;
		this.pivotY = 0.5f;
		this.fromDegree = 0.0F;
		this.toDegree = 360.0F;
		this.duration = DEFAULT_DURATION;
		init(context, null);
	}

	public TMIndeterminateProgressBar(Context context,
			AttributeSet attrs) {
		super(context, attrs);
		this.pivotX = 0.5f;
		this.pivotY = 0.5f;
		this.fromDegree = 0.0F;
		this.toDegree = 360.0F;
		this.duration = DEFAULT_DURATION;
		init(context, attrs);
	}

	public TMIndeterminateProgressBar(Context context,
			AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.pivotX = 0.5f;
		this.pivotY = 0.5f;
		this.fromDegree = 0.0F;
		this.toDegree = 360.0F;
		this.duration = DEFAULT_DURATION;
		init(context, attrs);
	}

	/**
	 * With null attrs, as from the one-argument constructor, the defaults stay and the view still
	 * spins.
	 */
	private void init(Context context, AttributeSet attrs) {
		if (attrs != null) {
			TypedArray typedArray = context.obtainStyledAttributes(
					attrs, R.styleable.TMIndeterminateProgressBar);
			this.pivotX = typedArray.getFloat(
					R.styleable.TMIndeterminateProgressBar_pivotX, 0.5f);
			this.pivotY = typedArray.getFloat(
					R.styleable.TMIndeterminateProgressBar_pivotY, 0.5f);
			this.fromDegree = typedArray.getFloat(
					R.styleable.TMIndeterminateProgressBar_fromDegree, 0.0F);
			this.toDegree = typedArray.getFloat(
					R.styleable.TMIndeterminateProgressBar_toDegree, 360.0F);
			this.duration = typedArray.getInt(
					R.styleable.TMIndeterminateProgressBar_duration, DEFAULT_DURATION);
			// The TypedArray must be recycled once read, since the framework reuses these arrays.
			typedArray.recycle();
		}
		// A repeat count of -1 is Animation.INFINITE, so the rotation loops forever. A null
		// interpolator selects linear timing.
		Animation rotateAnimation = getRotateAnimation(
				this.fromDegree, this.toDegree, this.pivotX, this.pivotY,
				this.duration, -1, null);
		// Visibility 0 is View.VISIBLE, so the bar shows itself while it starts spinning.
		startAnimation(this, rotateAnimation, 0, null);
	}

	public static Animation getRotateAnimation(float fromDegrees,
			float toDegrees, float pivotXValue, float pivotYValue,
			int durationMillis, int repeatCount,
			Interpolator interpolator) {
		// The 1 arguments are Animation.RELATIVE_TO_SELF, so the pivots are fractions of the
		// view's own size; 0.5 and 0.5 turn it about its centre.
		RotateAnimation rotateAnimation = new RotateAnimation(fromDegrees,
				toDegrees, 1, pivotXValue, 1, pivotYValue);
		rotateAnimation.setRepeatCount(repeatCount);
		rotateAnimation.setDuration(durationMillis);
		// A linear interpolator keeps the angular speed constant, so each 360-degree turn runs
		// into the next without easing in or out.
		if (interpolator != null)
			rotateAnimation.setInterpolator(interpolator);
		else
			rotateAnimation.setInterpolator(new LinearInterpolator());
		return rotateAnimation;
	}

	/**
	 * Attaches the listener before starting the animation, so it can receive the start callback.
	 * For a null view, only the listener is set.
	 */
	public static void startAnimation(View view,
			Animation animation, int visibility,
			Animation.AnimationListener listener) {
		if (listener != null)
			animation.setAnimationListener(listener);
		if (view != null) {
			view.startAnimation(animation);
			view.setVisibility(visibility);
		}
	}
}
