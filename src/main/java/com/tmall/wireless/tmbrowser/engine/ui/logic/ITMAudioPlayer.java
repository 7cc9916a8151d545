package com.tmall.wireless.tmbrowser.engine.ui.logic;

/**
 * 音频播放控制父类
 */
public interface ITMAudioPlayer extends ITMView{
}
