package com.tmall.wireless.module.search.xbase.beans;

import java.io.Serializable;

/**
 * Click data of a real-time suggestion under an item; the result screen carries it on unread.
 */
public class ClickDataBean implements Serializable {
}
