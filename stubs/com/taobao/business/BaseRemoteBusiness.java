// Stand-in for the maker's BaseRemoteBusiness (com.taobao.business, not served): sends a request bean
// as a gateway call (real HTTP to the replacement server, through MtopBuilder) on a worker thread and
// tells its listener on the main thread, with the answer parsed into the output class.
package com.taobao.business;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.taobao.apirequest.ApiID;
import android.taobao.common.i.IMTOPDataObject;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.intf.Mtop;
import mtopsdk.mtop.intf.MtopBuilder;

public class BaseRemoteBusiness {
    public static final String BASE_URL = "/gw/";

    public enum RequestMode {
        PARALLEL
    }

    /** Told of each request's end; the answer object is the output class instance (or null). */
    public interface IRemoteBusinessRequestListener {
        void onSuccess(BaseRemoteBusiness business, Object context, int requestType, Object data);

        void onError(BaseRemoteBusiness business, Object context, int requestType, String errCode, String errMsg);
    }

    private static final ExecutorService PARALLEL = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "BaseRemoteBusiness");
        t.setDaemon(true);
        return t;
    });
    private static final List<String> META = Arrays.asList("API_NAME", "VERSION", "NEED_ECODE", "NEED_SESSION");

    protected final Application application;
    private final Handler main = new Handler(Looper.getMainLooper());

    public BaseRemoteBusiness(Application application) {
        this.application = application;
    }

    protected ApiID startRequest(String baseUrl, final Object context, final int requestType,
                                 final IMTOPDataObject input, final Class<?> outputClass, RequestMode mode) {
        final MtopRequest request = toRequest(input);
        final MtopBuilder builder = new MtopBuilder(Mtop.instance(application), request, null);
        PARALLEL.execute(new Runnable() {
            @Override
            public void run() {
                final MtopResponse r = builder.syncRequest();
                Object parsed = null;
                if (r.isApiSuccess() && outputClass != null && r.getBytedata() != null) {
                    try {
                        parsed = JSON.parseObject(r.getBytedata(), outputClass);
                    } catch (RuntimeException e) {
                        parsed = null;
                    }
                }
                final Object data = parsed;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!(context instanceof IRemoteBusinessRequestListener)) {
                            return;
                        }
                        IRemoteBusinessRequestListener l = (IRemoteBusinessRequestListener) context;
                        if (r.isApiSuccess()) {
                            l.onSuccess(BaseRemoteBusiness.this, context, requestType, data);
                        } else {
                            l.onError(BaseRemoteBusiness.this, context, requestType, r.getRetCode(), r.getRetMsg());
                        }
                    }
                });
            }
        });
        return new ApiID();
    }

    /** API_NAME / VERSION / NEED_* fields name the call; the other instance fields are its data. */
    static MtopRequest toRequest(Object input) {
        MtopRequest req = new MtopRequest();
        JSONObject data = new JSONObject();
        for (Class<?> c = input.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic()) {
                    continue;
                }
                f.setAccessible(true);
                Object v;
                try {
                    v = f.get(input);
                } catch (IllegalAccessException e) {
                    continue;
                }
                if ("API_NAME".equals(f.getName())) {
                    req.setApiName(String.valueOf(v));
                } else if ("VERSION".equals(f.getName())) {
                    req.setVersion(String.valueOf(v));
                } else if ("NEED_ECODE".equals(f.getName())) {
                    req.setNeedEcode(Boolean.TRUE.equals(v));
                } else if ("NEED_SESSION".equals(f.getName())) {
                    req.setNeedSession(Boolean.TRUE.equals(v));
                } else if (v != null && !META.contains(f.getName())) {
                    data.put(f.getName(), v);
                }
            }
        }
        req.setData(data.toJSONString());
        return req;
    }
}
