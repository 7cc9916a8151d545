/*
 * Logic view for an audio player. It reads the url, description and style from its layout node,
 * lets bound data replace the url and description, and hands all three to the audio control built
 * by the page's factory when the view is bound.
 */
package com.tmall.wireless.tmbrowser.engine.ui.logic.impl;

import com.tmall.wireless.tmbrowser.appbase.constants.ITMProtocolConstants;
import com.tmall.wireless.tmbrowser.engine.ui.logic.ITMAudioPlayer;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMAudioPlayerControl;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMViewControl;

import org.json.JSONObject;

/**
 * Audio player: the audio "url", a description and a style; its play button plays the url.
 */
public class TMAudioPlayer extends TMView implements ITMAudioPlayer {

    private String audioUrl;
    private String desc;
    private String audioStyle;

    @Override
    public void parse(Object layout) {
        // TMView reads the common keys first; the keys below are only the player's own.
        super.parse(layout);
        if (layout instanceof JSONObject) {
            JSONObject o = (JSONObject) layout;
            // Missing keys leave null, not empty strings.
            audioUrl = o.optString(ITMProtocolConstants.KEY_AUDIO_PLAYER_URL, null);
            desc = o.optString(ITMProtocolConstants.KEY_AUDIO_PLAYER_DESC, null);
            audioStyle = o.optString(ITMProtocolConstants.KEY_AUDIO_PLAYER_AUDIO_STYLE, null);
        }
    }

    @Override
    protected void applyAttribute(String name, Object value) {
        // Bound data may replace the url and the description but not the style; any other name
        // goes to TMView.
        if (ITMProtocolConstants.KEY_AUDIO_PLAYER_URL.equals(name)) {
            audioUrl = String.valueOf(value);
        } else if (ITMProtocolConstants.KEY_AUDIO_PLAYER_DESC.equals(name)) {
            desc = String.valueOf(value);
        } else {
            super.applyAttribute(name, value);
        }
    }

    @Override
    protected ITMViewControl createControl() {
        return page.getUIFactory().getAudioPlayer();
    }

    @Override
    protected void bindControlAttributes(ITMViewControl viewControl) {
        // The cast holds because createControl returned the factory's audio player control.
        ITMAudioPlayerControl c = (ITMAudioPlayerControl) viewControl;
        c.setAudioUrl(audioUrl);
        c.setAudioDesc(desc);
        c.setAudioStyle(audioStyle);
    }
}
