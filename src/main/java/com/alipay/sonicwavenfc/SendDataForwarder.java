/*
 * Turns SendDataListener callbacks into messages on the manager's handler, so each event is
 * handled on that handler's looper thread rather than on the thread that raised it. Codes 21, 22
 * and 23 are the ones SonicWaveHandler dispatches for send started, timeout and info.
 */
package com.alipay.sonicwavenfc;

import android.os.Message;

import com.alipay.sound.transfer.SendDataListener;

class SendDataForwarder implements SendDataListener
{
  private SonicWaveManager manager;

  SendDataForwarder(SonicWaveManager paramSonicWaveManager)
  {
    this.manager = paramSonicWaveManager;
  }

  public void OnSendDataInfo(String obj) {
    Message message = this.manager.handler
        .obtainMessage(23);
    message.obj = obj;
    message.sendToTarget();
  }

  public void onSendDataStarted()
  {
    this.manager.handler.obtainMessage(21)
        .sendToTarget();
  }

  public void onSendDataTimeout()
  {
    this.manager.handler.obtainMessage(22)
        .sendToTarget();
  }
}
