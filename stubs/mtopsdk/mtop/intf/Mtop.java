// Stand-in for the gateway SDK's Mtop (outside code, not served): the per-process entry that builds
// calls and keeps the session id that they carry (stand-in: one instance for the process; the log
// switch, environment and app version that the project sets are accepted and unused).
package mtopsdk.mtop.intf;

import android.content.Context;

import mtopsdk.mtop.domain.EnvModeEnum;
import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopRequest;

public class Mtop {
    private static volatile Mtop instance;
    private static volatile String sid;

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
        return this;
    }

    public Mtop a(boolean enableLog) {
        return this;
    }

    /** The stand-in sends every environment to tmall.server. */
    public Mtop a(EnvModeEnum env) {
        return this;
    }

    public static void setAppVersion(String version) {
    }

    public static String getSid() {
        return sid;
    }
}
