// Stand-in for the Phenix image library's listener (not served): told of one kind of event.
package com.taobao.phenix.intf.event;

public interface IPhenixListener<T extends c> {
    boolean onHappen(c event);
}
