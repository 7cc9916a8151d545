package com.tmall.wireless.plugin.module.newproduct;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages the three new-product tabs; page i is the i-th fragment of the list.
 */
public class TMNewProductPagerAdapter extends FragmentPagerAdapter {

    private final ArrayList<Fragment> fragments;

    public TMNewProductPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
