/*
 * Binds one test's name and statue from JSON through @JSONField on the private fields, with plain
 * getters and setters.
 */
package com.tmall.wireless.module.search.xutils.abtest.config;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * The state of one A/B test: its name and its statue (1 runs variant A, 2 variant B).
 */
public class ConfigBean implements Serializable {
    @JSONField(name = "testName")
    private String testName;

    /**
     * statue stays 0 when the key is absent, which matches neither variant.
     */
    @JSONField(name = "statue")
    private int statue;

    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public int getStatue() {
        return statue;
    }

    public void setStatue(int statue) {
        this.statue = statue;
    }
}
