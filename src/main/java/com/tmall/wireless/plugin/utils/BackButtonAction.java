/*
 * Action-bar back button that forwards a tap to an ITMController as message 10002 instead of
 * handling navigation itself. The constructors only choose how the button looks (the default back
 * drawable, another drawable or a supplied view), and all of them share the same action.
 */
package com.tmall.wireless.plugin.utils;

import android.view.View;

import com.tmall.markupartist.android.widget.ActionBar;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.module.ITMController;

public class BackButtonAction extends ActionBar.AbstractAction {
    private ITMController controller;

    private String title;

    public BackButtonAction(ITMController controller) {
        super(PluginResources.DrawableIds.tmall_btn_bar_back);
        this.controller = controller;
    }

    public BackButtonAction(ITMController controller, String title) {
        super(PluginResources.DrawableIds.tmall_btn_bar_back);
        this.controller = controller;
        this.title = title;
    }

    public BackButtonAction(ITMController controller, int drawableId) {
        super(drawableId);
        this.controller = controller;
    }

    /**
     * Uses a caller-supplied view; backText is passed through to the superclass unchanged.
     */
    public BackButtonAction(ITMController controller, View view, boolean backText) {
        super(view, backText);
        this.controller = controller;
    }

    @Override
    // sends the back message to the controller
    public void performAction(View view) {
        controller.sendMessage(10002, null);
    }

}
