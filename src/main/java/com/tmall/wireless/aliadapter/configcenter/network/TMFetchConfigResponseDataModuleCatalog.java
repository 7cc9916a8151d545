package com.tmall.wireless.aliadapter.configcenter.network;

import com.tmall.wireless.netbus.base.ITMBaseOutDo;

/**
 * One catalog entry of a module: an id and its content string.
 */
public class TMFetchConfigResponseDataModuleCatalog
  implements ITMBaseOutDo
{
  public String content = null;
  public long id = 0L;
}
