/*
 * Manages the search module's SQLite database. When the class loads, it copies a prebuilt database
 * file from the app assets into the database directory if none exists yet. When SQLiteOpenHelper
 * creates a database, the helper builds the weapp protocol table from a fixed column list. Table
 * SQL is assembled from column definitions, each rendered as a not-null column with a default, and
 * a private path can add columns a table lacks.
 */
package com.tmall.wireless.module.search.xutils.database;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import com.tmall.wireless.common.CommonContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

public class TMSearchSqliteHelper extends SQLiteOpenHelper {

    public static final String TAG = "TMSearchSqliteHelper";
    public static final String TABLE_WEAPP_PROTOCOL = "weapp_protocol";

    public static final String DATABASE_FILE_NAME = "tmsearch_db";
    public static final int DATABASE_VERSION = 1;
    /**
     * weapp 模块协议存储
     */
    private static final ColumnDef[] COLUMNS_WEAPP_PROTOCOL = new ColumnDef[3];
    static {
        COLUMNS_WEAPP_PROTOCOL[0] = new ColumnDef(ITMSearchDBConstants.WEAPP_MODULE_NAME, "char(48)", "\"\"");
        COLUMNS_WEAPP_PROTOCOL[1] = new ColumnDef(ITMSearchDBConstants.WEAPP_MODULE_VERSION, "char(16)", "\"\"");
        COLUMNS_WEAPP_PROTOCOL[2] = new ColumnDef(ITMSearchDBConstants.WEAPP_MODULE_PROTOCOL, "varchar(50000)", "\"\"");

        // Runs at class load, so CommonContext.application must already be set before the class is
        // first touched.
        cloneDbFileFromAssetsIfAbsent();
    }

    public TMSearchSqliteHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        this(context, name, factory, DATABASE_VERSION);
    }

    public TMSearchSqliteHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public TMSearchSqliteHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler errorHandler) {
        super(context, name, factory, version, errorHandler);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper calls this only when it creates the database, not on every open.
        createTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public void createTables(SQLiteDatabase db) {
        createWeappProtocolTable(db);
    }
    
    public void createWeappProtocolTable(SQLiteDatabase db) {

        // A failure is logged and swallowed, so onCreate completes even if the table was not made.
        try {
            db.execSQL(buildCreateTableString(TABLE_WEAPP_PROTOCOL, COLUMNS_WEAPP_PROTOCOL,
                    ITMSearchDBConstants.WEAPP_MODULE_NAME));
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * update table
     * @param db SQLiteDatabase
     * @param tableName table
     * @param def all data base define
     */
    private void updateTable(SQLiteDatabase db, String tableName, ColumnDef[] def) {
        if (TextUtils.isEmpty(tableName) || def == null || def.length == 0) {
            return;
        }

        StringBuilder sbd = new StringBuilder();
        // If the query fails this set is empty, and every column in def is then added.
        Set<String> curTableColumns = getColumnSet(db, tableName);

        for (int i = 0; i < def.length; i++) {
            // Only missing columns are added; existing ones are left untouched.
            if (!curTableColumns.contains(def[i].columnName)) {
                sbd.setLength(0);
                sbd.append("alter table add column ").append(def[i]).append(" to ").append(tableName)
                        .toString();
                sbd.setLength(0);
                // The result reads like ALTER TABLE weapp_protocol ADD COLUMN version char(16) not
                // null default ""; the default is what lets SQLite add a not-null column to rows
                // that already exist.
                db.execSQL(sbd.append("ALTER TABLE ").append(tableName).append(" ADD COLUMN ").append
                        (def[i]).append(";").toString());
            }
        }
    }

    /**
     * get column names
     * @param db  database
     * @param tableName table
     * @return all columns must be Set
     */
    private Set<String> getColumnSet(SQLiteDatabase db, String tableName) {
        Set<String> column = new HashSet<String>();
        Cursor cursor = null;
        try {
            // Column names come from the cursor's metadata, so this works even on an empty table.
            cursor = db.query(tableName, null, null, null, null, null, null, null);
            if (cursor != null) {
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    column.add(cursor.getColumnName(i));
                }
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        } finally {
            TMSearchSqliteUtil.closeQuietly(cursor);
        }
        return column;
    }

    public String buildCreateTableString( String tableName, ColumnDef[] columnDefs, String... primaryKeyIDs ) {
        StringBuilder sb = new StringBuilder();

        sb.append( "CREATE TABLE IF NOT EXISTS ")
                .append(tableName);

        // With keys given, they form the primary key; with none, an autoincrement _id column is
        // put first as the key.
        if (primaryKeyIDs.length > 0) {
            sb.append( " ( ");
        } else {
            sb.append( " (_id integer primary key autoincrement, ");
        }

        for( int i=0; i<columnDefs.length; ++i ) {
            sb.append(columnDefs[i]);
            if( i+1 < columnDefs.length ) {
                sb.append(", ");
            }
        }

        // For weapp_protocol keyed on module_name the result ends with ..., protocol
        // varchar(50000) not null default "", primary key(module_name));
        if( primaryKeyIDs.length > 0 ) {
            sb.append(", primary key(");
            for( int i=0; i<primaryKeyIDs.length; ++i ) {
                sb.append(primaryKeyIDs[i]);
                if( i+1 < primaryKeyIDs.length ) {
                    sb.append(", ");
                }
            }
            sb.append(")");
        }

        sb.append(");");

        return sb.toString();
    }

    public static void cloneDbFileFromAssetsIfAbsent() {
        Application app = CommonContext.application;
        // An existing file is never overwritten, so a copied or created database survives
        // restarts.
        File dbFile = app.getDatabasePath(DATABASE_FILE_NAME);
        if (dbFile.exists()) {
            return;
        }

        String dbFilePath = dbFile.getPath();
        // Keeps everything before the last separator, which is the directory that must exist
        // before the output stream opens.
        String dbFileDir = dbFilePath
                .substring(0, dbFilePath.lastIndexOf(File.separatorChar));

        File dir = new File(dbFileDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        FileOutputStream fos = null;
        InputStream is = null;
        try {
            // The output file is created before the asset is opened. If the copy fails, the empty
            // or partial file is deleted so that a later run copies it again.
            fos = new FileOutputStream(dbFilePath);
            is = app.getAssets().open(DATABASE_FILE_NAME, AssetManager.ACCESS_STREAMING);

            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of stream, which ends the loop; each pass copies up to 1 KB.
            while ((length = is.read(buffer)) > 0) {
                fos.write(buffer, 0, length);
            }

            fos.flush();
        } catch (Exception e) {
            Log.e(TAG, "clone database file exception : " + e.getMessage());
            TMSearchSqliteUtil.closeQuietly(fos);
            dbFile.delete();
        } finally {
            TMSearchSqliteUtil.closeQuietly(fos);
            TMSearchSqliteUtil.closeQuietly(is);
        }
    }

    /**
     * One column, whose toString gives the SQL fragment used by both CREATE TABLE and ALTER TABLE.
     */
    private static class ColumnDef {
        public String columnName;
        public String type;
        public String defValue;

        public ColumnDef(String columnName, String type, String defValue) {
            this.columnName = columnName;
            this.type = type;
            this.defValue = defValue;

        }

        @Override
        public String toString() {
            // For example, version with type char(16) and default "" gives version char(16) not
            // null default "".
            return String.format("%s %s not null default %s", columnName,
                    type, defValue);
        }
    }

}
