/*
 * Adds nothing to TriggerResult: both constructors pass their arguments straight to it.
 */
package com.tmall.wireless.common.datatype;

/**
 * The outcome of a UI event under the name some listeners return it by.
 */
public class TMTriggerResult extends TriggerResult {

    public TMTriggerResult(boolean success) {
        super(success);
    }

    public TMTriggerResult(boolean success, Object data) {
        super(success, data);
    }
}
