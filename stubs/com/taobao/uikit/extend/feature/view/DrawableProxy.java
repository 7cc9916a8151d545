// Stand-in for the maker's UI kit's DrawableProxy (com.taobao.uikit, not served): a drawable that stands
// for another one. Nothing in the project makes one; TMBaseImageView asks such a drawable for the real one.
package com.taobao.uikit.extend.feature.view;

import android.graphics.drawable.Drawable;

public abstract class DrawableProxy extends Drawable {
    public abstract Drawable getRealDrawable();
}
