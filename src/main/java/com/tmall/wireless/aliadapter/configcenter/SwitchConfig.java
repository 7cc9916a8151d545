package com.tmall.wireless.aliadapter.configcenter;

/**
 * Lazily created singleton of feature switches; all switches start false.
 */
public class SwitchConfig
{
  public boolean updateEnabled = false;
  public boolean preloadEnabled = false;
  public boolean voiceSearchDisabled = false;
  
  public static SwitchConfig getInstance()
  {
    return InstanceHolder.instance;
  }
  
  private static class InstanceHolder
  {
    private static final SwitchConfig instance = new SwitchConfig();
  }
}
