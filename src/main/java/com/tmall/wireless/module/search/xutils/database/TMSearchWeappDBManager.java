/*
 * Stores weapp protocol records in the SQLite table weapp_protocol, one logical record per module
 * name, with methods to insert, update-or-insert, check existence, delete, look up one record and
 * list all records. Each method opens a database from the shared helper, runs one statement, and
 * closes any cursor and then the database through TMSearchSqliteUtil.closeQuietly in its finally
 * block. Exceptions raised inside the try are caught and turned into the method's fallback value:
 * -1 for insert and update, and 0 or false for the rest. Lookups write their results into the
 * caller's object or list.
 */
package com.tmall.wireless.module.search.xutils.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.tmall.wireless.common.core.ProxyHolder;

import java.util.List;

public class TMSearchWeappDBManager {

	// 根据 moduleName 增删改查 weapp 的协议.

	public static final String TAG = "TMSearchWeappManager";
	public static final String PROTOCOL_TABLE = "weapp_protocol";
	/**
	 * Built once in the constructor against the database named tmsearch_db and reused by every
	 * call on this manager.
	 */
	private TMSearchSqliteHelper dbHelper;

	/**
	 * The Context comes from ProxyHolder, so the proxy must already hold one when this manager is
	 * created.
	 */
	public TMSearchWeappDBManager() {
		Context context = ProxyHolder.getProxy().getContext();
		dbHelper = new TMSearchSqliteHelper(context,
				"tmsearch_db", null);
	}

	public long insert(@TMSearchAnnotations._IN_ TMSearchWeappProtocol p) {
		// All three text fields must be non-empty; a record missing any of them returns -1 without
		// opening the database.
		if(p == null || TextUtils.isEmpty(p.moduleName) || TextUtils.isEmpty(p.version) || TextUtils.isEmpty(p.protocol)) {
			return -1;
		}
		ContentValues values = new ContentValues();
		values.put("module_name", p.moduleName);
		values.put("version", p.version);
		values.put("protocol", p.protocol);
		SQLiteDatabase db = null;
		try {
			db = dbHelper.getWritableDatabase();
			// Android's SQLiteDatabase.insert returns the new row id, or -1 when the row could not
			// be inserted.
			return db.insert(PROTOCOL_TABLE, null, values);
		} catch(Exception e) {
			e.getMessage();
		} finally {
			TMSearchSqliteUtil.closeQuietly(db);
		}
		return -1;
	}

	public int update(@TMSearchAnnotations._IN_ TMSearchWeappProtocol p) {
		if(p == null || TextUtils.isEmpty(p.moduleName) || TextUtils.isEmpty(p.version) || TextUtils.isEmpty(p.protocol)) {
			return -1;
		}
		
		// An existing row is updated by module name; otherwise control falls through to insert, so
		// update also creates records.
		if (isExist(p.moduleName)) {
			ContentValues values = new ContentValues();
			values.put("version", p.version);
			values.put("protocol", p.protocol);
			SQLiteDatabase db = null;
			try {
				db = dbHelper.getWritableDatabase();
				// Returns the number of rows changed, which counts every row whose module_name
				// matches.
				return db.update(PROTOCOL_TABLE, values,
						"module_name=?", new String[] { p.moduleName });
			} catch(Exception e) {
				e.getMessage();
			} finally {
				TMSearchSqliteUtil.closeQuietly(db);
			}
			
		} else {
			// The long row id is cast to fit update's int result, so a new row yields its id and a
			// rejected one yields -1.
			return (int) insert(p);
		}
		
		// Reached only when the update branch caught an exception.
		return -1;
	}

	public boolean isExist(@TMSearchAnnotations._IN_ String moduleName) {
		if(TextUtils.isEmpty(moduleName))
			return false;
		Cursor cursor = null;
		SQLiteDatabase db = null;
		try {
			db = dbHelper.getReadableDatabase();
			cursor = db.query(PROTOCOL_TABLE, new String[] { "module_name" },
					"module_name=?", new String[] { moduleName }, null, null,
					null);
			// Only presence matters, so the query selects just module_name and the result is
			// whether a first row exists.
			return cursor.moveToNext();
		} catch (Exception e) {
			e.getMessage();
		} finally {
			TMSearchSqliteUtil.closeQuietly(cursor);
			TMSearchSqliteUtil.closeQuietly(db);
		}
		return false;
	}

