/*
 * Plain holder that pairs a name with a list of location strings, both kept in public mutable
 * fields.
 */
package com.tmall.wireless.module.search.xbiz.filter.internal;

import java.util.List;

public class LocPart {
    public String name;
    public List<String> locations;

    public LocPart(String name, List<String> locations) {
        this.name = name;
        this.locations = locations;
    }
}
