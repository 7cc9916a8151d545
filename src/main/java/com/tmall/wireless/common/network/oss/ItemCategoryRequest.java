/*
 * Sends the parameterless "oss.itemCategory" request without a session id and wraps each reply in
 * an ItemCategoryResponse.
 */
package com.tmall.wireless.common.network.oss;

public class ItemCategoryRequest extends YaRequest<ItemCategoryResponse> {

    public ItemCategoryRequest() {
        super("oss.itemCategory", false);
    }

    @Override
    protected ItemCategoryResponse createResponse(byte[] bytes) {
        return new ItemCategoryResponse(bytes);
    }

}
