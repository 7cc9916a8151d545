/*
 * Sends the parameterless "oss.intlBrands" request without a session id and wraps each reply in an
 * IntlBrandsResponse.
 */
package com.tmall.wireless.common.network.oss;

public class IntlBrandsRequest extends YaRequest<IntlBrandsResponse> {

    public IntlBrandsRequest() {
        super("oss.intlBrands", false);
    }

    @Override
    protected IntlBrandsResponse createResponse(byte[] bytes) {
        return new IntlBrandsResponse(bytes);
    }
}
