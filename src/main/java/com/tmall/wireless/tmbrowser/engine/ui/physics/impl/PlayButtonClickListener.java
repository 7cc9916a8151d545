/*
 * Toggles the player through the control's shared audioPlayStatus field. Status 1 sends a pause
 * and becomes 2, 2 sends a resume and becomes 1, and any other value sends a play and becomes 1.
 * Status and label change before the service is started, so they follow the request rather than
 * any reply from the service.
 */
package com.tmall.wireless.tmbrowser.engine.ui.physics.impl;

import android.content.Intent;
import android.view.View;

import com.tmall.wireless.tmbrowser.engine.ui.helper.TMAudioHelperService;

/**
 * Play button of the audio player: idle starts playing the url, playing pauses, paused resumes;
 * each step is an intent to TMAudioHelperService and the button text follows the state.
 */
class PlayButtonClickListener implements View.OnClickListener
{
    private final TMAudioPlayerControl control;
    
    PlayButtonClickListener(TMAudioPlayerControl control)
    {
        this.control = control;
    }
    
    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(control.context, TMAudioHelperService.class);
        if (control.audioPlayStatus == 1)
        {
            intent.setAction(TMAudioHelperService.ACTION_PAUSE);
            control.audioPlayStatus = 2;
        }
        else if (control.audioPlayStatus == 2)
        {
            intent.setAction(TMAudioHelperService.ACTION_RESUME);
            control.audioPlayStatus = 1;
        }
        else
        {
            intent.setAction(TMAudioHelperService.ACTION_PLAY);
            // Only the play intent carries the url extra.
            intent.putExtra(TMAudioHelperService.KEY_AUDIO_URL, control.audioUrl);
            control.audioPlayStatus = 1;
        }
        // The label is "||" while the status is 1, and the other glyph in the paused and idle
        // states.
        control.operateBtn.setText(control.audioPlayStatus == 1 ? "||" : "\u25B6");
        control.context.startService(intent);
    }
}
