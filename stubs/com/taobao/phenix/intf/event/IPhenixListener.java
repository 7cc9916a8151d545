// Stand-in for the maker's image library (com.taobao.phenix, not served; names as the code spells them):
// hears one kind of event of an image request; true means the event was consumed.
package com.taobao.phenix.intf.event;

public interface IPhenixListener<T extends c> {
    boolean onHappen(c event);
}
