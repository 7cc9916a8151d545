package com.tmall.wireless.common.util;

/**
 * The JSON helpers of {@link JsonConverter} under the name some callers use.
 */
public class JsonUtil extends JsonConverter {
}
