/*
 * Shows a centred custom toast whose single TextView is filled either with a caller's text or with
 * a string resource after placeholder substitution. The layout is inflated once in the constructor
 * and its TextView is kept, so each show call only swaps the text and duration and then calls
 * show() on the same instance.
 */
package com.tmall.wireless.module.search.xbiz.fulllink.component;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.tmall.wireless.plugin.R;

public class TMSearchFullLinkToast extends Toast {
    private static final String PLACEHOLDER = "_toast_";
    private Context context;
    private TextView msgTv;

    public TMSearchFullLinkToast(Context context) {
        super(context);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.tm_search_full_link_toast, null);
        msgTv = (TextView) v.findViewById(R.id.tm_search_full_link_toast);
        this.setView(v);
        this.setGravity(Gravity.CENTER, 0, 0);
    }

    public void showMessage(String text) {
        showMessage(text, LENGTH_SHORT);
    }

    public void showMessage(String text, int duration) {
        msgTv.setText(text);
        setDuration(duration);
        this.show();
    }

    public void showPlaceholderMessage(String placeholderText) {
        showPlaceholderMessage(placeholderText, LENGTH_SHORT);
    }

    /**
     * Every occurrence of "_toast_" in the resource string is replaced, so a resource "added
     * _toast_ again" with "shoes" becomes "added shoes again". A null argument makes
     * String.replace throw before anything is shown.
     */
    public void showPlaceholderMessage(String placeholderText, int duration) {
        String origin = context.getResources().getString(R.string.tm_search_full_link_toast);
        String text = origin.replace(PLACEHOLDER, placeholderText);
        msgTv.setText(text);
        setDuration(duration);
        this.show();
    }
}
