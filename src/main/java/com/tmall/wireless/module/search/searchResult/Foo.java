/*
 * Holds one empty instance method; calling fooInit has no effect.
 */
package com.tmall.wireless.module.search.searchResult;

public class Foo {
    public void fooInit() {
    }
}
