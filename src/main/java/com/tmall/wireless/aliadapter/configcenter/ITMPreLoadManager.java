/*
 * Contract with init and destroy hooks, each given the client config manager, plus a shared log
 * tag.
 */
package com.tmall.wireless.aliadapter.configcenter;

public abstract interface ITMPreLoadManager
{
  public static final String TAG = "TMConfigPreLoadManager";
  
  public abstract void destroy(TMClientConfigManager manager);
  
  public abstract void init(TMClientConfigManager manager);
}
