/*
 * Shared base for the MTOP actors: it stores the context, the request, the output type and a
 * lazily built MtopBuilder, and maps the netbus HTTP type to the SDK method. Subclasses override
 * call() to send the request and fill mHeaders from the response.
 */
package com.tmall.wireless.netbus.netactor.mtop;

import android.content.Context;

import com.tmall.wireless.netbus.base.TMNetBaseRequest;
import com.tmall.wireless.netbus.base.TMNetHttpType;
import com.tmall.wireless.netbus.gate.mtop.TMNetMtopBaseRequest;
import com.tmall.wireless.netbus.netactor.NetbusActor;

import java.util.List;
import java.util.Map;

import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.intf.MtopBuilder;

/**
 * mtop网络基础类, 定义mtop实现类的共有属性只方便
 *
 *
 */
@SuppressWarnings("rawtypes")
public class MtopBaseActor<T> extends MtopRequest implements NetbusActor {

    private static final long serialVersionUID = 1L;

    /**
     * MTOP构建类
     */
    protected MtopBuilder mBuidler;

    /**
     * 请求上下文
     */
    protected Context mContext;

    /**
     * 对应的输出类型
     */
    protected Class mOutputClassType;

    protected final TMNetMtopBaseRequest mRequest;

    /**
     * mtop返回的header信息
     */
    protected Map<String, List<String>> mHeaders;

    /**
     * 构造方法
     *
     * @param cont
     * @param input
     * @param output
     */
    public MtopBaseActor(Context cont, TMNetBaseRequest input, Class<?> output) {
        this.mContext = cont;
        this.mOutputClassType = output;
        // The input must be a TMNetMtopBaseRequest, or this cast throws ClassCastException.
        this.mRequest = (TMNetMtopBaseRequest) input;
    }

    /**
     * 获取Mtop对应的访问类型
     *
     * @param type
     * @return
     */
    protected MethodEnum getMtopHttpType(TMNetHttpType type) {
        // Only GET maps to GET; POST, any other value and null all map to POST.
        return TMNetHttpType.GET == type ? MethodEnum.GET : MethodEnum.POST;
    }

    @Override
    public Object call() throws Exception {
        // The base version sends nothing and returns null.
        return null;
    }
}
