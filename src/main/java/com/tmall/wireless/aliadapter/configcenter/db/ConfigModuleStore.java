package com.tmall.wireless.aliadapter.configcenter.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tmall.wireless.aliadapter.configcenter.network.TMFetchConfigResponseDataModule;
import com.tmall.wireless.aliadapter.configcenter.network.TMModuleReaction;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Keeps config modules in module_config, one row per name with the catalog list as JSON. Each call
 * opens the database lazily through openDatabase, which reuses an open handle. A collected context
 * or a failed open leaves database null, so findModule returns null and saveModules does nothing.
 * findModule reads the single row for a name; saveModules writes a whole answer inside one
 * transaction.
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
  
  public void openDatabase()
  {
    // Reopens only when there is no open handle, and only while the weakly held context still
    // exists.
    if (((this.database == null) || (!this.database.isOpen())) && (this.contextRef.get() != null))
    {
      if (this.helper == null) {
        this.helper = new ConfigDatabaseHelper(this.contextRef.get());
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
  
  public TMFetchConfigResponseDataModule findModule(String name)
  {
    TMFetchConfigResponseDataModule module = null;
    openDatabase();
    if (this.database != null)
    {
      String[] projection = { "name", "content" };
      String[] selectionArgs = { name };
      // The name is the primary key, so at most one row can match.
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

  /**
   * Stores the modules of a config answer. A full answer replaces every stored module; an
   * incremental one applies each module's reaction (add or replace keeps it, delete drops it).
   */
  public void saveModules(boolean incremental, List<TMFetchConfigResponseDataModule> modules)
  {
    openDatabase();
    if ((this.database == null) || (modules == null)) {
      return;
    }
    // Any exception before setTransactionSuccessful makes endTransaction roll back, keeping the
    // earlier rows; the exception still reaches the caller.
    this.database.beginTransaction();
    try
    {
      if (!incremental) {
        // A full answer first clears the table, so only the modules in this list remain.
        this.database.delete("module_config", null, null);
      }
      for (TMFetchConfigResponseDataModule module : modules)
      {
        TMModuleReaction reaction = TMModuleReaction.getByVlaue(module.reaction);
        if (reaction == TMModuleReaction.DELETE) {
          this.database.delete("module_config", "name=?", new String[] { module.name });
        } else if (!incremental || reaction != TMModuleReaction.NONE) {
          // Because name is the primary key, REPLACE overwrites an existing row with the same
          // name.
          this.database.insertWithOnConflict("module_config", null, module.toContentValues(), SQLiteDatabase.CONFLICT_REPLACE);
        }
      }
      this.database.setTransactionSuccessful();
    }
    finally
    {
      this.database.endTransaction();
    }
  }
}
