// Stand-in for the image-filter SDK's obfuscated filter item com.alibaba.android.babylon.imagefilter.b.a
// (not served): the preview picture, name and index of one filter.
package com.alibaba.android.babylon.imagefilter.b;

public class a {
    private final int imageResId;
    private final String filterName;
    private final int filterIndex;

    public a(int imageResId, String filterName, int filterIndex) {
        this.imageResId = imageResId;
        this.filterName = filterName;
        this.filterIndex = filterIndex;
    }

    public int getImageResId() {
        return imageResId;
    }

    public String getFilterName() {
        return filterName;
    }

    public int getFilterIndex() {
        return filterIndex;
    }
}
