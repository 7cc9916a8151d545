package com.tmall.phonegap.api;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.tmall.wireless.common.ui.TMBaseWebView;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.HashMap;

/**
 * Maps the service names the page uses to plugin classes, creates each plugin on its first call
 * and runs its actions: synchronous actions answer at once, the others answer later through the
 * page's callbacks (TMBaseWebView.sendJavascript).
 */
public final class PluginManager {
    private final HashMap<String, String> services = new HashMap<String, String>();
    private final HashMap<String, IPlugin> plugins = new HashMap<String, IPlugin>();
    private final TMBaseWebView webView;
    private final Context ctx;

    public PluginManager(TMBaseWebView webView, Context ctx) {
        this.webView = webView;
        this.ctx = ctx;
    }

    public void addService(String serviceType, String className) {
        services.put(serviceType, className);
    }

    /**
     * Runs action of the plugin registered for service. Returns the result as JSON for a
     * synchronous action, or "" when the answer comes later through the callback. A page off the
     * domain white list gets ILLEGAL_ACCESS_EXCEPTION.
     */
    @JavascriptInterface
    public String exec(final String service, final String action, final String callbackId,
            final String jsonArgs, final boolean async) {
        if (!webView.isPageInWhitelist()) {
            return answer(new PluginResult(PluginResult.Status.ILLEGAL_ACCESS_EXCEPTION), callbackId, false);
        }
        final IPlugin plugin;
        final JSONArray args;
        try {
            plugin = getPlugin(service);
            args = new JSONArray(jsonArgs == null || jsonArgs.length() == 0 ? "[]" : jsonArgs);
        } catch (ClassNotFoundException e) {
            return answer(new PluginResult(PluginResult.Status.CLASS_NOT_FOUND_EXCEPTION), callbackId, false);
        } catch (JSONException e) {
            return answer(new PluginResult(PluginResult.Status.JSON_EXCEPTION), callbackId, false);
        }
        if (async && !plugin.isSynch(action)) {
            new Thread(new Runnable() {
                public void run() {
                    PluginResult result = plugin.execute(action, args, callbackId);
                    answer(result, callbackId, true);
                }
            }).start();
            return "";
        }
        return answer(plugin.execute(action, args, callbackId), callbackId, false);
    }

    private String answer(PluginResult result, String callbackId, boolean viaCallback) {
        if (result == null) {
            return "";
        }
        if (!viaCallback) {
            return result.getJSONString();
        }
        if (result.getStatus() == PluginResult.Status.NO_RESULT.ordinal()) {
            return "";
        }
        webView.sendJavascript(result.getStatus() == PluginResult.Status.OK.ordinal()
                ? result.toSuccessCallbackString(callbackId) : result.toErrorCallbackString(callbackId));
        return "";
    }

    /** The plugin for service, created from its class name on first use. */
    IPlugin getPlugin(String service) throws ClassNotFoundException {
        IPlugin plugin = plugins.get(service);
        if (plugin != null) {
            return plugin;
        }
        String className = services.get(service);
        if (className == null) {
            throw new ClassNotFoundException(service);
        }
        try {
            plugin = (IPlugin) Class.forName(className).newInstance();
        } catch (ClassNotFoundException e) {
            throw e;
        } catch (Exception e) {
            throw new ClassNotFoundException(className, e);
        }
        plugin.setContext(ctx);
        plugin.setView(webView);
        plugins.put(service, plugin);
        return plugin;
    }

    public void onPause() {
        for (IPlugin plugin : plugins.values()) {
            plugin.onPause();
        }
    }

    public void onResume() {
        for (IPlugin plugin : plugins.values()) {
            plugin.onResume();
        }
    }

    public void onDestroy() {
        for (IPlugin plugin : plugins.values()) {
            plugin.onDestroy();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        for (IPlugin plugin : plugins.values()) {
            plugin.onActivityResult(requestCode, resultCode, intent);
        }
    }
}
