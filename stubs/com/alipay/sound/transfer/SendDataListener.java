// Stand-in for the sound SDK's send callback (com.alipay.sound.transfer, not served).
package com.alipay.sound.transfer;

public interface SendDataListener {
    void onSendDataStarted();

    void onSendDataTimeout();

    void OnSendDataInfo(String info);
}
