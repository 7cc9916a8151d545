// Stand-in for the sound SDK's callback interface (com.alipay.sonicwavenfc, not served); its
// methods run on the main looper through the project's SonicWaveHandler.
package com.alipay.sonicwavenfc;

public interface SonicWaveNFCHandler {
    void onSendDataStarted();

    void onSendDataFailed(int errorCode);

    void onSendDataTimeout();

    void onSendDataInfo(String info);

    void onReceiveDataStarted();

    void onReceiveDataFailed(int errorCode);

    void onReceiveDataTimeout();

    void onDataReceived(String data);

    void onReceiveDataInfo(String info);
}
