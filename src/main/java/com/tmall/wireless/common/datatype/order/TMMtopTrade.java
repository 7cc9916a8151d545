/*
 * Holds a paged trade response made of a total, a lastPage flag, a lastStartRow string and cells
 * built by TMCell.createWithJsonArray from the "cell" array. createWithJsonArray builds one such
 * object per element of a JSON array.
 */
package com.tmall.wireless.common.datatype.order;

import com.tmall.wireless.common.datatype.ItemData;
import com.tmall.wireless.common.datatype.TMCell;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TMMtopTrade extends ItemData {
    /**
     * Separate from TMOrderStatus: these constants carry no server string, and nothing in this
     * class maps text onto them.
     */
    public enum TMMtopOrderStatus {
        NO_PAY,
        DELIVERED,
        SUCCESS,
        PAY_BACK,
        ALL,
        LOGICTISTIC,
        PAYED,
        WAIT_RATE,
        ARCHIVE,
        CLOSED
    }

    private ArrayList<TMCell> cell;

    private long total;
    private boolean lastPage;
    private String lastStartRow;

    public TMMtopTrade(JSONObject jsonObject) {
        // A null object leaves total 0, lastPage false, and lastStartRow and cell null. An object
        // with missing keys gives total 0, lastPage false and an empty lastStartRow, since
        // org.json's optString returns an empty string for a missing key.
        if (jsonObject != null){
            total = jsonObject.optLong("total", 0);
            lastPage = jsonObject.optBoolean("lastPage", false);
            lastStartRow = jsonObject.optString("lastStartRow");
            cell = TMCell.createWithJsonArray(jsonObject.optJSONArray("cell"));
        }
    }
    /**
     * Returns null rather than an empty list when the array is null or empty. Each element that is
     * not an object still adds a trade with the null-object defaults.
     */
    static public ArrayList<TMMtopTrade> createWithJsonArray(JSONArray jsonArray) {
        ArrayList<TMMtopTrade> topTrades = null;
        if (jsonArray != null && jsonArray.length() > 0) {
            topTrades = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); ++i){
                TMMtopTrade data = new TMMtopTrade(jsonArray.optJSONObject(i));
                topTrades.add(data);
            }
        }
        return topTrades;
    }
    public long getTotal() {
        return total;
    }
    public void setTotal(long value) {
        total = value;
    }
    public boolean isLastPage() {
        return lastPage;
    }
    public void setLastPage(boolean value) {
        lastPage = value;
    }
    public String getLastStartRow() {
        return lastStartRow;
    }
    public void setLastStartRow(String value) {
        lastStartRow = value;
    }
    public ArrayList<TMCell> getCell() {
        return cell;
    }
    public void setCell(ArrayList<TMCell> value) {
        cell = value;
    }
    @Override
    public JSONObject toJSONData() {
        return null;
    }
}
