// Stand-in for the sound SDK's receive forwarder (com.alipay.sonicwavenfc, not served): posts the
// receive events of RecordManager and ReceiveThread as codes 11-13 to the manager's handler, the
// counterpart of the project's SendDataForwarder.
package com.alipay.sonicwavenfc;

import com.alipay.sound.transfer.ReceiveDataListener;

class ReceiveDataForwarder implements ReceiveDataListener {
    private final SonicWaveManager manager;

    ReceiveDataForwarder(SonicWaveManager manager) {
        this.manager = manager;
    }

    public void onReceiveDataStarted() {
        manager.handler.obtainMessage(11).sendToTarget();
    }

    public void onReceiveDataTimeout() {
        manager.handler.obtainMessage(12).sendToTarget();
    }

    public void onDataReceived(byte[] data, int length, int sequence, int tag) {
        byte[] bytes = new byte[length];
        System.arraycopy(data, 0, bytes, 0, length);
        manager.handler.obtainMessage(13, bytes).sendToTarget();
    }
}
