/*
 * Holds one configuration record that the constructor fills in a single pass from a JSON object.
 * The numeric target type becomes an EggType and a comma-separated id string becomes a long array.
 * Any required key that is missing or of the wrong type aborts construction with JSONException.
 */
package com.tmall.wireless.common.datatype;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class TMEggConfig extends ItemData {
    /**
     * Values meant for popStyle; the constructor stores whatever integer the JSON holds without
     * comparing it to these.
     */
    public static final int OneButtonStyle = 1;
    public static final int TwoButtonStyle = 2;

    public enum EggType {
        Shop, FMTheme, BrandDetail
    }

    long id;
    EggType targetType;
    long[] targetIds;// 可为多个
    /**
     * These bounds stay 0 only when the constructor gets a null object; otherwise both are read
     * from the JSON.
     */
    long validStart = 0;
    long validEnd = 0;
    private long clickId;
    long timestamp;
    public long getId() {
        return id;
    }

    public long getValidStart() {
        return validStart;
    }

    public long getClickId() {
        return clickId;
    }

    public void setClickId(long clickId) {
        this.clickId = clickId;
    }

    public void setValidStart(long valid_start) {
        this.validStart = valid_start;
    }

    public long getValidEnd() {
        return this.validEnd;
    }

    public void setValidEnd(long validEnd) {
        this.validEnd = validEnd;
    }

    String icon;// 彩蛋图标路径
    String popTitle;// 礼包标题
    String popContent;// 礼包内容
    String cancelButton;//取消按钮标题
    String actionButton;//立即查看按钮标题
    int popStyle;//弹框样式，1为1按钮样式，（actionButton）2为2按钮样式
    String action;//点击按钮、图标触发的H5页;

    public String getIcon() {
        return icon;
    }

    public String getPopTitle() {
        return popTitle;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getPopStyle() {
        return popStyle;
    }

    public String getCancelButton() {
        return cancelButton;
    }

    public String getActionButton() {
        return actionButton;
    }

    public String getPopContent() {
        return popContent;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public EggType getTargetType() {
        return targetType;
    }

    public long[] getTargetId() {
        return targetIds;
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }

    public TMEggConfig(JSONObject json) throws JSONException,
            NumberFormatException {
        // A null object leaves every field at its default (null or zero) instead of throwing.
        if (json != null) {
            id = json.getInt("id");
            // Codes 1, 2 and 3 map to Shop, FMTheme and BrandDetail; any other code leaves
            // targetType null without raising an error.
            int targetTypeInt = json.getInt("targetType");// A: 1=Shop;2=FMThemeId;3=BrandDetail;
            switch (targetTypeInt) {
                case 1:
                    targetType = EggType.Shop;
                    break;
                case 2:
                    targetType = EggType.FMTheme;
                    break;
                case 3:
                    targetType = EggType.BrandDetail;
                    break;
            }
            String targetIdsStr = json.getString("targetIds");// 可为多个

            // An empty string leaves targetIds null; otherwise each comma-separated piece becomes
            // one long, so "12,34" gives {12, 34}.
            if (!TextUtils.isEmpty(targetIdsStr)) {
                String[] splits = targetIdsStr.split(",");
                if (splits != null && splits.length != 0) {
                    targetIds = new long[splits.length];
                    for (int index = 0; index < splits.length; index++) {
                        // Pieces must be bare digits: "12, 34" fails on " 34" with
                        // NumberFormatException, which the constructor passes on to its caller.
                        targetIds[index] = Long.parseLong(splits[index]);
                    }
                }
            }
            validStart = json.getLong("validStart");
            validEnd = json.getLong("validEnd");
            action = json.getString( "action");
            icon = json.getString("eggIcon");
            popTitle = json.getString("popTitle");
            popContent = json.getString("popContent");
            popStyle= json.getInt("popStyle");
            // cancelBtnTitle is the only optional key here and becomes an empty string when
            // absent, while actionBtnTitle and the earlier keys are required.
            cancelButton = json.optString("cancelBtnTitle");
            actionButton = json.getString( "actionBtnTitle");
        }
    }
}
