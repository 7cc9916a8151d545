/*
 * Base for requests sent through the mtop SDK. The constructor gathers system parameters into
 * sysParams: API name, app key, version, ttid, device ids, a timestamp in seconds and session
 * data. It also puts the login sid into the JSON params. Subclasses add entries through
 * addSysParam and addParam. sendRequest then posts a synchronous request and passes the reply
 * bytes to the subclass's buildResponse. Everything is filled in at construction, so the session
 * and timestamp reflect the moment the object was created. Any added parameters must be in place
 * before sendRequest reads them.
 */
package com.tmall.wireless.common.network.mtop;

import android.content.Context;
import android.taobao.util.PhoneInfo;
import android.text.TextUtils;

import com.tmall.wireless.common.core.ITMConfigurationManager;
import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.datatype.TMDataObject;
import com.tmall.wireless.common.datatype.TMLoginSession;
import com.tmall.wireless.common.network.BaseRequest;
import com.tmall.wireless.common.network.TMBaseResponse;

import java.util.Date;
import java.util.HashMap;

import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.intf.Mtop;
import mtopsdk.mtop.intf.MtopBuilder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class Name：BaseMtopRequest
 * 说明：Base Mtop Request
 */
public abstract class BaseMtopRequest<T extends BaseMtopResponse> extends BaseRequest {
    /**
     * Decides both whether init adds the account's ecode and the flag set on the MtopRequest in
     * sendRequest.
     */
    private boolean needEcode;
    /** 系统参数列表 */
    private HashMap<String, String> sysParams;
    /** 参数列表 */
    private JSONObject params;
    /** Context */
    private Context context;
    /** ITMConfigurationManager实现类 */
    private ITMConfigurationManager configManager;

    /**
	 * 构造函数
	 */
    public BaseMtopRequest() {
        // Leaves needEcode false, and init stores an empty string as the API name because the api
        // is null.
        init(null, false);
    }

    /**
     * 构造函数
     * @param api to set
     */
    public BaseMtopRequest(String api, boolean needEcode) {
        // Assigned before init so the field and the ecode decision inside init follow the same
        // value.
        this.needEcode = needEcode;
        init(api, needEcode);
    }

    /**
     * 根据返回数据构建Response
     * @param bytes 返回数据
     */
    abstract protected T buildResponse(byte[] bytes);

    @Override
    protected TMBaseResponse parseBytes(byte[] bytes) {
        return buildResponse(bytes);
    }

    /**
     * Mtop初始化
     * @param api to set
     */
    private void init(String api, boolean needEcode) {
        // Both constructors reach this. It relies on ProxyHolder.getProxy() to supply the context,
        // config manager and account manager, so a request can only be built once that proxy is
        // available.
        this.context = ProxyHolder.getProxy().getContext();
        configManager = ProxyHolder.getProxy().getConfigManager();
        sysParams = new HashMap<String, String>();
        params = new JSONObject();
        // A null API becomes "", so sendRequest always reads a non-null string for setApiName.
        sysParams.put("api", api == null ? "" : api);
        sysParams.put("appKey", configManager.getAppKey());
        // The default version is "*". Subclasses change it with addSysParam before sending, as
        // TinyUrlRequest does with "2.0", because sendRequest reads "v" only when it runs.
        sysParams.put("v", "*");
        sysParams.put("authType", "md5");

        sysParams.put("ttid", configManager.getTtid());
        sysParams.put("imei", PhoneInfo.getImei(context));
        sysParams.put("imsi", PhoneInfo.getImsi(context));
        // Set a mtop timestamp
        sysParams.put("t", String.valueOf(new Date().getTime() / 1000));
        TMLoginSession account = ProxyHolder.getProxy().getAccountManager()
                .getAccountInfo();
        // With no account, neither ecode nor sid is added, and the request carries no session
        // parameters.
        if (account != null) {
    		// The ecode entry is written whenever needEcode is true and an account exists,
    		// whatever the ecode value.
    		if (needEcode) {
                String ecode = account.getEcode();
                sysParams.put("ecode",
                        TMDataObject.getNoneNullString(ecode));
    		}
            String sid = account.getSid();
            // The sid goes into both sysParams and the JSON body. Of the two, sendRequest passes
            // on only the body, through setData.
            if (!TextUtils.isEmpty(sid)) {
                sysParams.put("sid",
                        TMDataObject.getNoneNullString(sid));
                // 把sid放进参数
                try {
                    params.put("sid",
                            TMDataObject.getNoneNullString(sid));
                } catch (JSONException e) {
                    // On failure the exception is only printed, and params simply lacks the sid.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 添加mtop系统参数
     * @param key key
     * @param value value
     */
    public void addSysParam(String key, String value) {
        // A null key or value is dropped without effect. HashMap.put replaces an existing key, so
        // a later call wins; for example, addSysParam("v", "2.0") replaces the default "*".
        if (key != null && value != null) {
            sysParams.put(key, value);
        } else {
            String str = "MTOP Request error, add illegal system param: "
                    + key + ", " + value;
        }
    }

    /**
     * 添加参数
     * @param key key
     * @param value value
     */
    public void addParam(String key, String value) {
        // Same null rule as addSysParam. JSONObject.put replaces an existing key, so
        // addParam("sid", x) would override the session sid set in init.
        if (key != null && value != null) {
            try {
                params.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            String str = "MTOP Request error, add illegal param: " + key
                    + ", " + value;
        }
    }

    /* (non-Javadoc)
     * @see com.tmall.wireless.common.network.BaseRequest#sendRequest()
     */
    @Override
    public T sendRequest() {

        // 确保请求时，必定有网络连接
        ProxyHolder.getProxy().getNetworkStatusManager().checkConnect(true);

        // build MtopRequest
        MtopRequest request = new MtopRequest();
        // The API name and version are read from sysParams at this point, so any addSysParam call
        // made before sendRequest takes effect.
        request.setApiName(sysParams.get("api"));
        request.setVersion(sysParams.get("v"));
        request.setNeedEcode(needEcode);
        // A session is requested on every call, whether or not init found a logged-in account.
        request.setNeedSession(true);

        // add Session ID to params
        request.setData(params.toString());

        // Uses the context captured in init, not one supplied at send time.
        Mtop mtop = Mtop.instance(context);

        // The ttid stored from the config manager in init is passed to the builder here.
        MtopBuilder builder = mtop.build(request, sysParams.get("ttid"));

        // Sends a synchronous POST, so the calling thread blocks until the reply arrives. The
        // bytes may be null or empty; BaseMtopResponse subclasses record that case as "Response
        // empty" with code -1001.
        return buildResponse(builder.reqMethod(MethodEnum.POST).syncRequest().getBytedata());
    }
}
