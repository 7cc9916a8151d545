package com.tmall.wireless.common.network.request;

import com.tmall.wireless.common.network.oss.StatsReportRequest;

/**
 * Reports the account a share went to ("s|name" for Sina weibo): the stats report request under
 * the name the share screen uses.
 */
public class ShareAccountRequest extends StatsReportRequest {
}
