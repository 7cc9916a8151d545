/*
 * Groups three marker annotations for method parameters; they have no members and are kept only in
 * source, so they document intent and change nothing at runtime.
 */
package com.tmall.wireless.module.search.xutils.database;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks how a repository method uses its argument: only reads it (_IN_), fills it (_OUT_), or
 * reads its keys and fills the rest (_IN_OUT_).
 */
public class TMSearchAnnotations {

    /**
     * With SOURCE retention the compiler drops these marks, so reflection never sees them.
     */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.PARAMETER)
    public @interface _IN_ {
    }

    @Documented
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.PARAMETER)
    public @interface _OUT_ {
    }

    @Documented
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.PARAMETER)
    public @interface _IN_OUT_ {
    }
}
