/*
 * newFragment maps a fragment tag to a new Fragment instance for the input screen.
 */
package com.tmall.wireless.module.search.xbiz.input.model;

import android.support.v4.app.Fragment;

/**
 * Creates the fragments of the input screen by their tags.
 */
public interface ITMInputFragmentModel {
    public Fragment newFragment(String tag);
}
