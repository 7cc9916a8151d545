package com.tmall.wireless.aliadapter.configcenter.network;

import com.tmall.wireless.netbus.gate.mtop.TMNetMtopBaseResponse;

/**
 * Fetch result with a success flag, true by default, a message code and text, and the config data.
 */
public class TMFetchConfigResponseRuslt
  extends TMNetMtopBaseResponse
{
  public boolean success = true;
  public String msgCode;
  public String msgInfo;
  public TMFetchConfigResponseData data;
}
