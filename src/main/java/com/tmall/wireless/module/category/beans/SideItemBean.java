/*
 * Data holder for one category of the left list, identified by id and shown by name.
 */
package com.tmall.wireless.module.category.beans;

/**
 * A top category of the left list.
 */
public class SideItemBean {
    public String id;
    public String name;
}
