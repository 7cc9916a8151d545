// Stand-in for the gateway SDK's HeaderHandlerUtil (outside code, not served): header look-ups.
package mtopsdk.common.util;

import java.util.List;
import java.util.Map;

public final class HeaderHandlerUtil {
    /** First value of the header named key (any case), or null. */
    public static String getSingleHeaderFieldByKey(Map<String, List<String>> headers, String key) {
        if (headers == null || key == null) {
            return null;
        }
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (key.equalsIgnoreCase(e.getKey()) && e.getValue() != null && !e.getValue().isEmpty()) {
                return e.getValue().get(0);
            }
        }
        return null;
    }
}
