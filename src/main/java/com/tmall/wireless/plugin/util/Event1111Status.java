/*
 * Classifies the current time, in seconds, against fixed campaign instants. Every method except
 * isScanCouponTime reads the long "date" from the named preferences file and falls back to the
 * server timestamp from the data manager divided by 1000. A stored "date" therefore overrides the
 * server clock in those checks. The constants are seconds since the epoch, taken from Date.UTC
 * (years counted from 1900, months from 0) divided by 1000.
 */
package com.tmall.wireless.plugin.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.plugin.core.ITMParametersProxy;

import java.util.Date;

public class Event1111Status
{
  /**
   * get1111Status returns these four values as literals 0 to 3.
   */
  public static final int STATUS_BEFORE = 0;
  public static final int STATUS_WARM_UP = 1;
  public static final int STATUS_PERIOD = 2;
  public static final int STATUS_END = 3;
  private static final long WARM_UP_START_TIME = Date.UTC(112, 9, 26, 16, 0, 0) / 1000L;
  private static final long PERIOD_START_TIME = Date.UTC(112, 10, 10, 16, 0, 0) / 1000L;
  private static final long END_TIME = Date.UTC(112, 10, 11, 16, 0, 10) / 1000L;
  private static final long HONGBAO_END_TIME = Date.UTC(112, 10, 8, 16, 0, 0) / 1000L;
  private static final long HONGBAO_START_TIME = Date.UTC(112, 9, 31, 16, 0, 0) / 1000L;
  /**
   * Both constants share HONGBAO_START_TIME, so the live and hot-goods checks switch on at the
   * same instant as is1111HongbaoStart.
   */
  private static final long LIVE_START_TIME = HONGBAO_START_TIME;
  private static final long HOT_GOODS_START_TIME = HONGBAO_START_TIME;
  private static final long COUPON_START_TIME = Date.UTC(112, 9, 10, 16, 0, 0) / 1000L;
  private static final long SCAN_COUPON_START_TIME = Date.UTC(113, 9, 14, 16, 0, 0) / 1000L;
  private static final long SCAN_COUPON_END_TIME = Date.UTC(113, 10, 10, 16, 0, 0) / 1000L;

  /**
   * Thresholds are tested in order and the first match wins. Before HONGBAO_END_TIME the result is
   * 0, before PERIOD_START_TIME 1, before END_TIME 2, and otherwise 3. A time equal to a threshold
   * already falls into the later status.
   */
  public static int get1111Status()
  {
    // ProxyHolder.getProxy() must return an ITMParametersProxy, or this cast throws
    // ClassCastException. The same holds in every method here.
    Context context = ((ITMParametersProxy)ProxyHolder.getProxy()).getContext();
    SharedPreferences sharedPreferences = context.getSharedPreferences("com.tmall.wireless_preference", 0);
    long serverTimestamp = ((ITMParametersProxy)ProxyHolder.getProxy()).getDataManager().getServerTimestamp() / 1000L;

    // The server timestamp is computed even when "date" exists, because it is the default
    // argument. Any stored "date" must be in seconds to compare correctly with the constants.
    long aCurrentTime = sharedPreferences.getLong("date", serverTimestamp);
    if (aCurrentTime < HONGBAO_END_TIME) {
      return 0;
    }
    if (aCurrentTime < PERIOD_START_TIME) {
      return 1;
    }
    if (aCurrentTime < END_TIME) {
      return 2;
    }
    return 3;
  }

  public static boolean is1111HongbaoFinish()
  {
    Context context = ((ITMParametersProxy)ProxyHolder.getProxy()).getContext();
    SharedPreferences sharedPreferences = context.getSharedPreferences("com.tmall.wireless_preference", 0);
    long serverTimestamp = ((ITMParametersProxy)ProxyHolder.getProxy()).getDataManager().getServerTimestamp() / 1000L;

    long aCurrentTime = sharedPreferences.getLong("date", serverTimestamp);
    // The comparison is inclusive, so the exact end instant already counts as finished.
    return aCurrentTime >= HONGBAO_END_TIME;
  }

  public static boolean is1111HongbaoStart()
  {
    Context context = ((ITMParametersProxy)ProxyHolder.getProxy()).getContext();
    SharedPreferences sharedPreferences = context.getSharedPreferences("com.tmall.wireless_preference", 0);
    long serverTimestamp = ((ITMParametersProxy)ProxyHolder.getProxy()).getDataManager().getServerTimestamp() / 1000L;

    long aCurrentTime = sharedPreferences.getLong("date", serverTimestamp);
    return aCurrentTime >= HONGBAO_START_TIME;
  }

  public static boolean is1111HotGoodsStart()
  {
    Context context = ((ITMParametersProxy)ProxyHolder.getProxy()).getContext();
    SharedPreferences sharedPreferences = context.getSharedPreferences("com.tmall.wireless_preference", 0);
    long serverTimestamp = ((ITMParametersProxy)ProxyHolder.getProxy()).getDataManager().getServerTimestamp() / 1000L;

    long aCurrentTime = sharedPreferences.getLong("date", serverTimestamp);
    return aCurrentTime >= HOT_GOODS_START_TIME;
  }

  public static boolean is1111CouponStart()
  {
    Context context = ((ITMParametersProxy)ProxyHolder.getProxy()).getContext();
    SharedPreferences sharedPreferences = context.getSharedPreferences("com.tmall.wireless_preference", 0);
    long serverTimestamp = ((ITMParametersProxy)ProxyHolder.getProxy()).getDataManager().getServerTimestamp() / 1000L;

    long aCurrentTime = sharedPreferences.getLong("date", serverTimestamp);
    return aCurrentTime >= COUPON_START_TIME;
  }

  public static boolean is1111LiveStart()
  {
    Context context = ((ITMParametersProxy)ProxyHolder.getProxy()).getContext();
    SharedPreferences sharedPreferences = context.getSharedPreferences("com.tmall.wireless_preference", 0);
    long serverTimestamp = ((ITMParametersProxy)ProxyHolder.getProxy()).getDataManager().getServerTimestamp() / 1000L;

    long aCurrentTime = sharedPreferences.getLong("date", serverTimestamp);
    return aCurrentTime >= LIVE_START_TIME;
  }

  /**
   * Reads only the server timestamp and ignores the "date" preference. The window is inclusive at
   * both ends.
   */
  public static boolean isScanCouponTime()
  {
    long aCurrentTime = ((ITMParametersProxy)ProxyHolder.getProxy()).getDataManager().getServerTimestamp() / 1000L;
    if ((aCurrentTime < SCAN_COUPON_START_TIME) || (aCurrentTime > SCAN_COUPON_END_TIME))
      return false;
    return true;
  }
}
