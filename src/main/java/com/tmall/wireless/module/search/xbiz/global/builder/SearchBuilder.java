/*
 * channel names the page being built; each build method returns nothing and creates one part of
 * it.
 */
package com.tmall.wireless.module.search.xbiz.global.builder;

/**
 * Builds the parts of a channel search page: head, tabs, result list and bubbles.
 */
public interface SearchBuilder {
    String channel();

    void buildHead();

    void buildTab();

    void buildResult();

    void buildBubble();
}
