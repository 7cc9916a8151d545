package com.tmall.wireless.module.search.xbase.beans;

import java.io.Serializable;

public class ClickDataBean implements Serializable {
}
