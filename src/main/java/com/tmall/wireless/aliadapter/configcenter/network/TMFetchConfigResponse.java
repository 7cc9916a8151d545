package com.tmall.wireless.aliadapter.configcenter.network;

import com.tmall.wireless.netbus.gate.mtop.TMNetMtopBaseResponse;

/**
 * Gateway response whose data field carries the parsed config fetch result.
 */
public class TMFetchConfigResponse
  extends TMNetMtopBaseResponse
{
  public TMFetchConfigResponseRuslt data;
}
