// Stand-in for the maker's push SDK's obfuscated string helper org.android.agoo.d.j (not served).
package org.android.agoo.d;

public class j {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
