/*
 * Adds nothing to MtopResponse: both constructors hand it the raw bytes, and the abort flag when
 * given.
 */
package com.tmall.wireless.common.network.base;

import com.tmall.wireless.common.network.mtop.MtopResponse;

/**
 * The mtop response base ({@link MtopResponse}) under the name some responses extend.
 */
public abstract class BaseMtopResponse extends MtopResponse {

    public BaseMtopResponse(byte[] rawData) {
        super(rawData);
    }

    public BaseMtopResponse(byte[] rawData, boolean isAbort) {
        super(rawData, isAbort);
    }
}
