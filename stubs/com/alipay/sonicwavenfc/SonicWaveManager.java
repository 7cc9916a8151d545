// Stand-in for the sound SDK's manager (com.alipay.sonicwavenfc, not served): starts and stops the
// tone sender (com.alipay.sound.transfer.SoundSender) and the receiver (ReceiveBuffer with the
// project's RecordThread / ReceiveThread), and hands their events to the project's
// SonicWaveHandler on the main looper. Sending is refused (onSendDataFailed(1)) while a wired
// headset is plugged in, as the project's HeadsetReceiver reports it.
package com.alipay.sonicwavenfc;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;

import com.alipay.audiorecv.ReceiveBuffer;
import com.alipay.headset.HeadsetReceiver;
import com.alipay.headset.HeadsetStateHolder;
import com.alipay.sound.transfer.ReceiveDataListener;
import com.alipay.sound.transfer.SoundSender;

import java.nio.charset.Charset;

public class SonicWaveManager {
    public static final int ERROR_HEADSET_PLUGGED = 1;

    private static SonicWaveManager instance;

    Handler handler;
    SonicWaveNFCHandler callback;
    private final ReceiveDataForwarder receiveForwarder = new ReceiveDataForwarder(this);
    private final HeadsetStateHolder headsetState = HeadsetStateHolder.getInstance();
    private HeadsetReceiver headsetReceiver;
    private Context context;
    private SoundSender sender;
    private volatile boolean receiving;

    public static synchronized SonicWaveManager getInstance() {
        if (instance == null) {
            instance = new SonicWaveManager();
        }
        return instance;
    }

    public ReceiveDataListener getReceiveDataHandler() {
        return receiving ? receiveForwarder : null;
    }

    public synchronized void init(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        handler = new SonicWaveHandler(this, app.getMainLooper());
        if (this.context != null && headsetReceiver != null) {
            try {
                this.context.unregisterReceiver(headsetReceiver);
            } catch (Exception e) {
            }
        }
        this.context = app;
        headsetReceiver = new HeadsetReceiver();
        app.registerReceiver(headsetReceiver, new IntentFilter("android.intent.action.HEADSET_PLUG"));
    }

    public boolean isHeadsetPlugged() {
        return headsetState.plugged;
    }

    public synchronized void startSendData(String data, int timeoutSeconds, int pauseSeconds, int volume,
                                           SonicWaveNFCHandler callback) {
        stopSendData();
        this.callback = callback;
        if (headsetState.plugged) {
            callback.onSendDataFailed(ERROR_HEADSET_PLUGGED);
            return;
        }
        sender = new SoundSender(data.getBytes(Charset.forName("GBK")), timeoutSeconds, pauseSeconds, volume,
                new SendDataForwarder(this));
        sender.start();
    }

    public synchronized void stopSendData() {
        if (sender != null) {
            sender.stopSending();
            sender = null;
        }
    }

    public synchronized boolean isSending() {
        return sender != null;
    }

    public synchronized void startReceiveData(int timeoutSeconds, SonicWaveNFCHandler callback) {
        this.callback = callback;
        receiving = true;
        ReceiveBuffer.getInstance().start(timeoutSeconds * 1000L);
    }

    public synchronized void stopReceiveData() {
        if (receiving) {
            receiving = false;
            ReceiveBuffer.getInstance().stop();
        }
    }

    public boolean isReceiving() {
        return receiving;
    }
}
