package com.tmall.wireless.module.category.adapter;

/**
 * An entry under a TMItem of the category list.
 */
public interface TMSubItem {
}
