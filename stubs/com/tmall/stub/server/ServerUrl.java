// Part of the replacement server (stubs/): points the fixed web hosts that the code names at the
// replacement server. Every absolute http(s) URL keeps its path and query and gets the base URL
// of the system property tmall.server (set by StubServer.start()) as scheme, host and port.
package com.tmall.stub.server;

public final class ServerUrl {
    public static final String PROPERTY = "tmall.server";

    private ServerUrl() {
    }

    /** The base URL, e.g. http://127.0.0.1:PORT, without a trailing slash; null when none is set. */
    public static String base() {
        String base = System.getProperty(PROPERTY);
        if (base == null || base.length() == 0) {
            return null;
        }
        return base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
    }

    /** The URL with its scheme and host replaced by the base URL; unchanged when no base is set or it is no http(s) URL. */
    public static String map(String url) {
        String base = base();
        if (base == null || url == null) {
            return url;
        }
        String rest;
        if (url.startsWith("//")) {
            rest = url.substring(2);
        } else if (url.regionMatches(true, 0, "http://", 0, 7)) {
            rest = url.substring(7);
        } else if (url.regionMatches(true, 0, "https://", 0, 8)) {
            rest = url.substring(8);
        } else {
            return url;
        }
        int slash = indexOfPathStart(rest);
        return base + (slash < 0 ? "/" : (rest.charAt(slash) == '/' ? "" : "/") + rest.substring(slash));
    }

    private static int indexOfPathStart(String rest) {
        for (int k = 0; k < rest.length(); k++) {
            char c = rest.charAt(k);
            if (c == '/' || c == '?' || c == '#') {
                return k;
            }
        }
        return -1;
    }
}
