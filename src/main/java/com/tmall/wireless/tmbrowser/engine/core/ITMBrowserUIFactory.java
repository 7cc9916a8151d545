/*
 * Factory for the platform-side controls that render each logical view kind: text, image, panel,
 * tab host, tab title, tab content, list, carrousel and audio player. It also supplies the Android
 * Context it works in.
 */
package com.tmall.wireless.tmbrowser.engine.core;

import android.content.Context;

import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMAudioPlayerControl;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMCarrouselControl;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMImageControl;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMListControl;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMPanelControl;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMTabContentControl;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMTabHostControl;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMTabTitleControl;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMTextControl;

public interface ITMBrowserUIFactory {

    Context getContext();

    /**
     * Each getter returns a control for one view kind; whether it is new or shared per call is
     * left to the implementation.
     */
    ITMTextControl getText();

    ITMImageControl getImage();

    ITMPanelControl getPanel();

    ITMTabHostControl getTabHost();

    ITMTabTitleControl getTabTitle();

    ITMTabContentControl getTabContent();

    ITMListControl getList();

    ITMCarrouselControl getCarrousel();
    
    ITMAudioPlayerControl getAudioPlayer();
}
