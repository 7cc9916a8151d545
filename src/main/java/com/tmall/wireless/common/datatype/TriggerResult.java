/*
 * Passes success and data straight to TMResult.
 */
package com.tmall.wireless.common.datatype;

/**
 * The outcome of a UI event or a link: whether it was handled, and what it produced (such as the
 * intent of the page a link opens).
 */
public class TriggerResult extends TMResult {
    /**
     * These two instances are shared by every caller and carry no data; a result with data needs
     * its own instance.
     */
    public static final TriggerResult SUCCESS_RESULT = new TriggerResult(true);
    public static final TriggerResult FAIL_RESULT = new TriggerResult(false);

    public TriggerResult(boolean success) {
        super(success);
    }

    public TriggerResult(boolean success, Object data) {
        super(success, data);
    }
}
