package com.tmall.wireless.tmbrowser.engine.ui.physics;

/**
 * 文本类控件接口定义，封装了对文本控件显示样式等相关操作
 * 
 */
public interface ITMTextControl extends ITMViewControl
{

    /**
     * 居左对齐
     * 
     */
    int ALIGNMENT_H_LEFT = 0x0000;
    /**
     * 居中对齐
     * 
     */
    int ALIGNMENT_H_CENTER = 0x0001;
    /**
     * 居右对齐
     * 
     */
    int ALIGNMENT_H_RIGHT = 0x0002;
    /**
     * 居上对齐
     * 
     */
    int ALIGNMENT_V_TOP = 0x0000;
    /**
     * 居中对齐
     * 
     */
    int ALIGNMENT_V_CENTER = 0x0001;
    /**
     * 居下对齐
     * 
     */
    int ALIGNMENT_V_BOTTOM = 0x0002;
    
    /**
     * 溢出模式为头对齐
     * 
     */
    int LINE_BREAK_MODE_START = 3;
    /**
     * 溢出模式为中间对齐
     * 
     */
    int LINE_BREAK_MODE_MIDDLE = 4;
    /**
     * 溢出模式为尾对齐
     * 
     */
    int LINE_BREAK_MODE_END = 5;
    
    /**
     * 设置字体信息
     * 
     * @param typeface
     */
    void setTypeface(int typeface);
    
    /**
     * 设置字体的大小
     * 
     * @param textSize
     */
    void setTextSize(int textSize);
    
    /**
     * 设置字体的颜色
     * 
     * @param textColor
     */
    void setTextColor(String textColor);
    
    /**
     * 设置文本字符串信息
     * 
     * @param text
     */
    void setText(String text);
    
    /**
     * 设置字体透明度
     * 
     * @param alpha
     */
    void setAlpha(int alpha);
    
    /**
     * 设置组件内的对齐方式
     * @param hGravity
     * @param vGravity
     */
    void setGravity(int hGravity, int vGravity);
    
    /**
     * 设置是否显示删除线
     * @param strikeThrough
     */
    void setStrikeThrough(boolean strikeThrough);
    
    /**
     * 设置Ellipsize的展现模式
     * @param mode
     */
    void setLineBreakMode(int mode);
    
    /**
     * 设置展现内容的行数
     * @param line
     */
    void setLines(int line);
}
