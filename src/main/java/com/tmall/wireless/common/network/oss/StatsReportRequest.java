/*
 * Posts a "stats.report" request that carries the session id when one is available. At send time
 * it adds the share account under "t1001", sending an empty string when the account is unset.
 */
package com.tmall.wireless.common.network.oss;

import com.tmall.wireless.common.util.CommonUtils;

public class StatsReportRequest extends YaRequest<YaResponse> {

    public String getShareAccount() {
        return shareAccount;
    }

    public void setShareAccount(String shareAccount) {
        this.shareAccount = shareAccount;
    }

    private String shareAccount = null;

    public StatsReportRequest() {
        super("stats.report", true);
    }

    @Override
    protected YaResponse createResponse(byte[] bytes) {
        return null;
    }

    @Override
    public YaResponse sendRequest() {
        // getNoneNullString is used so that an unset account still adds the parameter rather than
        // being dropped by addParam.
        addParam("t1001", CommonUtils.getNoneNullString(shareAccount));
        return super.sendRequest();
    }
}
