/*
 * Contract for a request object whose sendRequest performs the call and returns a typed response.
 */
package com.tmall.wireless.common.network;

public interface TMBaseRequest<T extends TMBaseResponse> {


    T sendRequest();
}
