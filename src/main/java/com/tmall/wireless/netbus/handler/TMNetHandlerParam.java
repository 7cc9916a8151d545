/*
 * Bundles what TMNetResponseHandler needs to report an mtop result: context, request, listener,
 * raw response and an optional output class. The constructor first records the response string and
 * whether the listener is an EmptyOriginalMtopListener. Then, only for a successful response that
 * has an output class, it parses the response data JSON into that class with fastjson.
 */
package com.tmall.wireless.netbus.handler;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.tmall.wireless.netbus.base.TMNetBaseRequest;
import com.tmall.wireless.netbus.netListener.EmptyOriginalMtopListener;
import com.tmall.wireless.netbus.netListener.ITMNetListener;
import com.tmall.wireless.netbus.util.NetbusUtils;

import java.io.Serializable;

import mtopsdk.mtop.domain.MtopResponse;

public class TMNetHandlerParam<T> implements Serializable {

    public Context mContext;

    public TMNetBaseRequest mRequest;

    /**
     * Stays null when the API failed, when no class was given or when parsing threw.
     */
    public Object mJsonReflectBean;

    public Class mOutPutClassType;

    public ITMNetListener listener;

    public String mOriginalStringData;

    public MtopResponse mtopResponse;

    private boolean originalMtop = false;

    public TMNetHandlerParam(Context context, TMNetBaseRequest tm, ITMNetListener listener, MtopResponse mopResponse, Class<T> clazz) {
        this.mContext = context;
        this.mRequest = tm;
        this.listener = listener;
        this.mtopResponse = mopResponse;
        this.mOutPutClassType = clazz;
        initOriginalData();
        parseBean();
    }

    // 通过反射来自动生成。
    private void parseBean() {
        if (mtopResponse.isApiSuccess() && mOutPutClassType != null) {
            try {
                    mJsonReflectBean = JSON.parseObject(mtopResponse.getDataJsonObject().toString(), mOutPutClassType);
            } catch (Exception e) {
                // Parse errors are only logged, so the constructor still completes and a
                // successful response can reach onSuccess with a null bean.
                NetbusUtils.loge(e.getMessage());
            }
        }
    }

    /**
     * 初始化原始mtopres
     */
    private void initOriginalData() {
        if (mtopResponse != null) {
            mOriginalStringData = mtopResponse.toString();// 获取字符串
        }
        if (listener != null && listener instanceof EmptyOriginalMtopListener) {
            originalMtop = true;
        }
    }

    public boolean isOriginalMtop() {
        return originalMtop;
    }

    /**
     * Overrides the choice made from the listener type, and that choice decides which listener
     * type TMNetResponseHandler casts to.
     */
    public void setOriginalMtop(boolean originalMtop) {
        this.originalMtop = originalMtop;
    }
}
