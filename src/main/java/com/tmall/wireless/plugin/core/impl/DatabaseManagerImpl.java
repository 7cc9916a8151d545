package com.tmall.wireless.plugin.core.impl;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tmall.wireless.common.database.TmallDatabaseHelper;
import com.tmall.wireless.plugin.core.ITMDatabaseManager;
import com.tmall.wireless.plugin.delivery.dataobject.Division;

import java.util.ArrayList;
import java.util.List;

/**
 * Owns the app database; startup opens it, which creates the tables on first use.
 */
public class DatabaseManagerImpl implements ITMDatabaseManager {
    private final TmallDatabaseHelper helper;

    public DatabaseManagerImpl(Context context) {
        helper = new TmallDatabaseHelper(context);
    }

    @Override
    public void startup() {
        helper.getWritableDatabase();
    }

    @Override
    public List<Division> getDivisionInfoListByParentId(String parentCode) {
        List<Division> result = new ArrayList<Division>();
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = db.query(TmallDatabaseHelper.TABLE_DIVISION_INFO, null, "parent = ?",
                new String[]{parentCode}, null, null, "divisionCode");
        try {
            while (cursor.moveToNext()) {
                result.add(new Division(cursor));
            }
        } finally {
            cursor.close();
        }
        return result;
    }
}
