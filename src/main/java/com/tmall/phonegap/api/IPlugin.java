package com.tmall.phonegap.api;

import android.content.Context;
import android.content.Intent;

import com.tmall.wireless.common.ui.TMBaseWebView;

import org.json.JSONArray;

/**
 * A plugin gets its Context and TMBaseWebView through the two setters, handles named actions in
 * execute, and receives the activity lifecycle and result callbacks.
 */
public interface IPlugin {

    public void setContext(Context activity);

    public void setView(TMBaseWebView webView);

    /**
     * Executes the request and returns PluginResult.
     * 
     * @param action          The action to execute.
     * @param args            JSONArry of arguments for the plugin.
     * @param callbackId      The callback id used when calling back into JavaScript.
     * @return                A PluginResult object with a status and message.
     */
    public PluginResult execute(String action, JSONArray args, String callbackId);

    /**
     * Called when the system is about to start resuming a previous activity.
     */
    public abstract void onPause();

    /**
     * Called when the activity will start interacting with the user.
     */
    public void onResume();

    /**
     * The final call you receive before your activity is destroyed.
     */
    public void onDestroy();

    /**
     * Called when an activity you launched exits, giving you the requestCode you started it with,
     * the resultCode it returned, and any additional data from it.
     * 
     * @param requestCode     The request code originally supplied to startActivityForResult(),
     *                           allowing you to identify who this result came from.
     * @param resultCode      The integer result code returned by the child activity through its setResult().
     * @param intent          An Intent, which can return result data to the caller (various data can be attached to Intent "extras").
     */
    public abstract void onActivityResult(int requestCode, int resultCode, final Intent intent);

    /**
     * Decided per action name, so one plugin can give different answers for different actions.
     */
    public boolean isSynch(String action);

    /**
     * Also decided per action name, like isSynch.
     */
    public boolean isSecAction(String action);
}
