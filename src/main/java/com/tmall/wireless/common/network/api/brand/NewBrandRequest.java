/*
 * Creates a brand.getNewBrands call without ecode. SetKey must come before setValue, because
 * setValue adds the pair under whatever key is stored at that moment.
 */
package com.tmall.wireless.common.network.api.brand;

import com.tmall.wireless.common.network.oss.YaRequest;

/**
 * Asks for the brands that are new on a day; the day goes as one key/value parameter.
 */
public class NewBrandRequest extends YaRequest<NewBrandResponse> {
    private String key;

    public NewBrandRequest() {
        super("brand.getNewBrands", false);
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        addParam(key, value);
    }

    @Override
    protected NewBrandResponse createResponse(byte[] bytes) {
        return new NewBrandResponse(bytes);
    }
}
