/*
 * Callback pairing a canvas hook that can intercept drawing with a scrolling-state notice.
 */
package com.tmall.wireless.ui.feature;

import android.graphics.Canvas;
import android.view.View;

public interface TMInterceptOnDrawCallback<T extends View> {
   boolean interceptOnDraw(Canvas canvas);

   void scroll(boolean scrolling);
}
