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
			// Each case removes pending copies of its own message first, so at most one message of
			// each kind stays queued.
			this.model.handler.removeMessages(100);
			this.model.state = 12;
			this.model.updateState();
			break;
		case 102:
			// poll the status again every two seconds while the room is active
			this.model.handler.removeMessages(102);
			if (this.model.statusTask != null) {
				this.model.statusTask.cancel(true);
			}
			// Only states 1, 3 and 4 keep polling. Any other state ends the loop after the running
			// task is cancelled.
			if ((this.model.state == 1) || (this.model.state == 4) || (this.model.state == 3)) {
				this.model.statusTask = this.model.new StatusTask();
				this.model.statusTask.execute();
				this.model.handler.sendMessageDelayed(this.model.handler.obtainMessage(102), 2000L);
			}
			break;
		case 101:
			this.model.handler.removeMessages(101);
			if (this.model.state == 3) {
				// While state is 3, waitingStep cycles 0, 1, 2, 3, 0 every 500 ms.
				this.model.waitingStep += 1;
				if (this.model.waitingStep > 3) {
					this.model.waitingStep = 0;
				}
				this.model.handler.sendMessageDelayed(this.model.handler.obtainMessage(101), 500L);
				this.model.showWaitingProgress(null, true);
			}
			break;
		}
	}
}
