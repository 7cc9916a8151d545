/*
 * Runnable that sends a LeaveGroupRequest for whatever room number the model holds at run time; no
 * response is read here.
 */
package com.tmall.wireless.plugin.module.supermarketsonic;

import com.tmall.wireless.plugin.network.search.LeaveGroupRequest;

class RoomStatusRequestTask implements Runnable {
	final TMSonicGroupPurchaseModel model;

	RoomStatusRequestTask(TMSonicGroupPurchaseModel model) {
		this.model = model;
	}

	@Override
	public void run() {
		LeaveGroupRequest leaveGroupRequest = new LeaveGroupRequest();
		leaveGroupRequest.setRoomNum(this.model.roomNum);
		leaveGroupRequest.sendRequest();
	}
}
