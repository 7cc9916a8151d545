/*
 * Decides whether an event is sampled: about one in samplingRate calls returns true, and every
 * call does when printLog is on.
 */
package com.tmall.wireless.aliadapter.usertrack;

import com.tmall.wireless.aliadapter.configcenter.BuildInfo;

public class SamplingUtils {

    public static boolean getRetBySamplingRate(final int samplingRate) {

        int rate = samplingRate == 0 ? 100 : samplingRate;
        int random = (int) (Math.random() * 100);
        // With rate 10, random runs 0..99 and hits on 0, 10 … 90, ten in a hundred. Rate 0 was
        // turned into 100 above, so the modulo never divides by zero.
        boolean ret = (random % rate == 0);

        // 打开printLog时，总是命中采样
        if (BuildInfo.printLog != null && BuildInfo.printLog.booleanValue()) {
            ret = true;
        }
        return ret;

    }

}
