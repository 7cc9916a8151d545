/*
 * Models one node of a region tree backed by a local database. Rows are read from a cursor, and
 * children are fetched lazily through the database manager held by the proxy, keyed by this node's
 * code. getRoot turns an instance into the root with code "0" so the top level can be queried.
 * getProvincialCapital scans the loaded children for the one whose code is its parent's code plus
 * 100.
 */
package com.tmall.wireless.plugin.delivery.dataobject;

import android.database.Cursor;

import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.plugin.core.ITMParametersProxy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Division {
    private String divisionName; // 地区名
    private String divisionCode; // 地区ID
    private String parent; // 父地区ID
    private String isLeaf; // 是否为叶子节点
    private List<Division> children;

    public Division() {
        children = new ArrayList<Division>();
    }

    /**
     * Reads the row under the cursor; a null cursor or one still before its first row leaves all
     * fields null, with children empty and ready for lazy loading.
     */
    public Division(Cursor cursor) {
        children = new ArrayList<Division>();
        if (cursor != null && cursor.getPosition() >= 0) {
            divisionName = cursor.getString(cursor.getColumnIndex("divisionName"));
            isLeaf = cursor.getString(cursor.getColumnIndex("isLeaf"));
            divisionCode = cursor.getString(cursor.getColumnIndex("divisionCode"));
            parent = cursor.getString(cursor.getColumnIndex("parent"));
        }
    }

    public boolean isProvincialCapital() {
        return parent.equals(divisionCode);
    }

    /**
     * 获得省会（编码为父编码加100的子节点）
     */
    public Division getProvincialCapital() {
        List<Division> array = doQueryChildren();
        if (array != null) {
            for (Division item : array) {
                // The parent code is parsed as an int, so a non-numeric parent throws
                // NumberFormatException; e.g. parent "110000" gives 110100, matching a child whose
                // code is "110100".
                int value = 100 + Integer.parseInt(item.getParent());
                if (String.valueOf(value).equals(item.getDivisionCode())) {
                    return item;
                }
            }
            return null;
        } else {
            return null;
        }
    }

    /**
     * 将本节点设为根节点
     */
    public Division getRoot() {
        // Mutates this instance rather than creating a new one; any children already loaded stay
        // cached.
        this.divisionName = "";
        this.isLeaf = "0";
        this.divisionCode = "0";
        this.parent = "0";
        return this;
    }

    public List<Division> doQueryChildren() {
        // Queries only while the list is empty, so an empty result triggers a new query on each
        // call. If the manager returns null, children stays null, no further query runs, and
        // callers receive null.
        if (children != null && children.isEmpty()) {
            ITMParametersProxy proxy = (ITMParametersProxy) ProxyHolder.getProxy();
            children = proxy.getDatabaseManager().getDivisionInfoListByParentId(divisionCode);
        }
        return children;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public int getChildCount() {
        // Loads children first; a null list counts as zero.
        doQueryChildren();
        return children == null ? 0 : children.size();
    }

    public String getDivisionName() {
        return divisionName;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    public String getIsLeaf() {
        return isLeaf;
    }

    public void setIsLeaf(String isLeaf) {
        this.isLeaf = isLeaf;
    }

    public String getDivisionCode() {
        return divisionCode;
    }

    public void setDivisionCode(String divisionCode) {
        this.divisionCode = divisionCode;
    }

    @Override
    public String toString() {
        return divisionName;
    }

    /**
     * 从数据库数据创建对象
     */
    public static ArrayList<Division> createArrayFromDB(final Cursor cursor) {
        // Returns null, not an empty list, for a null cursor or one with no rows.
        ArrayList<Division> items = null;
        if ((cursor != null) && (cursor.getCount() > 0)) {
            items = new ArrayList<Division>();
            // Moves a fresh cursor onto its first row so the constructor sees a valid position.
            if (cursor.getPosition() == -1) {
                cursor.moveToNext();
            }
            // Reads getCount rows from the current position, leaving the cursor past the last row
            // read.
            for (int i = 0; i < cursor.getCount(); ++i) {
                items.add(new Division(cursor));
                cursor.moveToNext();
            }
        }
        return items;
    }

}
