/*
 * UI-event listener that shows a long-duration toast with the disconnect-headset string when
 * triggered with Boolean true; null, false and non-Boolean payloads are ignored, and the event id
 * is never checked.
 */
package com.tmall.wireless.plugin.module.supermarketsonic;

import android.content.Context;

import com.tmall.wireless.common.datatype.TMResult;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.ui.widget.TmallToast;

class HeadsetTriggerListener implements ITMUIEventListener {
	final Context context;
	final TMSonicGroupPurchaseModel model;

	HeadsetTriggerListener(TMSonicGroupPurchaseModel model, Context paramContext) {
		this.model = model;
		this.context = paramContext;
	}

	@Override
	public TMResult onTrigger(int paramInt, Object paramObject) {
		// Registered with TMHeadsetPlug, this gets true whenever a plug broadcast reports a
		// nonzero state.
		if ((paramObject != null) && ((paramObject instanceof Boolean))) {
			boolean bool = ((Boolean) paramObject).booleanValue();
			if (bool) {
				TmallToast.makeText(this.context,
						this.context.getString(PluginResources.StringIds.tm_disconnect_headset),
						1).show();
			}
		}
		return null;
	}
}
