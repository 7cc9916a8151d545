package com.tmall.wireless.plugin.module.supermarketsonic;

import android.view.animation.AnimationUtils;

import com.tmall.wireless.plugin.PluginResources;

class SonicAnimationTask implements Runnable {
	final RefreshTimerTask timerTask;

	SonicAnimationTask(RefreshTimerTask timerTask) {
		this.timerTask = timerTask;
	}

	@Override
	public void run() {
		// In any state other than 1, 2 or 4 the timer is stopped instead of animating.
		if ((this.timerTask.model.currentState == 1) || (this.timerTask.model.currentState == 2) || (this.timerTask.model.currentState == 4)) {
			if (this.timerTask.model.isSender) {
				// scale the next view in turn, wrapping around at the end of the list
				if ((this.timerTask.model.waveViews != null) && (this.timerTask.model.waveViews.size() > this.timerTask.model.waveIndex)) {
					this.timerTask.model.waveViews.get(this.timerTask.model.waveIndex).startAnimation(AnimationUtils.loadAnimation(this.timerTask.model.activity, PluginResources.AnimResourceIds.tm_sonic_scale));

					// With four views, waveIndex goes 0, 1, 2, 3, 0.
					if (this.timerTask.model.waveIndex < this.timerTask.model.waveViews.size() - 1) {
						this.timerTask.model.waveIndex += 1;
					} else {
						this.timerTask.model.waveIndex = 0;
					}
				}
			} else {
				// A receiver (not the sender) lights its arcs through animateWaves instead.
				this.timerTask.model.animateWaves();
			}
		} else {
			this.timerTask.model.stopWaveTimer();
		}
	}
}
