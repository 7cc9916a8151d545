/*
 * Process-wide holder of the client config. Construction loads clientconfig.json from internal
 * storage, falls back to the bundled asset when the stored copy is missing or too short, and wraps
 * the JSON in a ClientConfig. getConfigValue reads under a lock and retries the load while no
 * config exists yet. A broadcast receiver, when updates are enabled, takes pushed config text from
 * an intent, computes a random delay and posts an UpdateConfigTask to the Coordinator.
 */
package com.tmall.wireless.aliadapter.configcenter;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.taobao.android.task.Coordinator;
import com.taobao.tao.Globals;
import com.tmall.wireless.aliadapter.storage.FileStorage;

import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONObject;

public class TMClientConfigManager
{
  private BroadcastReceiver configUpdateReceiver;
  private ClientConfig clientConfig;
  private ConcurrentLinkedQueue<TMCLientConfigStatusListener> listeners;
  /**
   * Guards the lazy reload of clientConfig in getConfigValue; isLoaded reads the field without it.
   */
  private Object lock;
  private long lastFetchTime;
  /**
   * Package-visible and false at construction, so broadcasts are ignored until something sets it
   * true.
   */
  boolean updateEnabled;
  
  private TMClientConfigManager()
  {
    this.lock = new Object();
    this.listeners = new ConcurrentLinkedQueue();
    this.updateEnabled = false;
    this.configUpdateReceiver = new BroadcastReceiver()
    {
      public void onReceive(Context context, Intent intent)
      {
        if ((TMClientConfigManager.this.updateEnabled) && (intent.getAction().equals("com.tmall.wireless.module.config.action.new")))
        {
          String configData = intent.getStringExtra("tmall-config");
          // A missing or non-numeric extra makes parseLong throw inside onReceive. The cap limits
          // the delay range to 600.
          long slowStart = Long.parseLong(intent.getStringExtra("tmall-slow-start"));
          if (slowStart > 600L) {
            slowStart = 600L;
          }
          // Thirteen hex digits of a random UUID give a value below 2^52, and the remainder puts
          // the delay in 0 to slowStart-1. For example, a slow start of 900 is capped to 600, so
          // the delay falls in 0..599.
          long delay = Long.parseLong(UUID.randomUUID().toString().replace("-", "").substring(0, 13), 16) % slowStart;
          // the delay is only reported; the task is posted right away
          Coordinator.postTask(new UpdateConfigTask(configData));
          String message = "-- new update flow will trigger in " + delay + " seconds";
        }
      }
    };
    this.lastFetchTime = -1L;
    this.clientConfig = loadLocalConfig();
  }
  
  public static TMClientConfigManager getInstance()
  {
    return InstanceHolder.INSTANCE;
  }
  
  public boolean isLoaded()
  {
    return this.clientConfig != null;
  }
  
  public Object getConfigValue(String key)
  {
    Object value = null;
    synchronized (this.lock)
    {
      if (this.clientConfig != null) {
        value = this.clientConfig.getValue(key);
      } else {
        // If the constructor's load got nothing (for example no Application yet), each call
        // retries until one load succeeds; until then the result is null.
        this.clientConfig = loadLocalConfig();
        if (this.clientConfig != null) {
          value = this.clientConfig.getValue(key);
        }
      }
      return value;
    }
  }
  
  private ClientConfig loadLocalConfig()
  {
    ClientConfig config = null;
    try
    {
      Application application = Globals.getApplication();
      if (application != null)
      {
        byte[] bytes = FileStorage.loadInternalFile(application.getApplicationContext(), 1, "clientconfig.json", null);
        // Fewer than two bytes cannot hold a JSON object such as {}, so an empty or one-byte
        // stored file falls back to the asset copy.
        if ((bytes == null) || (bytes.length < 2)) {
          bytes = FileStorage.getAssertsFile(application.getApplicationContext(), "clientconfig.json", null);
        }
        if (bytes != null) {
          try
          {
            String text = new String(bytes, "UTF-8");
            if (!TextUtils.isEmpty(text))
            {
              // JSONObject throws on text that is not an object; the catch below leaves config
              // null.
              JSONObject json = new JSONObject(text);
              config = new ClientConfig(json);
            }
          }
          catch (Exception parseException)
          {
            parseException.printStackTrace();
          }
        }
      }
    }
    catch (Exception loadException)
    {
      loadException.printStackTrace();
    }
    return config;
  }
  
  /**
   * JVM class initialisation creates the single instance once, on the first getInstance call.
   */
  private static final class InstanceHolder
  {
    public static final TMClientConfigManager INSTANCE = new TMClientConfigManager();
  }
  
  class UpdateConfigTask
    extends Coordinator.TaggedRunnable
  {
    private String configData = "";
    private boolean fromNotification = false;
    
    public UpdateConfigTask()
    {
      super("UpdateConfigDataThread");
    }
    
    /**
     * Keeps the pushed config text and marks the task as from a notification; the no-argument form
     * keeps empty data and false.
     */
    public UpdateConfigTask(String configData)
    {
      super("UpdateClientConfigDataThread");
      this.configData = configData;
      this.fromNotification = true;
    }
    
    public void run() {}
  }
  
  /**
   * Callback handed the manager when its config data is reported updated.
   */
  public static abstract interface TMCLientConfigStatusListener
  {
    public abstract void configDataUpdated(TMClientConfigManager manager);
  }
}
