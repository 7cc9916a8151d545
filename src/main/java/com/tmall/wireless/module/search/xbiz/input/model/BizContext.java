/*
 * Tells the input screens which of three contexts a search runs in.
 */
package com.tmall.wireless.module.search.xbiz.input.model;

/** The input screen a search belongs to: the main search, global (cross-border) or supermarket. */
public enum BizContext {
    Search, Global, Market
}
