package com.tmall.wireless.netbus.base;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * 名称：定义数据类的基类
 * <p/>
 * description: 1.所以通过 mtop 协议解析的 json model 返回的数据对象都需要继承于该接口
 * 2.所以的 model 都要有默认的构造函数，否则解析的时候或抛出异常
 */
public interface ITMBaseOutDo extends IMTOPDataObject {

}
