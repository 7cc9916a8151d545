/*
 * Data holder for one linked entry; its public fields are filled directly from the server data.
 */
package com.tmall.wireless.module.category.beans;

/**
 * An entry of a block: a picture and a name that link to a page.
 */
public class EntryItemBean {
    public String id;
    public String name;
    public String pic;
    public String url;
}
