// Stand-in for the sound SDK's entry point (com.alipay.sonicwavenfc.a, name kept as the code spells
// it; not served): the calls the plug-in makes, handed on to SonicWaveManager.
package com.alipay.sonicwavenfc;

import android.content.Context;

public class a {
    private static a instance;

    public static synchronized a getInstance() {
        if (instance == null) {
            instance = new a();
        }
        return instance;
    }

    public void initSonicWaveNFC(Context context) {
        SonicWaveManager.getInstance().init(context);
    }

    public void printPara() {
        android.util.Log.d("SonicWaveNFC", "send " + isSendSoincWave() + ", receive " + isReceiverSoincWave()
                + ", headset " + SonicWaveManager.getInstance().isHeadsetPlugged());
    }

    /** data goes out as tones for timeoutSeconds, repeated after pauseSeconds, at volume percent. */
    public void startSendData(String data, int timeoutSeconds, int pauseSeconds, int volume, Context context,
                              SonicWaveNFCHandler handler) {
        SonicWaveManager.getInstance().startSendData(data, timeoutSeconds, pauseSeconds, volume, handler);
    }

    /** Listens for at most timeoutSeconds; maxLength is not needed here, as each frame carries its length. */
    public void startReceiveData(int timeoutSeconds, int maxLength, Context context, SonicWaveNFCHandler handler) {
        SonicWaveManager.getInstance().startReceiveData(timeoutSeconds, handler);
    }

    public void stopSendData() {
        SonicWaveManager.getInstance().stopSendData();
    }

    public void stopReceiveData() {
        SonicWaveManager.getInstance().stopReceiveData();
    }

    public boolean isSendSoincWave() {
        return SonicWaveManager.getInstance().isSending();
    }

    public boolean isReceiverSoincWave() {
        return SonicWaveManager.getInstance().isReceiving();
    }
}
