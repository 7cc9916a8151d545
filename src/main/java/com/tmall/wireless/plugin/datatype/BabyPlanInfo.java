package com.tmall.wireless.plugin.datatype;

/**
 * The baby record edited by the baby info screen and posted to the plan. A new record has no
 * gender yet (-1) and its birthday may be set.
 */
public class BabyPlanInfo {
    public String avatarUrl;
    public String name;
    /** 1 boy, 2 girl, below 0 not chosen yet. */
    public int gender = -1;
    /** yyyy-MM-dd */
    public String birthDayStr;
    public boolean canModifyBirthday = true;
}
