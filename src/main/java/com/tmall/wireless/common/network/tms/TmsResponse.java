/*
 * Decodes reply bytes in the constructor with a charset, GBK by default, and hands the text to the
 * subclass's parseBody. Any exception is caught and recorded instead of thrown, so callers must
 * check isSuccess.
 */
package com.tmall.wireless.common.network.tms;

import android.taobao.util.TaoLog;

import com.tmall.wireless.common.network.TMBaseResponse;

public abstract class TmsResponse extends TMBaseResponse {
    private boolean success;

    private String charsetName = "gbk";
    private String respStr;
    private String errorMsg;

    public TmsResponse(byte[] bytes, String charsetName) {
        super(bytes);
        this.charsetName = charsetName;

        try {
            // Runs parseBody before subclass constructors and field initializers; null bytes or an
            // unknown charset also throw here and end as failure.
            decode(bytes);
            success = true;
        } catch (Exception ex) {
            TaoLog.Loge("TMALL", "TmsResponse parsing error: " + ex.getMessage());
            success = false;
            // respStr stays null if decoding itself failed, and the original exception text goes
            // only to the log.
            errorMsg = "Response parsing error";
        }
    }

    public TmsResponse(byte[] bytes) {
        this(bytes, "gbk");
    }

    private void decode(byte[] bytes) throws Exception {
        respStr = new String(bytes, charsetName);
        parseBody(respStr);
    }

    protected abstract void parseBody(String response) throws Exception;

    public boolean isSuccess() {
        return success;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getCharsetName() {
        return charsetName;
    }

    public String getRetMsg() {
        return errorMsg;
    }

    public String getRespStr() {
        return respStr;
    }
}
