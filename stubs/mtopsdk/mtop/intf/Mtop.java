// Stand-in for the gateway SDK's Mtop (outside code, not served): the per-process entry that builds
// calls and keeps the session and environment settings (stand-in: one instance for the process).
package mtopsdk.mtop.intf;

import android.content.Context;

import mtopsdk.mtop.domain.EnvModeEnum;
import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopRequest;

public class Mtop {
    private static volatile Mtop instance;
    private static volatile String sid;
    private static volatile String loginToken;
    private static volatile String ssoToken;
    private static volatile String appVersion;
    private static volatile boolean logEnabled;
    private static volatile EnvModeEnum envMode = EnvModeEnum.ONLINE;

    protected Context context;
    protected String ttid;

    protected Mtop() {
    }

    public static Mtop instance(Context context) {
        return instance(context, null);
    }

    public static synchronized Mtop instance(Context context, String ttid) {
        if (instance == null) {
            instance = new Mtop();
        }
        instance.init(context, ttid);
        return instance;
    }

    protected void init(Context context, String ttid) {
        if (context != null) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        if (ttid != null) {
            this.ttid = ttid;
        }
    }

    public MtopBuilder build(MtopRequest request, String ttid) {
        return new MtopBuilder(this, request, ttid == null ? this.ttid : ttid);
    }

    public MtopBuilder build(IMTOPDataObject input, String ttid) {
        return new MtopBuilder(this, input, ttid == null ? this.ttid : ttid);
    }

    /** Registers the signed-in session that later calls carry. */
    public Mtop a(String sid, String loginToken, String ssoToken) {
        Mtop.sid = sid;
        Mtop.loginToken = loginToken;
        Mtop.ssoToken = ssoToken;
        return this;
    }

    /** Switches the SDK's log output. */
    public Mtop a(boolean enableLog) {
        logEnabled = enableLog;
        return this;
    }

    /** Switches the gateway environment (the stand-in sends every environment to tmall.server). */
    public Mtop a(EnvModeEnum env) {
        if (env != null) {
            envMode = env;
        }
        return this;
    }

    public static void setAppVersion(String version) {
        appVersion = version;
    }

    public static String getAppVersion() {
        return appVersion;
    }

    public static String getSid() {
        return sid;
    }

    public static EnvModeEnum getEnvMode() {
        return envMode;
    }

    public static boolean isLogEnabled() {
        return logEnabled;
    }
}
