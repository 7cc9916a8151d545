package com.tmall.wireless.plugin.module.supermarketsonic;

import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.tmall.wireless.plugin.PluginResources;

class SonicAnimationTask implements Runnable {
	final RefreshTimerTask timerTask;

	SonicAnimationTask(RefreshTimerTask timerTask) {
		this.timerTask = timerTask;
	}

	@Override
	public void run() {
		// In any state other than 1, 2 or 4 the timer is stopped instead of animating.
		if ((this.timerTask.model.state == 1) || (this.timerTask.model.state == 2) || (this.timerTask.model.state == 4)) {
			if (this.timerTask.model.animationEnabled) {
				// scale the next view in turn, wrapping around at the end of the list
				if ((this.timerTask.model.animViews != null) && (this.timerTask.model.animViews.size() > this.timerTask.model.animIndex)) {
					((ImageView) this.timerTask.model.animViews.get(this.timerTask.model.animIndex)).startAnimation(AnimationUtils.loadAnimation(this.timerTask.model.activity, PluginResources.AnimResourceIds.tm_sonic_scale));

					// With three views, animIndex goes 0, 1, 2, 0.
					if (this.timerTask.model.animIndex < this.timerTask.model.animViews.size() - 1) {
						this.timerTask.model.animIndex += 1;
					} else {
						this.timerTask.model.animIndex = 0;
					}
				}
			} else {
				// While animation is disabled, each tick calls prepareAnimation instead.
				this.timerTask.model.prepareAnimation();
			}
		} else {
			this.timerTask.model.stopAnimationTimer();
		}
	}
}
