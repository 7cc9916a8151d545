/*
 * Plain mutable pair of a label resource id and an int value, filled by MenuBuilder and Menu2.
 */
package com.tmall.wireless.plugin.ui.widget.menu;

public class MenuItem2{
    public int labelRes;
    public int value;
}
