package com.tmall.wireless.common.network.mtop.result;

/**
 * The outcome of an mtop call as handed to a listener (TMFavoreiteInMtopInterface); its callers
 * read no member of it.
 */
public class MtopResult {
}
