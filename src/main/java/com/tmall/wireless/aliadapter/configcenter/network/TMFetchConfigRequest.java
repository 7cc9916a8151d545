package com.tmall.wireless.aliadapter.configcenter.network;

import com.tmall.wireless.netbus.gate.mtop.TMNetMtopBaseRequest;

/**
 * Parameters for the stable-config fetch over the mtop gateway: API name, version "1.0",
 * NEED_ECODE and NEED_SESSION false, and the client's data version, 0 and empty by default.
 */
public class TMFetchConfigRequest
  extends TMNetMtopBaseRequest
{
  public String API_NAME = "com.tmall.yosemite.config.center.api.interfaces.ConfigCenterService.fetchStableConfig";
  public String VERSION = "1.0";
  public boolean NEED_ECODE = false;
  public boolean NEED_SESSION = false;
  public long dataVersion = 0L;
  public String dataClientVersion = "";
}
