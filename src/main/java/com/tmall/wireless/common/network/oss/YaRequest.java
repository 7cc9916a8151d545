/*
 * Base for requests that post a signed URL-encoded form to the configured host and turn the reply
 * bytes into a typed response. Construction fills the system parameters once: timestamp, api name,
 * app key, device ids, version and, if asked, the session id. Subclasses add business parameters,
 * which are sent together as one JSON string under "data". sendRequest checks connectivity, runs
 * prepareParams, builds and signs the query, and posts it synchronously through ApiRequestMgr.
 * Parameters build up on the instance, so each request object carries its own state.
 */
package com.tmall.wireless.common.network.oss;

import android.content.Context;
import android.content.ContextWrapper;
import android.taobao.apirequest.ApiProperty;
import android.taobao.apirequest.ApiRequestMgr;
import android.taobao.apirequest.ConnectorHelper;
import android.taobao.util.PhoneInfo;
import android.taobao.util.TaoLog;
import android.text.TextUtils;

import com.taobao.securityjni.SecretUtil;
import com.taobao.securityjni.tools.DataContext;
import com.tmall.wireless.common.core.ITMAccountManager;
import com.tmall.wireless.common.core.ITMConfigurationManager;
import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.network.BaseRequest;
import com.tmall.wireless.common.network.TMBaseResponse;
import com.tmall.wireless.common.util.CommonUtils;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class YaRequest<T extends YaResponse> extends BaseRequest implements ConnectorHelper {

    /**
     * Taken from the proxy at construction. sign casts it to ContextWrapper.
     */
    private Context context;

    private ITMConfigurationManager configManager;

    /**
     * Top-level form fields, each signed and sent as its own query pair.
     */
    private HashMap<String, String> sysParams;

    /**
     * Business fields, serialized together as the JSON text of the "data" field.
     */
    private JSONObject bizParams;

    public YaRequest() {
        init(null, false, false);
    }

    public YaRequest(String api, boolean isNeedSid) {
        init(api, isNeedSid, false);

    }

    public YaRequest(String api, boolean isNeedSid, boolean testURL) {
        init(api, isNeedSid, testURL);

    }

    /**
     * Reads the context and config manager from ProxyHolder, so the proxy must be set up before
     * any request is created.
     */
    private void init(String api, boolean isNeedSid, boolean testURL) {
        context = ProxyHolder.getProxy().getContext();

        configManager = ProxyHolder.getProxy().getConfigManager();
        sysParams = new HashMap<String, String>();
        bizParams = new JSONObject();

        // Initialize system params
        String dateTime = String.valueOf(System.currentTimeMillis());
        // The timestamp is fixed when the object is built, not when it is sent, so a request built
        // early and sent later carries its creation time.
        sysParams.put("t", dateTime);
        // A null api becomes an empty string, which setAPIMethod can replace later.
        sysParams.put("api", api == null ? "" : api);
        sysParams.put("appKey", configManager.getYaAppKey());
        sysParams.put("imei", PhoneInfo.getImei(context));
        sysParams.put("imsi", PhoneInfo.getImsi(context));
        sysParams.put("v", CommonUtils.getVersionInfo());

        // sid is added only when an account with a non-empty sid exists. Otherwise the request
        // goes out without it.
        if (isNeedSid) {
            ITMAccountManager accountManager = ProxyHolder.getProxy().getAccountManager();
            if (accountManager != null && accountManager.getAccountInfo() != null) {
                String sid = accountManager.getAccountInfo().getSid();
                if (!TextUtils.isEmpty(sid)) {
                    sysParams.put("sid", sid);
                }
            }
        }
    }

    /**
     * Set API name
     *
     * @param api the API name
     */
    public void setAPIMethod(String api) {
        // A null name is ignored, keeping the value set at construction.
        if (api != null) {
            sysParams.put("api", api);
        }
    }

    /**
     * Add system parameter, <b>shall only be used if you are absolutely sure
     * what you're doing</b>
     *
     * @param key   name of the param
     * @param value value of the param
     */
    public void addSysParam(String key, String value) {
        // Pairs with a null key or value are not stored. A repeated key overwrites the earlier
        // value, including the ones set in init.
        if (key != null && value != null) {
            sysParams.put(key, value);
        } else {
            String message = "Ya Request error, add illegal system param: " + key + ", " + value;
        }
    }

    /**
     * Add param for doing business
     *
     * @param key   name of the param
     * @param value object of the param
     */
    public void addParam(String key, Object value) {
        // Pairs with a null key or value are not stored, and a repeated key replaces the earlier
        // value. JSONObject.put throws for non-finite doubles; that is printed and the pair is
        // skipped.
        if (key != null && value != null) {
            try {
                bizParams.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            String message = "Ya Request error, add illegal business param: " + key + ", " + value;
        }
    }

    @Override
    public String getApiUrl() {
        return configManager.getYaHost();
    }

    /**
     * Copies the system params, adds the business JSON as "data", signs that combined map, and
     * then adds "sign". HashMap iteration order is undefined, so the pairs may appear in any order
     * in the query; the signature is computed over a key-sorted copy instead.
     */
    private String buildQuery() throws Exception {

        StringBuilder queryBuilder = new StringBuilder();
        HashMap<String, String> params = new HashMap<String, String>();

        // All parameters for signing
        params.putAll(sysParams);
        params.put("data", bizParams.toString());

        // Sign the parameters
        String sign = sign(params);
        // A failed signature is sent as an empty string rather than stopping the request.
        params.put("sign", sign == null ? "" : sign);

        // Make the query, UTF-8 encoded
        Iterator<String> keys = params.keySet().iterator();
        while (keys.hasNext()) {
            String key = keys.next();
            // Only values are URL-encoded and keys are written as-is. For example, data
            // {"aType":1} becomes data=%7B%22aType%22%3A1%7D.
            queryBuilder.append(String.format("%s=%s", key, CommonUtils.getNoneNullString(URLEncoder.encode(params.get(key),
                    "UTF-8"))));
            // The "&" separator goes only between pairs, never after the last one.
            if (keys.hasNext()) {
                queryBuilder.append("&");
            }
        }

        return queryBuilder.toString().trim();
    }

    /**
     * sign the params, to avoid being altered in the transferring process.<br>
     */
    private String sign(HashMap<String, String> params) {
        String sign = null;
        try {
            SecretUtil su = new SecretUtil((ContextWrapper) context);
            DataContext data = new DataContext();
            data.extData = configManager.getYaAppKey().getBytes();
            sign = su.getTopSign(new TreeMap<String, String>(params), data);
        } catch (Exception exception) {
            TaoLog.Loge("TMALL", "Sign error: " + exception.toString());
        }

        return sign;
    }

    @Override
    public Object syncPaser(byte[] rspdata) {
        return createResponse(rspdata);
    }

    /**
     * Do final preparation for request parameters
     */
    protected void prepareParams() {

    }

    @Override
    public T sendRequest() {
        // Runs the network status manager's connectivity check before any request data is built.
        ProxyHolder.getProxy().getNetworkStatusManager().checkConnect(true);

        // Prepare request parameter
        byte[] reqdata = null;
        try {
            // prepareParams runs before buildQuery, so parameters a subclass adds there are signed
            // and sent. Exceptions it throws are caught below.
            prepareParams();
            String query = buildQuery();
            TaoLog.Loge("TMALL", "Post Ya data for api: " + sysParams.get("api"));
            reqdata = query.getBytes("UTF-8");
        } catch (Exception e) {
            // Failures are only printed, so reqdata stays null and the post still goes ahead with
            // null post data.
            e.printStackTrace();
        }

        // Prepare properties
        ApiProperty property = new ApiProperty();

        property.setPostData(reqdata);

        HashMap<String, String> header = new HashMap<String, String>();
        // Form encoding matches the key=value&... body that buildQuery produces.
        header.put("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
        header.put("User-Agent", "adclient");
        property.setConnectionHeader(header);

        // Send request
        return (T) ApiRequestMgr.getInstance().syncConnect(this, property);
    }

    /**
     * Gives BaseRequest's parsing path the same typed response as syncPaser.
     */
    @Override
    protected TMBaseResponse parseBytes(byte[] bytes) {
        return createResponse(bytes);
    }

    /**
     * Create response object with the response bytes passed in, this method is
     * called when the response of sendRequest() is parsed
     */
    protected abstract T createResponse(byte[] responseBytes);
}
