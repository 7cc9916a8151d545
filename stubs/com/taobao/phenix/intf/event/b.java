// Stand-in for the Phenix image library's obfuscated "borrow" event com.taobao.phenix.intf.event.b (not
// served): told when a load must go to the network, so a nearby bitmap may be shown meanwhile.
package com.taobao.phenix.intf.event;

import com.taobao.phenix.intf.g;

public class b extends c {
    public b(String url, g ticket) {
        super(url, ticket);
    }
}
