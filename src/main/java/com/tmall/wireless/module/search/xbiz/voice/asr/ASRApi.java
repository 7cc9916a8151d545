/*
 * Keeps the speech-recognition app key, a fallback status page address and a static flag; init
 * ignores its context and only sets the flag that isInit returns.
 */
package com.tmall.wireless.module.search.xbiz.voice.asr;

import android.content.Context;

public class ASRApi {

    public final static String AppKey = "YOUR_APP_KEY";
    private static boolean isInit = false;

    public static synchronized void init(Context context) {
        isInit = true;
    }

    public static boolean isInit(){
        return isInit;
    }


    public final static String DEGRAD_URL = "http://www.store.example/go/rgn/voice/svcstatus/tm.html";
}
