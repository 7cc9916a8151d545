/*
 * Base mtop response object marked as ITMBaseOutDo; at this level getData returns null.
 */
package com.tmall.wireless.netbus.gate.mtop;

import com.tmall.wireless.netbus.base.ITMBaseOutDo;

import mtopsdk.mtop.domain.BaseOutDo;

public class TMNetMtopBaseResponse extends BaseOutDo implements ITMBaseOutDo {

    public Object getData() {
        return null;
    }

}
