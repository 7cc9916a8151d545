// Stand-in for the UI kit library (com.taobao.uikit, not served): the ordered features of one
// host view. Adding a feature hands it the host; at most one feature of each class is kept.
package com.taobao.uikit.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import com.taobao.uikit.feature.features.AbsFeature;

public class FeatureList<T extends View> extends ArrayList<AbsFeature<? super T>> implements IFeatureList<T> {
    private final T mHost;

    public FeatureList(T host) {
        mHost = host;
    }

    /** Passes the host's XML attributes to every feature present now. */
    public void init(Context context, AttributeSet attrs, int defStyle) {
        for (AbsFeature<? super T> feature : this) {
            feature.constructor(context, attrs, defStyle);
        }
    }

    public boolean addFeature(AbsFeature<? super T> feature) {
        if (feature == null || findFeature(featureClass(feature)) != null) {
            return false;
        }
        add(feature);
        feature.setHost(mHost);
        if (mHost != null) {
            mHost.requestLayout();
        }
        return true;
    }

    public AbsFeature<? super T> findFeature(Class<? extends AbsFeature<? super T>> featureClass) {
        for (AbsFeature<? super T> feature : this) {
            if (feature.getClass() == featureClass) {
                return feature;
            }
        }
        return null;
    }

    public boolean removeFeature(Class<? extends AbsFeature<? super T>> featureClass) {
        AbsFeature<? super T> feature = findFeature(featureClass);
        return feature != null && remove(feature);
    }

    public void clearFeatures() {
        clear();
    }

    @SuppressWarnings("unchecked")
    private Class<? extends AbsFeature<? super T>> featureClass(AbsFeature<? super T> feature) {
        return (Class<? extends AbsFeature<? super T>>) feature.getClass();
    }
}
