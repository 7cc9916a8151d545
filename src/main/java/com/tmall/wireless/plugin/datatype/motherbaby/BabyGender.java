/*
 * Names the two int gender codes, 1 and 2; the class holds constants only.
 */
package com.tmall.wireless.plugin.datatype.motherbaby;

/**
 * Gender codes of the baby plan: the same values the edit screen stores (1 boy, 2 girl).
 */
public final class BabyGender {
    public static final int GENDER_BOY = 1;
    public static final int GENDER_GIRL = 2;

    private BabyGender() {
    }
}
