/*
 * Converts text to lowercase ASCII pinyin with ICU's transliterator, which is built once on first
 * use and shared by all callers.
 */
package com.tmall.wireless.common.util;

import android.icu.text.Transliterator;

import java.util.Locale;

/**
 * Spells Chinese text in pinyin (without tone marks), for sorting and first-letter indexes.
 */
public class PinYinHelper {
    private static Transliterator transliterator;

    /**
     * Synchronized because the shared transliterator is created lazily and used by every caller;
     * spaces between syllables are removed, so two characters give one run of letters.
     */
    public static synchronized String toPinYin(String text) {
        if (text == null) {
            return null;
        }
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return transliterator.transliterate(text).replace(" ", "").toLowerCase(Locale.US);
    }
}
