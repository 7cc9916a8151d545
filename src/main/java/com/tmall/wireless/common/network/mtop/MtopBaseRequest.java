/*
 * Builds a request for the mtop gateway and returns the subclass's parsed response. init fills two
 * maps: system parameters (api, app key, version, auth type, ttid, device ids, timestamp, and the
 * account's ecode and sid when present) and a JSON object of business parameters. Subclasses add
 * to them through addSysParam and addParam, or by overriding assembleParamsDelegate. sendRequest
 * copies api, version, ttid and the JSON data into an MtopRequest, sends it synchronously by POST
 * and hands the bytes to parseResponseDelegate. getPostData can also turn both maps into a signed,
 * URL-encoded form body.
 */
package com.tmall.wireless.common.network.mtop;

import android.content.Context;
import android.content.ContextWrapper;
import android.taobao.util.o;
import android.text.TextUtils;

import com.taobao.securityjni.SecretUtil;
import com.tmall.wireless.common.core.ITMConfigurationManager;
import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.datatype.AccountInfo;
import com.tmall.wireless.common.datatype.DataTypeUtil;
import com.tmall.wireless.common.network.BaseRequest;
import com.tmall.wireless.common.network.SignUtils;
import com.tmall.wireless.common.util.StringUtil;

import java.net.URLEncoder;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通过Mtop发送请求的基类
 *
 */
public abstract class MtopBaseRequest<T extends MtopResponse> extends BaseRequest<T> {

    private Context context;

    private ITMConfigurationManager configManager;

    /**
     * Gateway-level parameters keyed by name; a put with an existing key replaces the earlier
     * value.
     */
    private HashMap<String, String> sysParam;

    /**
     * Business parameters, sent as a single JSON string in the data field.
     */
    private JSONObject param;

    /**
     * Kept so sendRequest can pass the same flag to MtopRequest; the no-argument constructor
     * leaves it false.
     */
    private boolean needEcode;

    public MtopBaseRequest() {
        super();
        // The api entry is then an empty string, so a subclass has to set it with addSysParam
        // before sending.
        init(null, false);
    }

    public MtopBaseRequest(String api, boolean needEcode) {
        super();
        this.needEcode = needEcode;
        init(api, needEcode);
    }

