/*
 * Two-way byte transform: FileStorage encodes before writing and decodes after reading.
 */
package com.tmall.wireless.aliadapter;

public interface ITMDataProcessor {

    byte[] encode(byte[] plainData);

    byte[] decode(byte[] encByte);
}
