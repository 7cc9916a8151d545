/*
 * Creates the Android control for each kind of logic view, all bound to the one Context given at
 * construction. Logic views ask for their control through the page's factory in createControl when
 * they are bound to the screen. Every getter builds a new control, so two calls never share a view
 * and each control belongs to the caller that asked for it. The same Context is handed out through
 * getContext, which the page uses to read the screen width it scales layouts to.
 */
package com.tmall.wireless.tmbrowser.engine.core.impl;

import android.content.Context;

import com.tmall.wireless.tmbrowser.engine.core.ITMBrowserUIFactory;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMAudioPlayerControl;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMCarrouselControl;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMImageControl;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMListControl;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMPanelControl;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMTabContentControl;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMTabHostControl;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMTabTitleControl;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMTextControl;
import com.tmall.wireless.tmbrowser.engine.ui.physics.impl.TMAudioPlayerControl;
import com.tmall.wireless.tmbrowser.engine.ui.physics.impl.TMCarrouselControl;
import com.tmall.wireless.tmbrowser.engine.ui.physics.impl.TMImageControl;
import com.tmall.wireless.tmbrowser.engine.ui.physics.impl.TMListControl;
import com.tmall.wireless.tmbrowser.engine.ui.physics.impl.TMPanelControl;
import com.tmall.wireless.tmbrowser.engine.ui.physics.impl.TMTabContentControl;
import com.tmall.wireless.tmbrowser.engine.ui.physics.impl.TMTabHostControl;
import com.tmall.wireless.tmbrowser.engine.ui.physics.impl.TMTabTitleControl;
import com.tmall.wireless.tmbrowser.engine.ui.physics.impl.TMTextControl;

/**
 * Android controls of the browser, a new one per call.
 */
public class TMBrowserUIFactory implements ITMBrowserUIFactory {

    /**
     * Held for the factory's whole lifetime and passed to every control it creates.
     */
    private final Context context;

    public TMBrowserUIFactory(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        // TMPage reads the display metrics from this to get the screen width in pixels.
        return context;
    }

    @Override
    public ITMTextControl getText() {
        // No caching or pooling: each call builds a fresh control.
        return new TMTextControl(context);
    }

    @Override
    public ITMImageControl getImage() {
        return new TMImageControl(context);
    }

    @Override
    public ITMPanelControl getPanel() {
        // Panels and pages both get this control; the container logic adds child controls to it.
        return new TMPanelControl(context);
    }

    @Override
    public ITMTabHostControl getTabHost() {
        return new TMTabHostControl(context);
    }

    @Override
    public ITMTabTitleControl getTabTitle() {
        return new TMTabTitleControl(context);
    }

    @Override
    public ITMTabContentControl getTabContent() {
        return new TMTabContentControl(context);
    }

    @Override
    public ITMListControl getList() {
        // The list control builds its own item views from the template and items given later.
        return new TMListControl(context);
    }

    @Override
    public ITMCarrouselControl getCarrousel() {
        return new TMCarrouselControl(context);
    }

    @Override
    public ITMAudioPlayerControl getAudioPlayer() {
        // Handed the url, description and style by TMAudioPlayer when bound.
        return new TMAudioPlayerControl(context);
    }
}
