/*
 * Base fragment for the search input screens: it reads an "rn" argument at creation, tracks
 * whether the fragment is between onCreate and onDestroy, and links each fragment to the fragments
 * around it in two directions. Upward, notifyOberserver hands an event to the parent fragment, or
 * to the activity when there is no parent fragment, if that object implements
 * ITMSearchFragmentParent. Downward, key presses and activity results are passed to child
 * fragments. A child only receives them if a subclass has registered its tag with
 * addChildFragmentTag and the child fragment manager can find it under that tag.
 */
package com.tmall.wireless.module.search.xbiz.input.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.tmall.wireless.module.search.xbiz.input.model.EventId;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public abstract class TMBaseInputFragment extends Fragment implements
        ITMSearchFragmentParent {

    /**
     * Only fragments whose tags are in this set receive key and result dispatch; being a set, a
     * tag added twice is stored once.
     */
    private Set<String> fragmentTags = new HashSet<String>();

    private String rn;
    /**
     * True only from the end of onCreate until onDestroy.
     */
    private boolean isCreated = false;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        this.parseCommonArgument();
        this.isCreated = true;
    }

    private void parseCommonArgument() {
        Bundle bundle = getArguments();
        // rn stays null when there are no arguments or the bundle is empty.
        if (bundle != null && bundle.size() != 0) {
            this.rn = bundle.getString("rn");
        }
    }

    @Override
    public void onActivityCreated(Bundle paramBundle) {
        super.onActivityCreated(paramBundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.isCreated = false;
    }

    protected String getRn() {
        return rn;
    }

    protected boolean isCreated() {
        return isCreated;
    }

    protected void showToast(final String toastStr) {
        if (getActivity() != null && !TextUtils.isEmpty(toastStr)) {
            Toast.makeText(getActivity(), toastStr, Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * The parent fragment takes precedence over the activity; both are null when the fragment is
     * detached, so the result can be null.
     */
    protected Object getParent() {
        Object obj = getParentFragment();
        return obj == null ? getActivity() : obj;
    }

    protected ITMSearchFragmentParent getObserver() {
        // isInstance(null) is false, so a detached fragment or a parent that does not implement
        // the interface yields null.
        if (ITMSearchFragmentParent.class.isInstance(getParent()))
            return (ITMSearchFragmentParent) getParent();
        else
            return null;
    }

    public void notifyOberserver(EventId eventId, Object obj) {
        ITMSearchFragmentParent p = getObserver();
        // Events are dropped silently when there is no observer.
        if (p != null) {
            p.onChildFragmentMessage(eventId, obj);
        }
    }

    protected final void addChildFragmentTag(String tag) {
        this.fragmentTags.add(tag);
    }

    private ArrayList<TMBaseInputFragment> getChildFragments() {
        ArrayList<TMBaseInputFragment> childFragments = new ArrayList<TMBaseInputFragment>();
        FragmentManager manager = getChildFragmentManager();
        // Iteration follows HashSet order, not registration order; tags with no fragment, or whose
        // fragment is not a TMBaseInputFragment, are skipped.
        for (String tag : this.fragmentTags) {
            Fragment f = manager.findFragmentByTag(tag);
            if (TMBaseInputFragment.class.isInstance(f)) {
                childFragments.add((TMBaseInputFragment) f);
            }
        }
        return childFragments;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        ArrayList<TMBaseInputFragment> childs = this.getChildFragments();
        // The first child that returns true stops the loop, so later children never see the key;
        // with no children the method returns false.
        for (TMBaseInputFragment child : childs) {
            if (child.onKeyDown(keyCode, event)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ArrayList<TMBaseInputFragment> childs = this.getChildFragments();
        // Every child gets every result whatever the request code, and Fragment's own
        // onActivityResult is not called.
        for (TMBaseInputFragment child : childs) {
            child.onActivityResult(requestCode, resultCode, data);
        }
    }

    protected void hideSoftInput() {
        Context ctx = this.getActivity();
        View v = this.getView();
        // Does nothing before the view exists or after the fragment is detached.
        if (ctx != null && v != null) {
            InputMethodManager imm = (InputMethodManager) ctx
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
