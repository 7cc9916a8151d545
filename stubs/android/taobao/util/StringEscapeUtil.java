// Stand-in for the maker's SDK's StringEscapeUtil (not served): decodes HTML entities.
package android.taobao.util;

public class StringEscapeUtil {

    public static String unescapeHtml(String s) {
        if (s == null || s.indexOf('&') < 0) {
            return s;
        }
        StringBuilder b = new StringBuilder(s.length());
        int i = 0;
        while (i < s.length()) {
            char c = s.charAt(i);
            int semi = c == '&' ? s.indexOf(';', i) : -1;
            if (semi > i + 1 && semi - i <= 10) {
                String ent = s.substring(i + 1, semi);
                String rep = entity(ent);
                if (rep != null) {
                    b.append(rep);
                    i = semi + 1;
                    continue;
                }
            }
            b.append(c);
            i++;
        }
        return b.toString();
    }

    private static String entity(String e) {
        if (e.startsWith("#")) {
            try {
                int cp = e.length() > 1 && (e.charAt(1) == 'x' || e.charAt(1) == 'X')
                        ? Integer.parseInt(e.substring(2), 16) : Integer.parseInt(e.substring(1));
                return new String(Character.toChars(cp));
            } catch (RuntimeException x) {
                return null;
            }
        }
        switch (e) {
            case "amp": return "&";
            case "lt": return "<";
            case "gt": return ">";
            case "quot": return "\"";
            case "apos": return "'";
            case "nbsp": return "\u00a0";
            case "yen": return "\u00a5";
            case "copy": return "\u00a9";
            case "reg": return "\u00ae";
            default: return null;
        }
    }
}
