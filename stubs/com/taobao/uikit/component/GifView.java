// Stand-in for the maker's UI kit's GifView (com.taobao.uikit, not served): the base view of animated
// GIF views (subclasses draw the movie).
package com.taobao.uikit.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifView extends ImageView {

    public interface OnPlayEndListener {
        void OnPlayEnd();
    }

    public GifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
