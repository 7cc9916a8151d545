/*
 * Builds the vertical LinearLayout that wraps each home page module, filling the width and sized
 * to its content.
 */
package com.tmall.wireless.plugin.module.homepage.layoutbuilder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * The vertical, full-width wrapper that a home page module is built into.
 */
final class ContainerFactory {

    /**
     * Private, so the class is used only through its static method.
     */
    private ContainerFactory() {
    }

    static LinearLayout getContainer(Context context) {
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        // A height of WRAP_CONTENT lets the container grow with the rows added to it.
        container.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return container;
    }
}
