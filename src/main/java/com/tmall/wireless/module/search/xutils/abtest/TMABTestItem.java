/*
 * Base type for one experiment unit: subclasses supply baseline and test code and may override the
 * other-group hook, which does nothing by default.
 */
package com.tmall.wireless.module.search.xutils.abtest;

/**
 * AB实验单元
 */
public abstract class  TMABTestItem {
    private String testName;
    protected TMABTestItem(String name) {
        testName = name;
    }
    public String getTestName() {
        return testName;
    }
    /** 基线代码 **/
    public abstract void base(String json);
    /** 实验代码 **/
    public abstract void test(String json);
    /** 其他测试组代码 **/
    public void testOther(String json) {}
}
