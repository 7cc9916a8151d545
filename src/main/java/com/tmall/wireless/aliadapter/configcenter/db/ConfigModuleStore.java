package com.tmall.wireless.aliadapter.configcenter.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tmall.wireless.aliadapter.configcenter.network.TMFetchConfigResponseDataModule;

import java.lang.ref.WeakReference;

/**
 * Holds the context weakly. Once the context is collected, no database is opened and lookups
 * return null.
 */
public class ConfigModuleStore
{
  private SQLiteDatabase database;
  private ConfigDatabaseHelper helper;
  private WeakReference<Context> contextRef;
  
  public ConfigModuleStore(Context context)
  {
    this.contextRef = new WeakReference(context);
  }
  
  /**
   * Reopens only when the database is missing or closed. An open failure leaves database null.
   */
  public void openDatabase()
  {
    if (((this.database == null) || (!this.database.isOpen())) && (this.contextRef.get() != null))
    {
      if (this.helper == null) {
        this.helper = new ConfigDatabaseHelper((Context)this.contextRef.get());
      }
      try
      {
        this.database = this.helper.getWritableDatabase();
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
  }
  
  /**
   * Returns the first row matching the name, or null. The cursor is always closed.
   */
  public TMFetchConfigResponseDataModule findModule(String name)
  {
    TMFetchConfigResponseDataModule module = null;
    openDatabase();
    if (this.database != null)
    {
      String[] projection = { "name", "content" };
      String[] selectionArgs = { name };
      Cursor cursor = this.database.query("module_config", projection, "name=?", selectionArgs, null, null, null);
      try
      {
        if ((cursor != null) && (cursor.moveToFirst())) {
          module = new TMFetchConfigResponseDataModule(cursor);
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
      finally
      {
        if (cursor != null) {
          cursor.close();
        }
      }
    }
    return module;
  }
}
