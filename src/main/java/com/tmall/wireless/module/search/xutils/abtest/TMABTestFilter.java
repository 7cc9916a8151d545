/*
 * Holds one public method with an empty body and no state.
 */
package com.tmall.wireless.module.search.xutils.abtest;

public class TMABTestFilter {
	public void setBluckInfo() {
	}
}
