/*
 * Forwards the carousel scroll view's callbacks to its scroll controller, reaching both through
 * the control's shared fields.
 */
package com.tmall.wireless.tmbrowser.engine.ui.physics.impl;

import com.tmall.wireless.tmbrowser.engine.ui.widget.multiscreenview.TMMultiScreenView;

/**
 * Moves the carousel's page indicator with the scroll view: while scrolling and when a screen
 * is reached.
 */
class ScrollListener implements TMMultiScreenView.OnScrollListener
{
    private final TMCarrouselControl control;
    
    ScrollListener(TMCarrouselControl control)
    {
        this.control = control;
    }
    
    @Override
    public void onScroll(int screenOffset)
    {
        // The view width is read on every scroll event rather than cached, and it is passed along
        // with the offset.
        control.scrollController.scrollCompute(control.scrollView.getWidth(), screenOffset);
    }
    
    @Override
    public void onViewScrollFinished(int startScreen, int endScreen, boolean userAction)
    {
        // Only the end screen is used. The start screen and whether the user caused the scroll are
        // ignored.
        control.scrollController.setCurrentPage(endScreen);
    }
}
