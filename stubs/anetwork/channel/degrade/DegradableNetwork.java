// Stand-in for the network SDK's anetwork.channel.degrade.DegradableNetwork (outside code, not
// served): the same HTTP channel as anetwork.channel.degrade.a under its plain name.
package anetwork.channel.degrade;

import android.content.Context;

public class DegradableNetwork extends a {
    public DegradableNetwork(Context context) {
        super(context);
    }
}
