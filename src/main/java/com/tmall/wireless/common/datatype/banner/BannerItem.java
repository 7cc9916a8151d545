/*
 * Holds the fields that subclasses such as Banner fill in. It has only getters, so callers outside
 * the subclass and the package cannot change the values.
 */
package com.tmall.wireless.common.datatype.banner;

import com.tmall.wireless.common.datatype.TMTrigger;

/**
 * One banner as the pages show it: an image, a title and the action a tap on it triggers.
 */
public class BannerItem {
    protected long id;
    protected String title;
    protected String image;
    protected TMTrigger action;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public TMTrigger getAction() {
        return action;
    }
}
