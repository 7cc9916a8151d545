/*
 * Ends one shake measurement when message 1 arrives. It stops sampling on the owner, computes a
 * count if any samples were collected, notifies the owner's listener, then quits its looper.
 */
package com.tmall.wireless.plugin.util;

import android.os.Handler;
import android.os.Message;

class ShakeCountHandler extends Handler
{
  final TMShakeCountManager owner;

  ShakeCountHandler(TMShakeCountManager owner)
  {
    this.owner = owner;
  }

  @Override
  public void handleMessage(Message paramMessage) {
    if (paramMessage.what == 1)
    {
      this.owner.stopSampling();
      if ((this.owner.samples != null) && (this.owner.samples.size() > 0))
        this.owner.calculateCount();

      this.owner.listener.onShakeCounted();
      // Quitting the looper stops this Handler's thread from processing further messages, so each
      // handler completes at most one measurement.
      getLooper().quit();
    }
  }
}
