/*
 * Holds an hour and minute pair as plain mutable ints, both 0 until set.
 */
package com.tmall.wireless.module.search.dataobject;

public class RealTimeToShow {
	public int hour;
	public int minute;
}
