package com.tmall.wireless.module.search.xbiz.supermarket.bean;

import java.io.Serializable;

/**
 * Base of a parsed page response.
 */
public class ResponseParameter implements Serializable {
}
