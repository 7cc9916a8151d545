package com.tmall.wireless.module.search.xbase.beans;

import java.io.Serializable;

public class DirectInfo implements Serializable {
}
