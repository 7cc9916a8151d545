// Stand-in for the maker's SDK's obfuscated gateway answer class android.taobao.apirequest.l (the same
// job as ApiResponse): a = success, b = error code, c = error text, f = data.
package android.taobao.apirequest;

import org.json.JSONObject;

public class l {
    public boolean a;
    public String b;
    public String c;
    public JSONObject f;

    public l a(String text) {
        ApiResponse r = new ApiResponse().parseResult(text);
        a = r.success;
        b = r.errCode;
        c = r.errInfo;
        f = r.data;
        return this;
    }
}
