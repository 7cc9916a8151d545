/*
 * Carousel tap handler. It finds the scroll view's child at the tapped position and sends a CLICK
 * to the shared event helper, with that child's control as the target.
 */
package com.tmall.wireless.tmbrowser.engine.ui.physics.impl;

import android.view.View;

import com.tmall.wireless.tmbrowser.engine.datatype.ITMAction;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMViewControl;
import com.tmall.wireless.tmbrowser.engine.ui.widget.multiscreenview.TMMultiScreenView;

/**
 * A tap on a carousel screen is a CLICK on the control shown on that screen, bubbled up the logic
 * tree from there.
 */
class ItemClickListener implements TMMultiScreenView.OnItemClick
{
    private final TMCarrouselControl control;
    
    ItemClickListener(TMCarrouselControl control)
    {
        this.control = control;
    }
    
    @Override
    public void onItemClick(View view, int position)
    {
        View child = control.scrollView.getChildAt(position);
        // When the child is missing or is not a control, e.g. a position past the last child where
        // getChildAt returns null, the carousel control itself takes the click.
        ITMViewControl target = child instanceof ITMViewControl ? (ITMViewControl)child : control;
        ITMViewControl.ViewControlHelper.handleEvent(ITMAction.TriggerType.CLICK, target);
    }
}
