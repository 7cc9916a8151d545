/*
 * Clamps ints or doubles into [min, max]; for example clamp(15, 0, 10) returns 10 and clamp(-3, 0,
 * 10) returns 0.
 */
package com.tmall.wireless.mui.util;

public final class MathUtil {

	/**
	 * 限制取值范围
	 */
	public static int clamp(int value, int min, int max) {
		return value < min ? min : (value > max ? max : value);
	}

	/**
	 * 限制取值范围
	 */
	public static double clamp(double value, double min, double max) {
		return value < min ? min : (value > max ? max : value);
	}

}
