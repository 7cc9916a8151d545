package com.tmall.wireless.common.datatype;

/**
 * The base data type under the name some types extend: {@link TMDataObject}.
 */
public abstract class ItemData extends TMDataObject {
}
