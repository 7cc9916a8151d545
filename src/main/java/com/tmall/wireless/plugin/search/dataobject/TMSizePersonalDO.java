/*
 * Reports whether size personalisation applied to a search, which of five states it ended in, and
 * the user's size list. fastjson writes these under the keys personalSize, personalSizeParam and
 * userSizeInfo. The state is set from an integer id through the enum lookup, and any id outside 0
 * to 4 falls back to NOT_MARCH_CURRENT_SEARCH. sizeInfoList is stored as the caller's own list,
 * not a copy.
 */
package com.tmall.wireless.plugin.search.dataobject;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class TMSizePersonalDO implements Serializable {

    public enum SizePersonalType {
        // 永久关闭
        CANCEL_FOREVER(0),
        // 生效
        MARCH_CURRENT_SEARCH_NORMAL(1),
        // 生效,但是没有匹配尺码
        MARCH_CURRENT_SEARCH_NOT_SIZE_INFO(2),
        // 不生效
        NOT_MARCH_CURRENT_SEARCH(3),
        // 开关未开，不生效
        NOT_MARCH_CURRENT_SEARCH_BY_SWITCH(4);

        private int typeId;

        private SizePersonalType(int typeId) {
            this.typeId = typeId;
        }

        public int getTypeId() {
            return this.typeId;
        }

        /**
         * Scans the constants in declaration order and returns null when none carries typeId, so
         * an id such as 7 gives null.
         */
        public static SizePersonalType getSizePeronalType(int typeId) {
            for (SizePersonalType spType : SizePersonalType.values()) {
                if (spType.getTypeId() == typeId) {
                    return spType;
                }
            }
            return null;
        }

        /**
         * Turns the null from an unknown id into defaultSpType; passing a null default still
         * yields null.
         */
        public static SizePersonalType getSizePeronalType(int typeId, SizePersonalType defaultSpType) {
            SizePersonalType spType = getSizePeronalType(typeId);
            return spType == null ? defaultSpType : spType;
        }
    }

    /**
     * 是否被个性化
     */
    @JSONField(name = "personalSize")
    private boolean personalSize = false;

    /**
     * 个性化尺码的类型
     */
    @JSONField(name = "personalSizeParam")
    private SizePersonalType sizePersonalType;

    /**
     * 商品对应的尺码
     */
    @JSONField(name = "userSizeInfo")

    private List<SizeInfoDO> sizeInfoList;

    public boolean isPersonalSize() {
        return personalSize;
    }

    public void setPersonalSize(boolean personalSize) {
        this.personalSize = personalSize;
    }

    public SizePersonalType getSizePersonalType() {
        return sizePersonalType;
    }

    /**
     * Takes the int id rather than the enum. For example, 2 gives
     * MARCH_CURRENT_SEARCH_NOT_SIZE_INFO, and -1 or 5 gives NOT_MARCH_CURRENT_SEARCH. After this
     * call the field is non-null, but it stays null until the setter is first called.
     */
    public void setSizePersonalType(int typeId) {
        this.sizePersonalType = SizePersonalType.getSizePeronalType(typeId, SizePersonalType.NOT_MARCH_CURRENT_SEARCH);
    }

    public List<SizeInfoDO> getSizeInfoList() {
        return sizeInfoList;
    }

    public void setSizeInfoList(List<SizeInfoDO> sizeInfoList) {
        this.sizeInfoList = sizeInfoList;
    }

    @Override
    public String toString() {
        // The list prints each element through SizeInfoDO.toString, so editInfo values do not
        // appear here.
        return "TMSizePersonalDO [isPersonalSize=" + personalSize + ", sizePersonalType=" + sizePersonalType + ", sizeInfoList=" + sizeInfoList + "]";
    }
}
