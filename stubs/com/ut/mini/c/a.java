// Stand-in for the maker's analytics SDK's obfuscated custom-event builder com.ut.mini.c.a (not served):
// builds the event as a map of strings.
package com.ut.mini.c;

import java.util.HashMap;
import java.util.Map;

public class a {
    private final Map<String, String> fields = new HashMap<String, String>();

    public a(String page, int eventId, String arg1, String arg2, String arg3, Map<String, String> args) {
        fields.put("PAGE", page);
        fields.put("EVENTID", String.valueOf(eventId));
        fields.put("ARG1", arg1);
        fields.put("ARG2", arg2);
        fields.put("ARG3", arg3);
        if (args != null) {
            fields.putAll(args);
        }
    }

    public Map<String, String> build() {
        return new HashMap<String, String>(fields);
    }
}
