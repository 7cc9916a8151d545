package com.tmall.wireless.module.search.xutils.abtest.config;

import java.io.Serializable;

public class ConfigBean implements Serializable {
}
