/*
 * Turns numbered messages from the sonic-wave receive path (11 to 14) and send path (21 to 23)
 * into calls on the manager's callback, on the looper given at construction. For both timeouts and
 * for a received payload, it stops the transfer through SonicWaveManager.getInstance() before the
 * callback runs. Unknown codes go to the base Handler.
 */
package com.alipay.sonicwavenfc;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class SonicWaveHandler extends
		Handler {
	private SonicWaveManager manager;

	public SonicWaveHandler(
			SonicWaveManager manager, Looper looper) {
		super(looper);
		this.manager = manager;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 11:
			this.manager.callback
					.onReceiveDataStarted();
			break;
		case 12:
			SonicWaveManager
					.getInstance()
					.stopReceiveData();
			this.manager.callback
					.onReceiveDataTimeout();
			break;
		case 13:
			byte[] arrayOfByte = (byte[]) msg.obj;
			// The payload is decoded as GBK and trimmed. If decoding throws, the message is
			// dropped without stopping reception or notifying the callback.
			try {
				String resultcode = new String(
						arrayOfByte, "GBK").trim();
				SonicWaveManager
						.getInstance()
						.stopReceiveData();
				this.manager.callback
						.onDataReceived(resultcode);
				break;
			} catch (Exception localException) {
				break;
			}
		case 14:
			String result = (String) msg.obj;
			this.manager.callback
					.onReceiveDataInfo(result);
			break;
		case 21:
			this.manager.callback
					.onSendDataStarted();
			break;
		case 22:
			SonicWaveManager
					.getInstance().stopSendData();
			this.manager.callback
					.onSendDataTimeout();
			break;
		case 23:
			String result1 = (String) msg.obj;
			this.manager.callback.onSendDataInfo(result1);
			break;
		default:
			super.handleMessage(msg);
			break;
		}
	}
}
