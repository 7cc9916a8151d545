/*
 * Mutable holder of five public fields with no behavior; callers set and read them directly.
 */
package com.tmall.wireless.module.search.searchResult;

public class ServerTabData {
    public boolean isSelected;
    public String comboValue;
    public int position;
    public String name;
    public String param;
}
