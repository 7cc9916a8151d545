package com.tmall.wireless.common.security;

/**
 * 数据处理的接口
 *
 */
public interface ITMDataProcessor {

    /**
     * 加密数据
     * 
     * @return 加密后的数据
     */
    byte[] encode(byte[] data);

    /**
     * 解密数据
     * 
     * @return 自解密后的数据
     */
    byte[] decode(byte[] data);
}
