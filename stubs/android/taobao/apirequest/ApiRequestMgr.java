// Stand-in for the maker's SDK's ApiRequestMgr (not served): fetches a ConnectorHelper's URL over real
// HTTP (see HttpLoader: the replacement server) and hands the body to its parser; a failed request
// hands on an empty body.
package android.taobao.apirequest;

import java.nio.charset.StandardCharsets;

public class ApiRequestMgr {
    private static final ApiRequestMgr INSTANCE = new ApiRequestMgr();

    public static ApiRequestMgr getInstance() {
        return INSTANCE;
    }

    public Object syncConnect(ConnectorHelper helper, ApiProperty property) {
        byte[] body = fetch(helper.getApiUrl(), property);
        return helper.syncPaser(body == null ? new byte[0] : body);
    }

    static byte[] fetch(String url, ApiProperty property) {
        if (url == null) {
            return null;
        }
        if (property != null && property.isPost()) {
            byte[] data = property.getPostData();
            int q = url.indexOf('?');
            if (data == null && q >= 0) {
                data = url.substring(q + 1).getBytes(StandardCharsets.UTF_8);
                url = url.substring(0, q);
            }
            return HttpLoader.post(url, property.getConnectionHeader(), data == null ? new byte[0] : data);
        }
        return HttpLoader.get(url, property == null ? null : property.getConnectionHeader());
    }
}
