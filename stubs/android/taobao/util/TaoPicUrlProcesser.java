// Stand-in for the maker's SDK's TaoPicUrlProcesser (not served): asks the image CDN for a picture of a
// given size by the CDN's "_WxH.jpg" suffix; URLs of other hosts (such as the local server) stay as they are.
package android.taobao.util;

public class TaoPicUrlProcesser {

    public static String changeURLToSize(String url, int width, int height) {
        if (url == null || url.length() == 0) {
            return url;
        }
        String host = url.replaceFirst("^[a-zA-Z]+://", "");
        int slash = host.indexOf('/');
        host = slash < 0 ? host : host.substring(0, slash);
        if (!(host.endsWith("alicdn.com") || host.endsWith("taobaocdn.com"))) {
            return url;
        }
        String base = url.replaceFirst("_\\d+x\\d+\\.jpg$", "");
        return base + "_" + width + "x" + height + ".jpg";
    }
}
