// Stand-in for the maker's SDK's StringUtils (not served).
package android.taobao.util;

public class StringUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
