// Stand-in for the gateway SDK's switch holder mtopsdk.mtop.a.i (outside code, not served; name kept
// as the code spells it): one process-wide on/off setting of the SDK, which the project sets and the
// stand-in does not use.
package mtopsdk.mtop.a;

public class i {
    private static final i INSTANCE = new i();

    public static i getInstance() {
        return INSTANCE;
    }

    public void a(boolean enabled) {
    }
}
