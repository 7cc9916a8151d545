// Stand-in for the maker's SDK's TaoApiRequest (not served): a gateway request URL carrying "api", "v",
// a JSON "data" parameter built from the data params, and a timestamp.
package android.taobao.apirequest;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class TaoApiRequest extends ApiRequest {
    private final Map<String, String> dataParams = new LinkedHashMap<String, String>();

    public void addDataParam(String key, String value) {
        if (key != null && value != null) {
            dataParams.put(key, value);
        }
    }

    public String generalRequestUrl(String host, boolean withEcode) {
        params.put("data", new JSONObject(dataParams).toString());
        if (!params.containsKey("t")) {
            params.put("t", String.valueOf(System.currentTimeMillis() / 1000));
        }
        if (!withEcode) {
            params.remove("ecode");
        }
        return com.tmall.stub.server.ServerUrl.map(generalRequestUrl(host));
    }
}
