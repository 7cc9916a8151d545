/*
 * Exposes only the current alpha, from 0 to 255, for others to read.
 */
package com.tmall.wireless.ui.widget;

/**
 * A drawable whose alpha is animated (fade in); shape features draw with the same alpha.
 */
public interface AlphaDrawable {
    int getAlpha();
}
