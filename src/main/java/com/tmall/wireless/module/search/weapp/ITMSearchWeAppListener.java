/*
 * Single-method callback; TMSearchWeAppEngine implements it by forwarding to a held instance.
 */
package com.tmall.wireless.module.search.weapp;

import com.tmall.wireless.common.datatype.OperationResult;

/**
 * 专门接收weapp引擎要求天猫执行的业务
 */
public interface ITMSearchWeAppListener {
    public OperationResult execute(TMSearchWeAppListenerParam data);
}
