package com.tmall.wireless.module.search.xmodel.base;

import com.tmall.wireless.netbus.gate.mtop.TMNetMtopBaseRequest;

/**
 * Base of the search request parameters sent through TMNetBus.
 */
public class TMSearchBaseRequestParam extends TMNetMtopBaseRequest {
}
