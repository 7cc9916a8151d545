// Stand-in for the maker's image library (com.taobao.phenix, not served; names as the code spells them):
// bitmap decoding helpers.
package com.taobao.phenix.b.a;

public class a {
    /** The largest power of two that scales width x height down to no less than the wanted size. */
    public static int findBestSampleSize(int width, int height, int wantedWidth, int wantedHeight) {
        int sample = 1;
        if (wantedWidth <= 0 || wantedHeight <= 0) {
            return sample;
        }
        while (width / (sample * 2) >= wantedWidth && height / (sample * 2) >= wantedHeight) {
            sample *= 2;
        }
        return sample;
    }
}
