// Stand-in for the gateway SDK's switch holder mtopsdk.mtop.a.i (outside code, not served; name kept
// as the code spells it): one process-wide on/off setting of the SDK.
package mtopsdk.mtop.a;

public class i {
    private static final i INSTANCE = new i();
    private volatile boolean enabled;

    public static i getInstance() {
        return INSTANCE;
    }

    public void a(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean a() {
        return enabled;
    }
}
