/*
 * Holds a named group of location strings; the constructor stores the given name and list
 * reference as they are, with no checks.
 */
package com.tmall.wireless.module.search;

import java.util.List;

/**
 * 地址栏目中地址的抽象
 *
 */
public class TMLocPart {
    // 名称
    public String name;
    // 地址列表
    public List<String> locations;

    public TMLocPart(String name, List<String> locations) {
        this.name = name;
        this.locations = locations;
    }
}
