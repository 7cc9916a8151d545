// Stand-in for the gateway SDK's MtopBuilder (outside code, not served): sends one API call as real
// HTTP to the replacement gateway, {tmall.server}/gw/{api}/{version}/ with the JSON parameters in
// "data" (query for GET, form body for POST), and parses the envelope into an MtopResponse.
// asyncRequest runs the call on a worker thread and hands the events to the added listeners there.
package mtopsdk.mtop.intf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import mtopsdk.mtop.common.ApiID;
import mtopsdk.mtop.common.MtopCallback;
import mtopsdk.mtop.common.MtopFinishEvent;
import mtopsdk.mtop.common.MtopHeaderEvent;
import mtopsdk.mtop.common.MtopListener;
import mtopsdk.mtop.common.MtopProgressEvent;
import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.JsonTypeEnum;
import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.util.ErrorConstant;

import org.json.JSONObject;

public class MtopBuilder {
    /** Names of the fields of a request bean that describe the API instead of being parameters. */
    private static final String[] META_FIELDS = {"API_NAME", "VERSION", "NEED_ECODE", "NEED_SESSION"};

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "mtop-call");
            t.setDaemon(true);
            return t;
        }
    });

    protected final MtopRequest request;
    protected final String ttid;
    protected MethodEnum method = MethodEnum.GET;
    protected final List<MtopListener> listeners = new ArrayList<MtopListener>();
    protected Object requestContext;

    public MtopBuilder(Mtop mtop, MtopRequest request, String ttid) {
        this.request = request;
        this.ttid = ttid;
    }

    public MtopBuilder(Mtop mtop, IMTOPDataObject input, String ttid) {
        this(mtop, toMtopRequest(input), ttid);
    }

    public MtopBuilder reqMethod(MethodEnum method) {
        if (method != null) {
            this.method = method;
        }
        return this;
    }

    /**
     * The domain is ignored in this stub, which always sends the call to the address in the
     * tmall.server system property; the SDK's builder uses a custom domain as the host of the
     * call.
     */
    public MtopBuilder setCustomDomain(String domain) {
        return this;
    }

    public MtopBuilder addListener(MtopListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
        return this;
    }

    public MtopBuilder reqContext(Object context) {
        this.requestContext = context;
        return this;
    }

    /**
     * The JSON style is ignored in this stub, so the answer body is parsed the same way for JSON
     * and ORIGINALJSON; the SDK's builder applies the chosen style to the request.
     */
    public MtopBuilder setJsonType(JsonTypeEnum type) {
        return this;
    }

    /**
     * Caching is not turned on in this stub, and asyncRequest never calls an MtopCacheListener;
     * the SDK's builder uses this to enable its cache for the call.
     */
    public MtopBuilder useCache() {
        return this;
    }

    /** Sends the call on the calling thread and returns the parsed answer (never null). */
    public MtopResponse syncRequest() {
        MtopResponse response = new MtopResponse(request.getApiName(), request.getVersion(), null, null);
        String base = System.getProperty("tmall.server");
        if (base == null || base.length() == 0) {
            // no server to reach: the same answer as a failed connection
            response.setRetCode(ErrorConstant.ERRCODE_NETWORK_ERROR);
            response.setRetMsg(ErrorConstant.ERRMSG_NETWORK_ERROR);
            return response;
        }
        HttpURLConnection conn = null;
        try {
            String query = buildQuery();
            String url = trimSlash(base) + "/gw/" + URLEncoder.encode(String.valueOf(request.getApiName()), "UTF-8") + "/"
                    + URLEncoder.encode(String.valueOf(request.getVersion()), "UTF-8") + "/";
            if (method == MethodEnum.GET) {
                url = url + "?" + query;
            }
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            conn.setRequestMethod(method.name());
            conn.setRequestProperty("x-ttid", ttid == null ? "" : ttid);
            if (method == MethodEnum.POST) {
                byte[] body = query.getBytes("UTF-8");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
                OutputStream out = conn.getOutputStream();
                out.write(body);
                out.close();
            }
            int code = conn.getResponseCode();
            response.setResponseCode(code);
            Map<String, List<String>> headers = new LinkedHashMap<String, List<String>>();
            for (Map.Entry<String, List<String>> e : conn.getHeaderFields().entrySet()) {
                if (e.getKey() != null) {
                    headers.put(e.getKey().toLowerCase(), e.getValue());
                }
            }
            response.setHeaderFields(headers);
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            response.setBytedata(in == null ? new byte[0] : readAll(in));
            response.parseJsonByte();
        } catch (Exception e) {
            response.setRetCode(ErrorConstant.ERRCODE_NETWORK_ERROR);
            response.setRetMsg(ErrorConstant.ERRMSG_NETWORK_ERROR);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return response;
    }

    /** Sends the call on a worker thread; the listeners get header, progress and finish events there. */
    public ApiID asyncRequest() {
        EXECUTOR.submit(new Runnable() {
            @Override
            public void run() {
                MtopResponse response = syncRequest();
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }
                for (MtopListener l : new ArrayList<MtopListener>(listeners)) {
                    if (l instanceof MtopCallback.MtopHeaderListener) {
                        ((MtopCallback.MtopHeaderListener) l).onHeader(
                                new MtopHeaderEvent(response.getHeaderFields()), requestContext);
                    }
                    if (l instanceof MtopCallback.MtopProgressListener && response.getBytedata() != null) {
                        ((MtopCallback.MtopProgressListener) l).onDataReceived(new MtopProgressEvent(), requestContext);
                    }
                    if (l instanceof MtopCallback.MtopFinishListener) {
                        ((MtopCallback.MtopFinishListener) l).onFinished(new MtopFinishEvent(response), requestContext);
                    }
                }
            }
        });
        return new ApiID();
    }

    private String buildQuery() throws IOException {
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("data", request.getData() == null ? "{}" : request.getData());
        if (ttid != null) {
            params.put("ttid", ttid);
        }
        String sid = Mtop.getSid();
        if (request.isNeedSession() && sid != null) {
            params.put("sid", sid);
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        return sb.toString();
    }

    private static String trimSlash(String base) {
        return base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    /**
     * Turns a request bean into an MtopRequest: API_NAME, VERSION, NEED_ECODE and NEED_SESSION name
     * the API (fields of any visibility, else getApiName()/getApiVersion()); every other public
     * instance field that is not null becomes a parameter, under its @JSONField name if it has one.
     */
    static MtopRequest toMtopRequest(Object input) {
        MtopRequest request = new MtopRequest();
        Object api = metaValue(input, "API_NAME");
        Object version = metaValue(input, "VERSION");
        if (api == null) {
            api = call(input, "getApiName");
        }
        if (version == null) {
            version = call(input, "getApiVersion");
        }
        request.setApiName(api == null ? null : String.valueOf(api));
        request.setVersion(version == null ? "1.0" : String.valueOf(version));
        request.setNeedEcode(Boolean.TRUE.equals(metaValue(input, "NEED_ECODE")));
        Object session = metaValue(input, "NEED_SESSION");
        request.setNeedSession(session == null || Boolean.TRUE.equals(session));
        JSONObject data = new JSONObject();
        for (Field f : input.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers()) || isMeta(f.getName())) {
                continue;
            }
            try {
                Object value = f.get(input);
                if (value != null) {
                    data.put(jsonName(f), value instanceof Enum ? ((Enum<?>) value).name() : value);
                }
            } catch (Exception ignored) {
                // a field that cannot be read is left out
            }
        }
        request.setData(data.toString());
        return request;
    }

    private static boolean isMeta(String name) {
        for (String m : META_FIELDS) {
            if (m.equals(name)) {
                return true;
            }
        }
        return false;
    }

    private static String jsonName(Field f) {
        for (Annotation a : f.getAnnotations()) {
            if ("JSONField".equals(a.annotationType().getSimpleName())) {
                Object name = call(a, "name");
                if (name instanceof String && ((String) name).length() > 0) {
                    return (String) name;
                }
            }
        }
        return f.getName();
    }

    private static Object metaValue(Object input, String name) {
        for (Class<?> c = input.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(input);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    private static Object call(Object target, String method) {
        try {
            Method m = target.getClass().getMethod(method);
            m.setAccessible(true);
            return m.invoke(target);
        } catch (Exception e) {
            return null;
        }
    }
}
