/*
 * Runnable that sends a DestroyGroupRequest for the room number the model holds when the task
 * runs, not when it was built.
 */
package com.tmall.wireless.plugin.module.supermarketsonic;

import com.tmall.wireless.plugin.network.search.DestroyGroupRequest;

class RoomNumRequestTask implements Runnable {
	final TMSonicGroupPurchaseModel model;

	RoomNumRequestTask(TMSonicGroupPurchaseModel model) {
		this.model = model;
	}

	@Override
	public void run() {
		DestroyGroupRequest localDestroyGroupRequest = new DestroyGroupRequest();
		localDestroyGroupRequest.setRoomNum(this.model.roomNum);
		localDestroyGroupRequest.sendRequest();
	}
}
