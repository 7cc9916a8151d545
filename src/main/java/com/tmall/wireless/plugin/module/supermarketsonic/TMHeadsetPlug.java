/*
 * isHeadsetOn reports true for A2DP without touching the shared flag, otherwise seeds the flag
 * once from the wired state. The broadcast receiver then updates the flag and forwards each change
 * to one listener. Registering first drops any earlier receiver and listener, and the registering
 * context is held until unregistering.
 */
package com.tmall.wireless.plugin.module.supermarketsonic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import com.tmall.wireless.common.ui.ITMUIEventListener;

/**
 * Lazily created singleton that reports whether a Bluetooth A2DP or wired headset is on.
 * HEADSET_PLUG broadcasts keep it updated.
 */
public class TMHeadsetPlug {
	protected static TMHeadsetPlug instance = null;
	private ITMUIEventListener listener;
	public HeadsetPlugReceiver headsetPlugReceiver = null;
	protected Context context = null;
	public boolean isHeadSetOn = false;
	/**
	 * Once true, isHeadsetOn returns isHeadSetOn as kept by the receiver.
	 */
	protected boolean wiredStateQueried = false;

	public static TMHeadsetPlug getInstance() {
		if (instance == null) {
			instance = new TMHeadsetPlug();
		}
		return instance;
	}

	public boolean isHeadsetOn(Context paramContext) {
		try {
			// An exception here falls through to the wired check.
			if (((AudioManager) paramContext.getSystemService("audio"))
					.isBluetoothA2dpOn()) {
				return true;
			}
		} catch (Exception localException) {
		}
		// the wired state is only queried once; later changes come from the receiver
		if (!this.wiredStateQueried) {
			try {
				this.isHeadSetOn = ((AudioManager) paramContext
						.getSystemService("audio")).isWiredHeadsetOn();
				// Stays false if the query throws, so the next call tries again.
				this.wiredStateQueried = true;
			} catch (Exception localException) {
			}
		}
		return this.isHeadSetOn;
	}

	public void registerHeadsetPlugReceiver(Context paramContext,
			ITMUIEventListener paramITMUIEventListener) {
		// Unregistering first means a second call never leaves the earlier receiver registered.
		unRegisterHeadsetPlugReceiver();
		this.listener = paramITMUIEventListener;
		try {
			this.context = paramContext;
			this.headsetPlugReceiver = new HeadsetPlugReceiver();
			IntentFilter localIntentFilter = new IntentFilter();
			localIntentFilter.addAction("android.intent.action.HEADSET_PLUG");
			this.context.registerReceiver(this.headsetPlugReceiver,
					localIntentFilter);
			return;
		} catch (Exception localException) {
		}
	}

	public void unRegisterHeadsetPlugReceiver() {
		// If unregistering throws, context is kept but the listener is still cleared.
		if (this.context != null) {
			try {
				this.context.unregisterReceiver(this.headsetPlugReceiver);
				this.context = null;
			} catch (Exception localException) {
			}
		}
		this.listener = null;
	}

	protected class HeadsetPlugReceiver extends BroadcastReceiver {
		protected HeadsetPlugReceiver() {
		}

		@Override
		public void onReceive(Context paramContext, Intent paramIntent) {
			// Intents without a state extra are ignored; state 0 means unplugged and any other
			// value plugged, passed to the listener as event 0 with a boolean.
			if (!paramIntent.hasExtra("state"))
				return;
			if (paramIntent.getIntExtra("state", 0) == 0) {
				TMHeadsetPlug.this.isHeadSetOn = false;
				if (TMHeadsetPlug.this.listener != null) {
					TMHeadsetPlug.this.listener
							.onTrigger(0, false);
				}
			} else {
				TMHeadsetPlug.this.isHeadSetOn = true;
				if (TMHeadsetPlug.this.listener != null)
					TMHeadsetPlug.this.listener.onTrigger(
							0, true);
			}
		}
	}
}
