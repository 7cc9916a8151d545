/*
 * Keeps a list of items and at most one focused item, like a radio group; giving it a new list
 * clears the focus.
 */
package com.tmall.wireless.module.search.components.tabs;

import java.util.List;

public class RadioFocusedAdapter<T> {

    private List<T> itemList;

    private T focusedItem;

    public void setItemList(List<T> list) {
        itemList = list;
        focusedItem = null;
    }

    // if cannot find, return -1
    public int getIndexOfItem(T item) {
        // A null item, a null list or an empty list gives -1 without searching.
        if (item == null || itemList == null || itemList.size() == 0) {
            return -1;
        }
        // indexOf compares with equals, while isFocused compares by identity.
        return itemList.indexOf(item);
    }

    public List<T> getItemList() {
        return itemList;
    }

    // should be in itemList
    public void setFocusedItem(T focusedItem) {
        // There is no check that the item is in the list, and null is accepted.
        this.focusedItem = focusedItem;
    }

    public void setFocusedNone() {
        focusedItem = null;
    }

    public T getFocusedItem() {
        return focusedItem;
    }

    // should be in itemList
    public boolean isFocused(T item) {
        // Focus is compared by reference, so an equal but different object is not focused. A null
        // item is never focused.
        return (item != null && focusedItem == item);
    }

}