	public int delete(@TMSearchAnnotations._IN_ TMSearchWeappProtocol p) {
		// Only moduleName is needed here; the result is the number of rows removed, or 0 for bad
		// input or a caught exception.
		if(p == null || TextUtils.isEmpty(p.moduleName)) {
			return 0;
		}
		SQLiteDatabase db = null;
		try {
			db = dbHelper.getWritableDatabase();
			return db.delete(PROTOCOL_TABLE, "module_name=?",
					new String[] { p.moduleName });
		} catch(Exception e) {
			e.getMessage();
		} finally {
			TMSearchSqliteUtil.closeQuietly(db);
		}
		return 0;
	}

	public int query(@TMSearchAnnotations._IN_OUT_ TMSearchWeappProtocol p) {
		// On a match, p.version and p.protocol are overwritten and 1 is returned; p.moduleName,
		// p.id and p.date are left as they were.
		if(p == null || TextUtils.isEmpty(p.moduleName)) {
			return 0;
		}
		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {
			db = dbHelper.getWritableDatabase();
			cursor = db.query(PROTOCOL_TABLE, new String[] { "*" },
					"module_name=?", new String[] { p.moduleName }, null,
					null, null);
			// The return inside the loop makes it act as an if, so only the first matching row is
			// read.
			while (cursor.moveToNext()) {
				p.version = cursor.getString(cursor.getColumnIndex("version"));
				p.protocol = cursor.getString(cursor.getColumnIndex("protocol"));
				
				return 1;
			}
		} catch (Exception e) {
			e.getMessage();
		} finally {
			TMSearchSqliteUtil.closeQuietly(cursor);
			TMSearchSqliteUtil.closeQuietly(db);
		}
		return 0;
	}

	/**
	 * Rows are appended, and the list is not cleared first. Example: a list holding 2 entries and
	 * a table of 3 rows ends with 5 entries, and the call returns 3.
	 */
	public int queryForList(@TMSearchAnnotations._OUT_ List<TMSearchWeappProtocol> pList) {
		if(pList == null)
			return 0;
		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {
			db = dbHelper.getWritableDatabase();
			cursor = db.query(PROTOCOL_TABLE, new String[] { "*" }, null,
					null, null, null, null);
			int count = 0;
			while (cursor.moveToNext()) {
				TMSearchWeappProtocol p = new TMSearchWeappProtocol();
				p.moduleName = cursor.getString(cursor.getColumnIndex("module_name"));
				p.version = cursor.getString(cursor.getColumnIndex("version"));
				p.protocol = cursor.getString(cursor.getColumnIndex("protocol"));
				pList.add(p);
				count++;
			}
			return count;
		} catch (Exception e) {
			e.getMessage();
		} finally {
			TMSearchSqliteUtil.closeQuietly(cursor);
			TMSearchSqliteUtil.closeQuietly(db);
		}
		return 0;
	}
	
	@Deprecated
	public int queryForVersion(@TMSearchAnnotations._IN_OUT_ TMSearchWeappProtocol p) {
		if(p == null || TextUtils.isEmpty(p.moduleName)) {
			return 0;
		}
		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {
			db = dbHelper.getWritableDatabase();
			cursor = db.query(PROTOCOL_TABLE, new String[] { "version" },
					"module_name=?", new String[] { p.moduleName }, null,
					null, null);
			while (cursor.moveToNext()) {
				p.version = cursor.getString(cursor.getColumnIndex("version"));
				
				return 1;
			}
		} catch (Exception e) {
			e.getMessage();
		} finally {
			TMSearchSqliteUtil.closeQuietly(cursor);
			TMSearchSqliteUtil.closeQuietly(db);
		}
		return 0;
	}
	
	@Deprecated
	public int queryForModulenameAndVersionList(@TMSearchAnnotations._OUT_ List<TMSearchWeappProtocol> pList) {
		if(pList == null)
			return 0;
		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {
			db = dbHelper.getWritableDatabase();
			cursor = db.query(PROTOCOL_TABLE, new String[] { "module_name", "version" }, null,
					null, null, null, null);
			int count = 0;
			while (cursor.moveToNext()) {
				TMSearchWeappProtocol p = new TMSearchWeappProtocol();
				p.moduleName = cursor.getString(cursor.getColumnIndex("module_name"));
				p.version = cursor.getString(cursor.getColumnIndex("version"));
				pList.add(p);
				count++;
			}
			return count;
		} catch (Exception e) {
			e.getMessage();
		} finally {
			TMSearchSqliteUtil.closeQuietly(cursor);
			TMSearchSqliteUtil.closeQuietly(db);
		}
		return 0;
	}
}
