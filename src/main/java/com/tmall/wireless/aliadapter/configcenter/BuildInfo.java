/*
 * Global static build and runtime settings: an environment code ("0" product, "1" stage, "2" test,
 * "3" mock), version and channel strings, and logging and monitoring flags, null or false until
 * assigned.
 */
package com.tmall.wireless.aliadapter.configcenter;

public class BuildInfo
{
  public static String initialEnvironment = null;
  public static final String ENVIRONMENT_PRODUCT = "0";
  public static final String ENVIRONMENT_STAGE = "1";
  public static final String ENVIRONMENT_TEST = "2";
  public static final String ENVIRONMENT_MOCK = "3";
  public static String version = null;
  public static String ttid = null;
  public static String platform = null;
  public static Boolean printLog = new Boolean("false");
  public static boolean checkMemoryLeak = false;
  public static boolean monitorOpen = false;
  public static String buildNumber;
  public static String symbols;
  public static String channel;
}
