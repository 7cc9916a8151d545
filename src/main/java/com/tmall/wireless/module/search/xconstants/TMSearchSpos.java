/*
 * Provides spos source tags, two format templates and a small mutable holder. The holder stores a
 * spos string through setSpos and hands it back from getSpos, and setFromClass records a class.
 */
package com.tmall.wireless.module.search.xconstants;

public class TMSearchSpos {
    public static String SPOS_KEY = "spos";

    /**
     * 无结果提示贴条spos
     */
    public static final String SPOS_PROMPT_NO_ITEM_CLICK_FORMAT = "nosearchresult_%d_noitems";
    /**
     * Each template takes one integer through String.format. For example,
     * String.format(SPOS_PROMPT_NO_ITEM_CLICK_FORMAT, 3) gives "nosearchresult_3_noitems", and a
     * non-integer argument throws IllegalFormatConversionException.
     */
    public static final String SPOS_PROMPT_LESS_ITEM_CLICK_FORMAT = "nosearchresult_%d_lessitems";

    /**
     * unknown: 不知道来源,或者是其他
     */
    public static final String SPOS_UNKNOWN = "unknown";
    /**
     * 语音
     */
    public static final String SPOS_VOICE = "voice";
    /**
     * 筛选品牌
     */
    public static final String SPOS_FILTER_BRAND = "brand";
    /**
     * 筛选分类
     */
    public static final String SPOS_FILTER_CATEGORY = "cat";
    /**
     * 筛选属性
     */
    public static final String SPOS_FILTER_PROPERTY = "property";
    /**
     * 价格区间搜索
     */
    public static final String SPOS_PRICE_SELECT = "price_selected";
    /**
     * This pairs with SPOS_PRICE_SELECT, so the tag records whether the price range was being
     * turned on or off.
     */
    public static final String SPOS_PRICE_UNSELECT = "price_unselected";

    /**
     * 热搜导航链接
     */
    public static final String SPOS_HOTNAV = "hotnav";

    /**
     * 搜索按钮
     */
    public static final String SPOS_SEARCH_BUTTON = "searchbutton";

    /**
     * 搜索提示来源
     */
    public static final String SPOS_SUGGEST_DEFS = "suggest_defs";
    /**
     * Every suggestion source shares the suggest_ prefix, so a prefix check recognises any of
     * these five.
     */
    public static final String SPOS_SUGGEST_MAGIC = "suggest_magic";
    public static final String SPOS_SUGGEST_MS = "suggest_ms";
    public static final String SPOS_SUGGEST_SKUS = "suggest_skus";
    public static final String SPOS_SUGGEST_PS = "suggest_ps";

    /**
     * This stays null until setSpos is called, and getSpos returns null in that case.
     */
    private String mSpos;
    /**
     * Overwritten on each setFromClass call; only the last class passed is kept.
     */
    private Class<?> clz;

    public void setSpos(String spos) {
        this.mSpos = spos;
    }

    public void setFromClass(Class<?> clz) {
        this.clz = clz;
    }

    public String getSpos() {
        return mSpos;
    }
}
