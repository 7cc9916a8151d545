package com.tmall.wireless.module.search.xbase.beans;

import java.io.Serializable;

/**
 * Where the server would send the keyword directly (a shop or page); carried on to the filter unread.
 */
public class DirectInfo implements Serializable {
}
