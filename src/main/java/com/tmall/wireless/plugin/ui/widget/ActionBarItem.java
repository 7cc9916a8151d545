/*
 * Wraps an event id and a listener in an action bar action whose icon is the given drawable; a
 * press forwards the id and the pressed view to the listener.
 */
package com.tmall.wireless.plugin.ui.widget;

import android.view.View;

import com.tmall.markupartist.android.widget.ActionBar;
import com.tmall.wireless.common.ui.ITMUIEventListener;

/**
 * An action bar button with an icon that reports its event id to the listener when pressed.
 */
public class ActionBarItem extends ActionBar.AbstractAction {
    private final int eventId;
    private final ITMUIEventListener listener;

    public ActionBarItem(int eventId, int drawableId, ITMUIEventListener listener) {
        super(drawableId);
        this.eventId = eventId;
        this.listener = listener;
    }

    @Override
    public void performAction(View view) {
        // With a null listener a press does nothing.
        if (listener != null) {
            listener.onTrigger(eventId, view);
        }
    }
}
