// Stand-in for the sound SDK's headset state (com.alipay.headset, not served): the plug flag that
// the project's HeadsetReceiver sets from HEADSET_PLUG broadcasts and SonicWaveManager reads
// before sending.
package com.alipay.headset;

public final class HeadsetStateHolder {
    private static final HeadsetStateHolder INSTANCE = new HeadsetStateHolder();

    public volatile boolean plugged;

    public static HeadsetStateHolder getInstance() {
        return INSTANCE;
    }
}
