/*
 * Holds a search keyword and where it was entered, which defaults to InputBox. The constructor
 * stamps its creation time in epoch milliseconds.
 */
package com.tmall.wireless.module.search.xbiz.input.bean;

public class KeywordWrapper {
    public String keyword;
    public enum From {
        InputBox(0),
        ResultPage(1);
        /**
         * The numeric id paired with each source: 0 for InputBox, 1 for ResultPage.
         */
        int fromId;
        private From(int fromId){
            this.fromId = fromId;
        }
    }
    public From from = From.InputBox;
    public long createTime;
    public KeywordWrapper(String keyword){
        this.keyword = keyword;
        this.createTime = System.currentTimeMillis();
    }
}
