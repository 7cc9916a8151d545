/*
 * Pure pass-through to MtopResponse: both constructors forward the raw data, and the abort flag,
 * unchanged.
 */
package com.tmall.wireless.common.network.mtop;

/**
 * The mtop response base ({@link MtopResponse}) under the name some responses extend.
 */
public abstract class TMBaseMtopResponse extends MtopResponse {

    public TMBaseMtopResponse(byte[] rawData) {
        super(rawData);
    }

    public TMBaseMtopResponse(byte[] rawData, boolean isAbort) {
        super(rawData, isAbort);
    }
}
