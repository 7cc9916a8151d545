package com.tmall.wireless.module.search.xbase.beans;

import java.io.Serializable;

/**
 * The location service notice of a result; the result screen does not show it.
 */
public class LocationServiceNotice implements Serializable {
}
