// Stand-in for the maker's SDK's BitmapConvertor (not served): reshapes a loaded bitmap before it is shown.
package com.taobao.tao.imagepool;

import android.graphics.Bitmap;

public interface BitmapConvertor {
    Bitmap convert(Bitmap source);
}
