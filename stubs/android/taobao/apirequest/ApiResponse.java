// Stand-in for the maker's SDK's ApiResponse (not served): reads the gateway answer
// {"api":..,"v":..,"ret":["CODE::message"],"data":{..}}; success when the first ret code is SUCCESS.
package android.taobao.apirequest;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApiResponse {
    public boolean success;
    public String errCode;
    public String errInfo;
    public String[] ret;
    public JSONObject data;

    public ApiResponse parseResult(String text) {
        success = false;
        try {
            JSONObject root = new JSONObject(text);
            JSONArray r = root.optJSONArray("ret");
            ret = new String[r == null ? 0 : r.length()];
            for (int i = 0; i < ret.length; i++) {
                ret[i] = r.optString(i);
            }
            String first = ret.length > 0 ? ret[0] : "";
            int sep = first.indexOf("::");
            errCode = sep < 0 ? first : first.substring(0, sep);
            errInfo = sep < 0 ? "" : first.substring(sep + 2);
            data = root.optJSONObject("data");
            if (data == null) {
                data = new JSONObject();
            }
            success = "SUCCESS".equals(errCode);
        } catch (Exception e) {
            errCode = "FAIL_SYS_PARSE";
            errInfo = "bad response: " + e.getMessage();
        }
        return this;
    }
}
