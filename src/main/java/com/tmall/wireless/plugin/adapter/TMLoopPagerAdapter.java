/*
 * Abstract pager adapter that defines a loop length constant and a starting-page mapping.
 */
package com.tmall.wireless.plugin.adapter;

import android.support.v4.view.PagerAdapter;

public abstract class TMLoopPagerAdapter extends PagerAdapter {

    public static final int DEFAULT_LOOP_COUNT = 10 * 200;

    public abstract int getInitialItem(int item);

}
