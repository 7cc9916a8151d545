package com.tmall.wireless.aliadapter.configcenter.network;

import com.tmall.wireless.netbus.base.ITMBaseOutDo;

import java.util.ArrayList;
import java.util.List;

/**
 * Payload of a config fetch: platform, client and data versions, whether the module list is
 * incremental, an interval defaulting to 30, and the modules.
 */
public class TMFetchConfigResponseData
  implements ITMBaseOutDo
{
  public String platform = null;
  public String clientVersion = null;
  public long dataVersion = 0L;
  public boolean incremental = false;
  public long interval = 30L;
  public List<TMFetchConfigResponseDataModule> moduleList = new ArrayList();
}
