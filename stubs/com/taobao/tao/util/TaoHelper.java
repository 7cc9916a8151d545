// Stand-in for the host app's TaoHelper (not served): the TTID (channel id) of this install, read
// from the system property "tmall.ttid" when set.
package com.taobao.tao.util;

public class TaoHelper {
    public static String getTTID() {
        return System.getProperty("tmall.ttid", "700407@tmall_android_1.0");
    }
}
