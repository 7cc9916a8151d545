// Stand-in for the sound SDK's receive callback (com.alipay.sound.transfer, not served), called by
// the project's RecordManager and ReceiveThread.
package com.alipay.sound.transfer;

public interface ReceiveDataListener {
    void onReceiveDataStarted();

    void onReceiveDataTimeout();

    void onDataReceived(byte[] data, int length, int sequence, int tag);
}
