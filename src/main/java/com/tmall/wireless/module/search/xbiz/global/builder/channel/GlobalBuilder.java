/*
 * Implements the SearchBuilder steps for this channel as empty methods and reports no channel
 * name, so calling any step changes nothing.
 */
package com.tmall.wireless.module.search.xbiz.global.builder.channel;

import com.tmall.wireless.module.search.xbiz.global.builder.SearchBuilder;

public class GlobalBuilder implements SearchBuilder{
    @Override
    public String channel() {
        return null;
    }

    @Override
    public void buildHead() {
        //标题构建

    }

    @Override
    public void buildTab() {
        //tab构建

    }

    @Override
    public void buildResult() {
        //结果集构建

    }

    @Override
    public void buildBubble() {
        //气泡构建

    }
}
