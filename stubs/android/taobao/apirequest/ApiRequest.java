// Stand-in for the maker's SDK's ApiRequest (not served): collects query parameters and writes them
// after a base URL.
package android.taobao.apirequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class ApiRequest {
    protected Map<String, String> params = new LinkedHashMap<String, String>();

    public ApiRequest() {
    }

    public void addParams(String key, String value) {
        if (key != null && value != null) {
            params.put(key, value);
        }
    }

    public String generalRequestUrl(String base) {
        StringBuilder sb = new StringBuilder(base == null ? "" : base);
        boolean first = sb.indexOf("?") < 0;
        for (Map.Entry<String, String> e : params.entrySet()) {
            sb.append(first ? '?' : '&');
            first = false;
            sb.append(e.getKey()).append('=').append(encode(e.getValue()));
        }
        return sb.toString();
    }

    static String encode(String v) {
        try {
            return URLEncoder.encode(v == null ? "" : v, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return v;
        }
    }
}
