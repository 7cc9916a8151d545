/*
 * Sets the plugged flag on the holder from HeadsetStateHolder.getInstance() whenever a broadcast
 * with an int "state" extra arrives, and logs each change to standard output.
 */
package com.alipay.headset;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class HeadsetReceiver extends
		BroadcastReceiver {
	private HeadsetStateHolder headsetState = HeadsetStateHolder.getInstance();

	public final void onReceive(Context paramContext,
			Intent paramIntent) {
		// An intent without the extra leaves the flag unchanged, and any nonzero state counts as
		// plugged.
		if (paramIntent.hasExtra("state")) {
			if (paramIntent.getIntExtra("state",
					0) == 0) {
				this.headsetState.plugged = false;
				System.out.println("\u68c0\u6d4b\u8033\u673a\u88ab\u62d4\u51fa");
			} else {
				this.headsetState.plugged = true;
				System.out.println("\u68c0\u6d4b\u8033\u673a\u88ab\u63d2\u5165");
			}
		}
	}
}