    /**
     * 初始化
     */
    private void init(String api, boolean needEcode) {
        // Both come from the global proxy, so it must be set up before any request object is
        // constructed.
        context = ProxyHolder.getProxy().getContext();
        configManager = ProxyHolder.getProxy().getConfigManager();
        sysParam = new HashMap<String, String>();
        param = new JSONObject();
        sysParam.put("api", (api == null) ? "" : api);
        sysParam.put("appKey", configManager.getAppKey());
        sysParam.put("v", "*");
        sysParam.put("authType", "md5");
        sysParam.put("ttid", configManager.getTtid());
        sysParam.put("imei", o.getImei(context));
        sysParam.put("imsi", o.getImsi(context));
        // 当前时间
        sysParam.put("t", String.valueOf(new Date().getTime() / 1000));
        // With no account, neither ecode nor sid is added and the request carries no session
        // values.
        AccountInfo accountInfo = ProxyHolder.getProxy().getAccountManager().getAccountInfo();
        if (accountInfo != null) {
            // The check is on the flag, not the value, so an ecode entry is added even when the
            // account has none.
            if (needEcode) {
                String eCode = accountInfo.getEcode();
                sysParam.put("ecode", DataTypeUtil.getNoneNullString(eCode));
            }

            String sid = accountInfo.getSid();
            // A non-empty sid goes into both maps: once as a system parameter and once inside the
            // JSON data.
            if (!TextUtils.isEmpty(sid)) {
                sysParam.put("sid", DataTypeUtil.getNoneNullString(sid));
                try {
                    param.put("sid", DataTypeUtil.getNoneNullString(sid));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 添加系统参数
     */
    public void addSysParam(String key, String value) {
        // A null key or value is dropped and the map stays unchanged.
        if (key != null && value != null) {
            sysParam.put(key, value);
        } else {
            String errMsg = "MTOP Request error, add illegal system param: " + key + ", " + value;
        }
    }

    /**
     * 添加参数
     */
    public void addParam(String key, String value) {
        // A null key or value is dropped; an existing key is overwritten.
        if (key != null && value != null) {
            try {
                param.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            String errMsg = "MTOP Request error, add illegal param: " + key + ", " + value;
        }
    }

    /**
     * 构造POST请求Body数据
     * 
     * @return String
     * @throws Exception
     */
    private String getPostData() throws Exception {
        StringBuilder sb = new StringBuilder();
        HashMap<String, String> params = new HashMap<String, String>();
        // Works on a copy so that adding data and sign and removing ecode leave sysParam
        // untouched.
        params.putAll(sysParam);
        // data is added only when at least one business parameter exists, so an empty object is
        // never signed or sent.
        if (param.length() > 0) {
            params.put("data", param.toString());
        }
        // 未配置AppSecret时使用安全组件计算签名
        String signdata = "";
        if (TextUtils.isEmpty(configManager.getAppSecret())) {
            signdata = getSign(params);
        } else {
            signdata = SignUtils.getSignature(params, configManager.getAppSecret());
        }
        // The signature is computed before sign is put in, so it never covers itself, and ecode is
        // part of its input.
        params.put("sign", StringUtil.getNoneNullString(signdata));
        // ecode feeds the signature but is removed so it is not written into the body.
        if (params.containsKey("ecode")) {
            params.remove("ecode");
        }
        // HashMap order is unspecified, so field order varies; for {a=1, b="x y"} the body is
        // "a=1&b=x+y" or the reverse, with "&" only between pairs.
        Iterator<String> it = params.keySet().iterator();
        while (it.hasNext()) {
            String paramName = it.next();
            sb.append(String.format("%s=%s", paramName,
                    StringUtil.getNoneNullString(URLEncoder.encode(params.get(paramName), "UTF-8"))));
            if (it.hasNext()) {
                sb.append("&");
            }
        }
        return sb.toString().trim();
    }

    /**
     * 计算签名
     */
    private String getSign(HashMap<String, String> params) {
        // Uses the overload with ecode only when ecode is non-empty; any exception leaves the
        // result null.
        String sign = null;
        try {
            // The context must be a ContextWrapper; otherwise the cast throws and the result is
            // null.
            SecretUtil secretUtil = new SecretUtil((ContextWrapper) context);
            String api = params.get("api");
            String version = params.get("v");
            String imei = params.get("imei");
            String imsi = params.get("imsi");
            String data = params.get("data");
            String ecode = params.get("ecode");
            String t = params.get("t");
            if (TextUtils.isEmpty(ecode)) {
                sign = secretUtil.getSign(api, version, imei, imsi, data, t);
            } else {
                sign = secretUtil.getSign(api, version, imei, imsi, data, ecode, t);
            }
        } catch (Exception e) {
            String errorMsg = "Sign error: " + e.toString();
        }
        return sign;
    }

    /**
     * 组装参数回调
     */
    protected void assembleParamsDelegate() {

    }

    @Override
    public T sendRequest() {
        // Checked before parameters are assembled or anything is sent.
        ProxyHolder.getProxy().getNetworkStatusManager().checkConnect(true);
        // 组装参数
        try {
            // An exception from the hook is printed and swallowed; the request still goes out with
            // whatever was added.
            assembleParamsDelegate();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // 发送请求
        byte[] rawData;
        MtopRequest request = new MtopRequest();
        request.setApiName(sysParam.get("api"));
        request.setVersion(sysParam.get("v"));
        request.setNeedEcode(needEcode);
        request.setNeedSession(true);
        request.setData(param.toString());
        // Blocks the calling thread until the gateway replies.
        rawData = mtopsdk.mtop.intf.a.instance(context).a(request, sysParam.get("ttid")).reqMethod(MethodEnum.POST)
                .syncRequest().getBytedata();
        return parseResponseDelegate(rawData);
    }

    @Override
    protected T parseBytes(byte[] bytes) {
        return parseResponseDelegate(bytes);
    }

    /**
     * 返回对应的Response
     */
    protected abstract T parseResponseDelegate(byte[] rawData);
}
