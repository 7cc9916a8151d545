/*
 * String constants used to assemble spm tracking values and name their parameter key.
 */
package com.tmall.wireless.module.category.utils;

public class TMCategorySpm {
    public static final String A = "a1z60";
    public static final String B_CATEGORY = "7762545";
    public static final String C_INPUT_EDITOR = "input";
    public static final String SPM_KEY = "spm";
}
