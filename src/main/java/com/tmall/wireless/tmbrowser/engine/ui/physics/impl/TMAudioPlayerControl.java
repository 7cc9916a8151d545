/*
 * Shows an audio item as an inflated layout with a description text and a play/pause button, and
 * implements the audio control contract. Of the three audio setters, only setAudioDesc changes
 * what is on screen; the others just store their value. A click on the control outside the button
 * is passed up the logic-view chain as a CLICK event, while the button has its own listener built
 * with this control. setLogicView must come before setBgImage or a click, because both dereference
 * the logic view.
 */
package com.tmall.wireless.tmbrowser.engine.ui.physics.impl;

import com.tmall.wireless.plugin.R;
import android.content.Context;
import android.taobao.imagebinder.ImagePoolBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tmall.wireless.tmbrowser.engine.datatype.ITMAction;
import com.tmall.wireless.tmbrowser.engine.ui.logic.ITMView;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMAudioPlayerControl;

import java.net.MalformedURLException;
import java.net.URL;

import com.tmall.wireless.plugin.utils.StringHelper;

public class TMAudioPlayerControl extends LinearLayout implements View.OnClickListener, ITMAudioPlayerControl
{
    /**
     * 音频文件的url
     */
    public String audioUrl;
    
    /**
     * 音频描述
     */
    private String audioDesc;
    
    /**
     * 音频播放风格
     */
    private String audioStyle;
    
    /**
     * 音频描述
     */
    private TextView descView;
    
    /**
     * 播放/暂停按钮
     */
    public Button operateBtn;
    
    /**
     * 音频播放状态
     */
    public int audioPlayStatus = 0;
    
    /**
     * 播放
     */
    private static final int AUDIO_PLAY_STATUS_PLAY = 1;
    /**
     * 暂停
     */
    private static final int AUDIO_PLAY_STATUS_PAUSE = 2;
    /**
     * 空闲状态
     */
    private static final int AUDIO_PLAY_STATUS_IDLE = 0;
    
    /**
     * Null until setLogicView is called; setBgImage and click handling both read it.
     */
    private ITMView logicView;
    
    public Context context;
    
    /**
     * @see android.widget.LinearLayout#LinearLayout(android.content.Context)
     */
    public TMAudioPlayerControl(Context context)
    {
        super(context);
        init(context);
    }
    
    /**
     * 加载布局并初始化描述文本及播放按钮
     * @param context
     */
    private void init(Context context)
    {
        this.context = context;
        
        // The button gets its own listener below, so clicks on the button itself do not reach
        // onClick.
        this.setOnClickListener(this);
        
        LayoutInflater inflater = (LayoutInflater)context.getSystemService
            (Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the root attaches the layout's views as children of this
        // LinearLayout, which is why findViewById can find them next.
        inflater.inflate(R.layout.tmbrowser_white_audioview, this);
        
        descView = (TextView)findViewById(R.id.browser_audio_desc);
        
        operateBtn = (Button)findViewById(R.id.browser_audio_operation);
        
        // Button clicks go to this separate listener, which is given this control, and not to
        // onClick.
        operateBtn.setOnClickListener(new PlayButtonClickListener(this));
    }
    
    @Override
    public void setAudioUrl(String audioUrl)
    {
        this.audioUrl = audioUrl;
    }
    
    @Override
    public void setAudioDesc(String audioDesc)
    {
        this.audioDesc = audioDesc;
        // The text is updated at once; descView is set in the constructor, so this is always
        // available.
        descView.setText(this.audioDesc);
    }
    
    @Override
    public void setAudioStyle(String audioStyle)
    {
        this.audioStyle = audioStyle;
    }
    
    @Override
    public void setBgColor(String bgColor)
    {
        try
        {
            // If converting the color string or the call throws, the trace is printed and the
            // background keeps its old value.
            super.setBackgroundColor(StringHelper.getColor(bgColor));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    @Override
    public void setBgImage(String bgImage)
    {
        if (null != bgImage)
        {
            try
            {
                // Building a URL rejects a malformed string first; on that failure nothing is
                // loaded and the old background stays.
                URL url = new URL(bgImage);
                ImagePoolBinder binder = logicView.getPage().getImagePoolBinder();
                binder.setBackgroundDrawable(url.toString(), this);
            }
            catch (MalformedURLException e)
            {
                e.printStackTrace();
            }
        }
    }
    
    @Override
    public void setVisible(boolean visible)
    {
        ViewControlHelper.setVisible(this, visible);
    }
    
    @Override
    public void setLogicView(ITMView viewLogic)
    {
        logicView = viewLogic;
    }
    
    @Override
    public ITMView getLogicView()
    {
        return logicView;
    }
    
    @Override
    public void onClick(View v)
    {
        // The helper calls handleAction on the logic view without a null check, so setLogicView
        // must already have been called.
        ViewControlHelper.handleEvent(ITMAction.TriggerType.CLICK, this);
    }
    
}
