/*
 * Inherits every item search field and adds similar_id under the same key. The request therefore
 * differs from a plain search only by that one id.
 */
package com.tmall.wireless.module.search.xbiz.findsimilar;

import com.alibaba.fastjson.annotation.JSONField;
import com.tmall.wireless.module.search.xmodel.TMSearchItemRequestParam;

/**
 * Find-similar request: the item search request (same API) plus the id of the item whose
 * look-alikes are asked for.
 */
public class TMSearchFindSimilarRequestParam extends TMSearchItemRequestParam {

    @JSONField(name = "similar_id")
    public String similar_id;
}
