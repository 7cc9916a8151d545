package com.tmall.wireless.module.search.xbiz.input.model;

import com.tmall.wireless.module.search.xbase.beans.datatype.TMShadingHint;

import java.util.List;

/**
 * Input Hint Model interface.
 *
 */
public interface ITMInputHintModel {
    /**
     * {@code HintObserver}
     * [功能说明]加载灰色提示信息的回调接口
     *
     */
    public interface HintObserver {
        /**
         * [功能描述]灰色提示取得成功,可交由Adapter进行更新
         * @param list 返回结果
         */
        public void onHintReceived(List<TMShadingHint> list);
    }
    
    /**
     * [功能描述]请求灰色提示信息
     */
    public void requestRemoteShadingHint();
    
    /**
     * [功能描述]获取灰色提示列表
     */
    public List<TMShadingHint> getShadingHintList();
    
    /**
     * [功能描述]获取选中的灰色提示
     */
    public TMShadingHint getSelectedShadingHint();
    
    /**
     * [功能描述]设置选中的灰色提示
     */
    public void setSelectedShadingHint(TMShadingHint selectedHint);
    
    /**
     * [功能描述]注册灰色提示结果回调接口
     * @param observer 观察者
     */
    public void registerHintObserver(HintObserver observer);
    
    /**
     * [功能描述]注销灰色提示结果回调接口
     * @param observer 观察者
     */
    public void unregisterHintObserver(HintObserver observer);
}
