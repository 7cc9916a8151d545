// Stand-in for the gateway SDK's older entry class mtopsdk.mtop.intf.a (outside code, not served;
// name kept as the code spells it): the same entry as Mtop, building calls with a(request, ttid).
package mtopsdk.mtop.intf;

import android.content.Context;

import mtopsdk.mtop.domain.MtopRequest;

public class a extends Mtop {
    private static volatile a instance;

    public static a instance(Context context) {
        return instance(context, null);
    }

    public static synchronized a instance(Context context, String ttid) {
        if (instance == null) {
            instance = new a();
        }
        instance.init(context, ttid);
        return instance;
    }

    public MtopBuilder a(MtopRequest request, String ttid) {
        return build(request, ttid);
    }
}
