/*
 * Parses a trigger string such as "item:id=123" into a Trigger type and a trimmed value, and keeps
 * the raw string for toString. The key before the first "=" selects the type. Strings that contain
 * "jump:" but do not start with "jump:url" are instead split after their first five characters.
 * Unknown keys and a null input both give UNKNOWN.
 */
package com.tmall.wireless.common.datatype;

import org.json.JSONObject;

public class TMTrigger extends DataTypeUtil {
    /** type **/
    private Trigger type;

    private String source;
    /** trigger's value, such as item id **/
    private String value;

    public TMTrigger(String triggerString) {
        if (triggerString != null) {
            source = triggerString;
            String[] data = new String[2];

            int mark = triggerString.indexOf("=");
            if (-1 != triggerString.indexOf("jump:") && !triggerString.startsWith("jump:url")) {
                data[0] = triggerString.substring(0, "jump:".length());
                data[1] = triggerString.substring("jump:".length());
            } else {
                if (mark != -1) {
                    data[0] = triggerString.substring(0, mark);
                    data[1] = triggerString.substring(mark + 1);
                } else {
                    // With no "=", the whole string becomes the key and the value stays null, so
                    // getContent returns null.
                    data[0] = triggerString;
                }
            }

            if (data[0].equals("static")) {
                type = Trigger.STATIC;
            } else if (data[0].equals("internal:fun")) {
                type = Trigger.INTERNAL;
            } else if (data[0].equals("internal:url") || data[0].equals("iu")) {
                // Also accepts the short key "iu".
                type = Trigger.INTERNAL_URL;
            } else if (data[0].equals("banner:id")) {
                type = Trigger.BANNERID;
            } else if (data[0].equals("banner:url")) {
                type = Trigger.BANNERURL;
            } else if (data[0].equals("item:id")) {
                type = Trigger.ITEM;
            } else if (data[0].equals("search:keyword")) {
                type = Trigger.SEARCH;
                // Splits at the first "=" with a limit of 2, so "search:keyword=a=b" keeps "a=b",
                // the same value the split at mark already produced.
                String[] param = triggerString.split("=", 2);
                if (param != null && param.length > 1) {
                    data[1] = param[1];
                }
            } else if (data[0].equals("link:url")) {
                type = Trigger.LINK;
            } else if (data[0].equals("link:securl")) {
                type = Trigger.SECLINK;
            } else if (data[0].equals("jump:url") || "jump:".equals(data[0])) {
                type = Trigger.JUMP;
            } else if (data[0].equals("shop:id")) {
                type = Trigger.SHOP;
            } else if (data[0].equals("app:name")) {
                type = Trigger.APP;
            } else if (data[0].equals("timeline:id")) {
                type = Trigger.TIMELINE;
            } else if (data[0].equals("timixfeed:id")) {
                type = Trigger.MIXFEED;
            } else {
                type = Trigger.UNKNOWN;
            }

            this.value = data[1];
            if (null != this.value) {
                this.value = this.value.trim();
            }
        } else {
            // source and value stay null here, so toString and getContent both return null.
            type = Trigger.UNKNOWN;
        }
    }

    @Override
    public String toString() {
        return source;
    }

    public Trigger getType() {
        return type;
    }

    public String getContent() {
        return value;
    }

    public enum Trigger {
        STATIC, INTERNAL, INTERNAL_URL, BANNERID, BANNERURL, ITEM, SEARCH, LINK, SECLINK, JUMP, SHOP, APP, TIMELINE, MIXFEED, UNKNOWN;
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }

}
