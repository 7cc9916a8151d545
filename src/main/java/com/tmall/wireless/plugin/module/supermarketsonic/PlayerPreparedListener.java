/*
 * Starts the model's media player once preparation finishes, and does nothing if the model's
 * player field has been cleared by then.
 */
package com.tmall.wireless.plugin.module.supermarketsonic;

import android.media.MediaPlayer;

class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
	final TMSonicGroupPurchaseModel model;

	PlayerPreparedListener(TMSonicGroupPurchaseModel model) {
		this.model = model;
	}

	@Override
	public void onPrepared(MediaPlayer paramMediaPlayer) {
		if (this.model.mediaPlayer != null) this.model.mediaPlayer.start();
	}
}
