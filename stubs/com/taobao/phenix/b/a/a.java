// Stand-in for the Phenix image library's obfuscated decode helper com.taobao.phenix.b.a.a (not served).
package com.taobao.phenix.b.a;

public class a {
    /** The largest power of two that keeps the image at least as big as the target. */
    public static int findBestSampleSize(int width, int height, int targetWidth, int targetHeight) {
        int sample = 1;
        if (targetWidth <= 0 || targetHeight <= 0) {
            return sample;
        }
        while (width / (sample * 2) >= targetWidth && height / (sample * 2) >= targetHeight) {
            sample *= 2;
        }
        return sample;
    }
}
