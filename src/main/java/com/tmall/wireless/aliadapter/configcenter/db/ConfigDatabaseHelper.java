/*
 * SQLite helper for database config_center_db, version 1, that creates one table, module_config.
 * The CREATE statement is built from Column descriptors, each rendered as "name type not null
 * default value" and joined by commas. With primary keys given, a primary key clause is appended.
 * Without them, an autoincrement _id column is put first. onUpgrade does nothing, so a schema
 * change here needs a version bump and upgrade code.
 */
package com.tmall.wireless.aliadapter.configcenter.db;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.taobao.util.LogUtil;

public class ConfigDatabaseHelper
  extends SQLiteOpenHelper
{
  public static final String TABLE_MODULE_CONFIG = "module_config";
  private static final ConfigDatabaseHelper.Column[] columns = {
    new ConfigDatabaseHelper.Column("name", "VARCHAR(64)", "\"\""), 
    new ConfigDatabaseHelper.Column("content", "TEXT", "\"\"") };
  
  public ConfigDatabaseHelper(Context context)
  {
    super(context, "config_center_db", null, 1);
  }
  
  public void onCreate(SQLiteDatabase database)
  {
    // Locking on the class serialises table creation across helper instances.
    synchronized (ConfigDatabaseHelper.class)
    {
      createTable(database);
    }
  }
  
  public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {}
  
  private void createTable(SQLiteDatabase database)
  {
    try
    {
      // Yields: CREATE TABLE IF NOT EXISTS module_config ( name VARCHAR(64) not null default "",
      // content TEXT not null default "", primary key(name)); so each name holds at most one row.
      database.execSQL(buildCreateTableSql("module_config", columns, new String[] { "name" }));
    }
    catch (SQLException e)
    {
      // The error is only logged, so onCreate returns normally and the table can be left missing.
      LogUtil.Loge("TMConfigCenter:TMDatabaseHelper", e.toString());
    }
  }
  
  private String buildCreateTableSql(String tableName, ConfigDatabaseHelper.Column[] tableColumns, String... primaryKeys)
  {
    StringBuilder builder = new StringBuilder();
    builder.append("CREATE TABLE IF NOT EXISTS ");
    builder.append(tableName);
    if (primaryKeys.length > 0) {
      builder.append(" ( ");
    } else {
      builder.append(" (_id integer primary key autoincrement, ");
    }
    for (int j = 0; j < tableColumns.length; j++)
    {
      builder.append(tableColumns[j]);
      // Adds a separator only between items, never after the last one.
      if (j + 1 < tableColumns.length) {
        builder.append(", ");
      }
    }
    if (primaryKeys.length > 0)
    {
      builder.append(", primary key(");
      for (int i = 0; i < primaryKeys.length; i++)
      {
        builder.append(primaryKeys[i]);
        if (i + 1 < primaryKeys.length) {
          builder.append(", ");
        }
      }
      builder.append(")");
    }
    builder.append(");");
    return builder.toString();
  }
  
  private static class Column
  {
    public String name;
    public String type;
    public String defaultValue;
    
    public Column(String name, String type, String defaultValue)
    {
      this.name = name;
      this.type = type;
      this.defaultValue = defaultValue;
    }
    
    public String toString()
    {
      return String.format("%s %s not null default %s", new Object[] { this.name, this.type, this.defaultValue });
    }
  }
}
