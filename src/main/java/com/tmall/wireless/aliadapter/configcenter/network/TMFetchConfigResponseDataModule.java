package com.tmall.wireless.aliadapter.configcenter.network;

import android.content.ContentValues;
import android.database.Cursor;

import com.alibaba.fastjson.JSON;
import com.tmall.wireless.netbus.base.ITMBaseOutDo;

import java.util.ArrayList;
import java.util.List;

/**
 * One named config module with its catalog list and reaction string. It can be rebuilt from a
 * module_config cursor row or turned into ContentValues, with the catalog list stored as a
 * fastjson array string. The reaction is not written to ContentValues, so a module read back from
 * the table has a null reaction.
 */
public class TMFetchConfigResponseDataModule
  implements ITMBaseOutDo
{
  public String name = null;
  public List<TMFetchConfigResponseDataModuleCatalog> catalogList = new ArrayList();
  public String reaction = null;
  
  public TMFetchConfigResponseDataModule() {}
  
  public TMFetchConfigResponseDataModule(Cursor cursor)
  {
    if (cursor != null) {
      try
      {
        // Content is parsed before name is read, so a parse failure prints the error and leaves
        // name null and the catalog list empty.
        this.catalogList = JSON.parseArray(cursor.getString(cursor.getColumnIndex("content")), TMFetchConfigResponseDataModuleCatalog.class);
        this.name = cursor.getString(cursor.getColumnIndex("name"));
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
  }
  
  public ContentValues toContentValues()
  {
    ContentValues values = new ContentValues();
    values.put("name", this.name);
    values.put("content", JSON.toJSONString(this.catalogList));
    return values;
  }
}
