// Stand-in for the maker's user-tracking SDK's control types (com.taobao.statistic, not served).
package com.taobao.statistic;

public enum CT {
    Button, Image, Text, Tab, Other
}
