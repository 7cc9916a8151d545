/*
 * Declares a lookup mapping a CDN URL to a result holding a URL and a convergent flag.
 */
package com.tmall.wireless.ui.util;

public interface TMCdnConvergence {
    public static class CdnUrlResult {  
        public String url;  
        public boolean convergent;  
    }  
    public CdnUrlResult getConvergentUrl(String cdnUrl);  
}
