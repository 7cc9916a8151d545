/*
 * Broadcast receiver that replaces the owning IntentRouter's config with a fresh loadConfig()
 * result on the config-center update action, and ignores every other action.
 */
package com.tmall.wireless.aliadapter.navigator;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 收到配置中心，配置更新回调
 *
 */
class ConfigUpdateReceiver extends BroadcastReceiver {
    final IntentRouter engine;

    ConfigUpdateReceiver(IntentRouter ir){
        this.engine = ir;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if("com.tmall.wireless.config.center.action.update".equals(intent.getAction())){
            engine.config = engine.loadConfig();
        }
    }
}
