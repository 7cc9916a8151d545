/*
 * Reads a bundled asset as UTF-8 JSON, parses it with fastjson into a fetch result, and indexes
 * that result's modules by name. The constructor does all the work and getModule only looks up the
 * map. Any failure (no application, missing file, bad JSON, null data or module list) is printed
 * and swallowed, leaving the index empty, or partly filled if it stops mid-list, so lookups return
 * null.
 */
package com.tmall.wireless.aliadapter.configcenter;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tmall.wireless.aliadapter.configcenter.network.TMFetchConfigResponseDataModule;
import com.tmall.wireless.aliadapter.configcenter.network.TMFetchConfigResponseRuslt;
import com.tmall.wireless.aliadapter.storage.FileStorage;

import java.util.HashMap;
import java.util.Iterator;

public final class ConfigModuleIndex
{
  private TMFetchConfigResponseRuslt response;
  private HashMap<String, TMFetchConfigResponseDataModule> modulesByName = new HashMap();
  
  public ConfigModuleIndex(Application application, String fileName)
  {
    if (application != null) {
      try
      {
        byte[] bytes = FileStorage.getAssertsFile(application.getApplicationContext(), fileName, null);
        if (bytes != null) {
          try
          {
            String text = new String(bytes, "UTF-8");
            if (!TextUtils.isEmpty(text))
            {
              this.response = JSON.parseObject(text, TMFetchConfigResponseRuslt.class);
              // A null data or moduleList throws here and is caught below, so the index stays
              // empty.
              Iterator iterator = this.response.data.moduleList.iterator();
              while (iterator.hasNext())
              {
                TMFetchConfigResponseDataModule module = (TMFetchConfigResponseDataModule)iterator.next();
                // HashMap.put lets a later module with the same name replace an earlier one.
                this.modulesByName.put(module.name, module);
              }
            }
          }
          catch (Exception parseException)
          {
            parseException.printStackTrace();
          }
        }
      }
      catch (Exception loadException)
      {
        loadException.printStackTrace();
      }
    }
  }
  
  public TMFetchConfigResponseDataModule getModule(String name)
  {
    TMFetchConfigResponseDataModule module = null;
    // Null or empty names return null without touching the map.
    if (!TextUtils.isEmpty(name)) {
      module = this.modulesByName.get(name);
    }
    return module;
  }
}
