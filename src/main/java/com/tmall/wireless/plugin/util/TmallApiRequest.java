/*
 * Builds a signed API request on top of ApiRequest. Callers add query parameters with addParams
 * and business fields with addDataParam. generalRequestUrl then folds the business fields into one
 * JSON "data" parameter, adds the method, source, session, defaults, app key and signature, and
 * hands the finished map to the superclass to build the URL. Account, config and context are read
 * from the global proxy only at URL-building time, so the proxy must be ready before the first
 * call.
 */
package com.tmall.wireless.plugin.util;

import android.content.ContextWrapper;
import android.taobao.apirequest.ApiRequest;
import android.text.TextUtils;

import com.taobao.securityjni.SecretUtil;
import com.taobao.securityjni.tools.DataContext;
import com.tmall.wireless.common.util.TextLengthUtil;
import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.datatype.TMDataObject;
import com.tmall.wireless.common.network.SignUtils;
import com.tmall.wireless.plugin.core.ITMParametersProxy;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class TmallApiRequest extends ApiRequest {

    /**
     * Business fields stay apart from the query parameters until generalRequestUrl serializes them
     * as the single "data" value.
     */
    private HashMap<String, String> dataParams = new HashMap<String, String>();

    /**
     * When true, the current account's session is added as the "session" parameter.
     */
    private boolean sendSession = false;

    private String apiMethod;

    public TmallApiRequest() {
        super();
    }

    public TmallApiRequest(String apiMethod, boolean isSendSession) {
        super();
        this.apiMethod = apiMethod;
        this.sendSession = isSendSession;
    }

    /**
     * Copies each entry into the inherited parameters through the single-pair addParams; a null
     * map adds nothing.
     */
    public void addParams(Map<String, String> params) {
        if (params != null) {
            Object[] objects = params.entrySet().toArray();
            for (int i = 0; i < objects.length; i++) {
                addParams(((Map.Entry<String, String>) objects[i]).getKey(), ((Map.Entry<String, String>) objects[i]).getValue());
            }
        }
    }

    public void addDataParam(Map<String, String> params) {
        if (params != null) {
            Object[] objects = params.entrySet().toArray();
            for (int i = 0; i < objects.length; i++) {
                addDataParam(((Map.Entry<String, String>) objects[i]).getKey(), ((Map.Entry<String, String>) objects[i]).getValue());
            }
        }
    }

    /**
     * Pairs with a null key or value are dropped silently, so they never reach the JSON "data"
     * string; a repeated key replaces the earlier value.
     */
    public void addDataParam(String key, String value) {
        if (key == null || value == null)
            return;

        dataParams.put(key, value);
    }

    @Override
    public String generalRequestUrl(String pass) {

        if (dataParams.size() > 0) {
            JSONObject data = new JSONObject(dataParams);
            if (data != null) {
                addParams("data", data.toString());
            }
        }

        if (apiMethod != null)
            addParams("method", apiMethod);

        addParams("from", "wm");

        if (sendSession) {
            addParams("session", TMDataObject.getNoneNullString(((ITMParametersProxy) ProxyHolder.getProxy()).getAccountManager().getAccountInfo().getTopSession()));
        }

        // format, timestamp and v are only defaults; a value the caller set earlier is kept.
        if (!params.containsKey("format"))
            addParams("format", "json");
        if (!params.containsKey("timestamp"))
            addParams("timestamp", TextLengthUtil.getCommonDateString(new Date()));
        if (!params.containsKey("v"))
            addParams("v", "2.0");
        addParams("app_key", ((ITMParametersProxy) ProxyHolder.getProxy()).getConfigManager().getAppKey());
        addParams("sign_method", "md5");

        // The signature must come after every other parameter is in place, since it covers the
        // whole map as it stands here.
        String sign = null;
        // With no app secret in the config, SecretUtil signs the parameters sorted by key, with
        // the app key bytes as extra data; with a secret, SignUtils signs with it. Any exception
        // leaves sign null, which is sent as an empty string.
        if (TextUtils.isEmpty(((ITMParametersProxy) ProxyHolder.getProxy()).getConfigManager().getAppSecret())) {
            try {
                SecretUtil secretUtil = new SecretUtil((ContextWrapper) ((ITMParametersProxy) ProxyHolder.getProxy()).getContext());
                DataContext extContext = new DataContext();
                extContext.extData = ((ITMParametersProxy) ProxyHolder.getProxy()).getConfigManager().getAppKey().getBytes();
                sign = secretUtil.getTopSign(new TreeMap<String, String>(params), extContext);

            } catch (Exception e) {
                String message = "Sign error: " + e.toString();
            }
        } else {
            sign = SignUtils.getSignature(params, ((ITMParametersProxy) ProxyHolder.getProxy()).getConfigManager().getAppSecret());
        }
        addParams("sign", null == sign ? "" : sign);

        // ecode takes part in the signature but is removed before the URL is built.
        if (params.containsKey("ecode"))
            params.remove("ecode");

        return super.generalRequestUrl(pass);

    }
}
