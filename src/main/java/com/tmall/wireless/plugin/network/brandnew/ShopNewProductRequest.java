/*
 * Sends "oss.shopNewItems" for one seller's new products, one page at a time, and wraps the reply
 * in a ShopNewProductResponse.
 */
package com.tmall.wireless.plugin.network.brandnew;

import com.tmall.wireless.common.network.oss.YaRequest;

/**
 * One page of a shop's new products, by seller id and 1-based page.
 */
public class ShopNewProductRequest extends YaRequest<ShopNewProductResponse> {

    private String sellerId;
    /**
     * The page starts at 1, so a request whose page is never set asks for the first page.
     */
    private int page = 1;

    public ShopNewProductRequest() {
        super("oss.shopNewItems", false);
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    @Override
    protected void prepareParams() {
        // A sellerId that was never set is passed as null.
        addParam("sellerId", sellerId);
        addParam("page", page);
    }

    @Override
    protected ShopNewProductResponse createResponse(byte[] bytes) {
        return new ShopNewProductResponse(bytes);
    }
}
