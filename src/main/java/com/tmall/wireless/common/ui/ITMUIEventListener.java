/*
 * Callback contract: a UI event id and parameter produce an OperationResult.
 */
package com.tmall.wireless.common.ui;

import com.tmall.wireless.common.datatype.OperationResult;

public interface ITMUIEventListener {
	public OperationResult onTrigger(int id, Object param);
}
