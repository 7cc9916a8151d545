/*
 * Interface for a category entry: its kind, link, label and sub-items. Type lists the kinds, and
 * each constant's toString gives its short string, such as Header giving "header".
 */
package com.tmall.wireless.module.category.adapter;

import java.util.ArrayList;

/**
 * item interface
 *
 */
public interface TMItem {
    enum Type {
        None("null"),
        BannerRectangle("bannerThinRect"),
        BannerSquare("bannerMiniSqua"),
        Header("header"),
        Cat("cat"),
        Brand("brand"),
        Channel("channel");

        private String name;

        /**
         * Counts every constant, including None, which makes 7.
         */
        public static int typeCount() {
            return Type.values().length;
        }

        Type(String name) {
            this.name = name;
        }
        @Override
        public String toString() {
            return name;
        }

        /**
         * Returns the constant's identity-based hashCode, not its ordinal, so it is not a stable
         * index.
         */
        public int valueOf() {
            return this.hashCode();
        }
    }
    Type getType();

    String getUrl();

    String getName();

    ArrayList<TMSubItem> getSubItem();
}
