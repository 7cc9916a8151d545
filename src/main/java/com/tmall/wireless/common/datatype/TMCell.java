/*
 * Represents a display cell parsed from JSON, with a style code, images, caption text, an action
 * and a "new" flag. Parsing fills every absent string with "" and takes the default for showNew
 * from the caller. createWithJsonArray builds lists of cells, and compareTo orders them by cellId.
 * toJSONData writes only the display fields, so shopName, tpId and steps are lost when a cell is
 * serialized and parsed again.
 */
package com.tmall.wireless.common.datatype;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TMCell extends TMDataObject implements Comparable<TMCell> {
    
    /**
     * Style used when the JSON has no "style" key.
     */
    public static final int STYLE_1 = 1;

    public static final int STYLE_2 = 2;
    
    //分格
    private long cellId;
    
    //分格样式
    private int style;
    
    //图标
    private String icon;
    
    //背景图片
    private String bgImg;
    
    //标题
    private String caption;
    
    //副标题，一行
    private String memo1;
    
    //副标题，两行
    private String memo2;
    
    //对应的action
    private String action;
    
    //是否显示更新flag
    private boolean showNew;

    private String shopName;

    private String tpId;

    private String steps;
    
    /**
     * Defaults showNew to true when the JSON lacks that key.
     */
    public TMCell(JSONObject jsonObj) {
        this(jsonObj, true);
    }
    
    public TMCell(JSONObject jsonObj, boolean defaultShowNew) {
        if (jsonObj != null) {
            // Reads "cellId", falls back to "cells", then to -1. For example, {"cells": 7} gives
            // 7, and an object with neither key gives -1.
            cellId = jsonObj.optLong("cellId", jsonObj.optLong("cells", -1));
            style = jsonObj.optInt("style", STYLE_1);
            icon = jsonObj.optString("icon", "");
            bgImg = jsonObj.optString("bgImg", "");
            caption = jsonObj.optString("caption", "");
            memo1 = jsonObj.optString("memo1", "");
            memo2 = jsonObj.optString("memo2", "");
            action = jsonObj.optString("action", "");
            // The caller's default applies only when "showNew" is missing; an explicit false in
            // the JSON stays false.
            showNew = jsonObj.optBoolean("showNew", defaultShowNew);
            shopName = jsonObj.optString("shopName", "");
            tpId = jsonObj.optString("tpId", "");
            steps = jsonObj.optString("steps", "");
        }
    }
    
    public static ArrayList<TMCell> createWithJsonArray(JSONArray jsonObjArray) {
        return createWithJsonArray(jsonObjArray, true);
    }
    
    /**
     * Returns null, not an empty list, for a null or empty array. Elements that are not JSON
     * objects are skipped, so the result can be shorter than the array.
     */
    public static ArrayList<TMCell> createWithJsonArray(JSONArray jsonObjArray, boolean defaultShowNew) {
        ArrayList<TMCell> cells = null;
        if (jsonObjArray != null && jsonObjArray.length() > 0) {
            cells = new ArrayList<TMCell>();
            for (int i = 0; i < jsonObjArray.length(); i++) {
                JSONObject jsonObj = jsonObjArray.optJSONObject(i);
                if (jsonObj != null) {
                    TMCell cell = new TMCell(jsonObj, defaultShowNew);
                    cells.add(cell);
                }
            }
        }
        return cells;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getBgImg() {
        return bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getMemo1() {
        return memo1;
    }

    public void setMemo1(String memo1) {
        this.memo1 = memo1;
    }

    public String getMemo2() {
        return memo2;
    }

    public void setMemo2(String memo2) {
        this.memo2 = memo2;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
    
    public long getCellId() {
        return cellId;
    }

    public void setCellId(long cellId) {
        this.cellId = cellId;
    }

    public boolean isShowNew() {
        return showNew;
    }

    public void setShowNew(boolean showNew) {
        this.showNew = showNew;
    }
    
    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getTpId() {
        return tpId;
    }

    public void setTpId(String tpId) {
        this.tpId = tpId;
    }

    public String getSteps() {
        return steps;
    }

    public void setSteps(String steps) {
        this.steps = steps;
    }

    @Override
    public JSONObject toJSONData() {
        JSONObject jsonObj = new JSONObject();
        try {
            // The id is written as "cellId" even for a cell that was parsed from the "cells" key.
            jsonObj.put("cellId", cellId);
            jsonObj.put("style", style);
            jsonObj.put("icon", icon);
            jsonObj.put("bgImg", bgImg);
            jsonObj.put("caption", caption);
            jsonObj.put("memo1", memo1);
            jsonObj.put("memo2", memo2);
            jsonObj.put("action", action);
            jsonObj.put("showNew", showNew);
        } catch (JSONException e) {
        }

        return jsonObj;
    }

    /**
     * Orders ascending by cellId: ids 3 and 5 give -1, 5 and 3 give 1, and equal ids give 0. The
     * method compares the ids rather than subtracting them, so large long ids cannot overflow the
     * int result.
     */
    @Override
    public int compareTo(TMCell another) {
        int c = -1;
        
        if(another.getCellId() == this.getCellId()) {
            c = 0;
        } else if(this.getCellId() > another.getCellId()) {
            c = 1;
        }
        
        return c;
    }
}
