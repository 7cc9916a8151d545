/*
 * Handler for the model's timed loops; each case first removes pending copies of its own message
 * from waveHandler, so only one stays queued. Message 100 moves to state 12, 102 restarts the
 * member fetch every 2 s in states 1, 3 or 4, and 101 advances the dot frame every 500 ms in state
 * 3.
 */
package com.tmall.wireless.plugin.module.supermarketsonic;

import android.os.Handler;
import android.os.Message;

class ModelHandler extends Handler {
	final TMSonicGroupPurchaseModel model;

	ModelHandler(TMSonicGroupPurchaseModel model) {
		this.model = model;
	}

	@Override
	public void handleMessage(Message paramAnonymousMessage) {
		switch (paramAnonymousMessage.what) {
		case 100:
			this.model.waveHandler.removeMessages(100);
			this.model.currentState = 12;
			this.model.refreshUi();
			break;
		case 102:
			// poll the status again every two seconds while the room is active
			this.model.waveHandler.removeMessages(102);
			if (this.model.membersTask != null) {
				// Cancelling the earlier fetch leaves at most one FetchMembersTask running.
				this.model.membersTask.cancel(true);
			}
			if ((this.model.currentState == 1) || (this.model.currentState == 4) || (this.model.currentState == 3)) {
				this.model.membersTask = this.model.new FetchMembersTask();
				this.model.membersTask.execute();
				this.model.waveHandler.sendMessageDelayed(this.model.waveHandler.obtainMessage(102), 2000L);
			}
			break;
		case 101:
			this.model.waveHandler.removeMessages(101);
			if (this.model.currentState == 3) {
				// dotFrame cycles 0, 1, 2, 3, 0: from 3 the increment gives 4, which resets to 0.
				this.model.dotFrame += 1;
				if (this.model.dotFrame > 3) {
					this.model.dotFrame = 0;
				}
				this.model.waveHandler.sendMessageDelayed(this.model.waveHandler.obtainMessage(101), 500L);
				this.model.updateJoinStatus(null, true);
			}
			break;
		}
	}
}
