package com.tmall.wireless.tmbrowser.engine.ui.physics;

/**
 * Audio player control; the url, description and style are set separately by the caller.
 */
public interface ITMAudioPlayerControl extends ITMViewControl
{
    /**
     * 设置音频文件的url
     * @param audioUrl
     */
    void setAudioUrl(String audioUrl);
    
    /**
     * 设置音频的简要描述
     * @param audioDesc
     */
    void setAudioDesc(String audioDesc);
    
    /**
     * 设置音频播放样式
     * @param audioStyle
     */
    void setAudioStyle(String audioStyle);
}
