/*
 * Builds the single router lazily; its constructor loads the rewrite rules and registers a
 * ConfigUpdateReceiver for the config center's update broadcast. The rule set sits in a volatile
 * field that rewrite reads once per call. Route turns the rewritten link into an ACTION_VIEW
 * intent pinned to this app and records the original link on it. ResolvePage keeps that intent
 * only when an activity answers it, and processStatistics attaches a statistics map as an extra.
 */
package com.tmall.wireless.aliadapter.navigator;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.TextUtils;

import com.taobao.tao.Globals;
import com.tmall.wireless.aliadapter.ConfigCenterManager;
import com.tmall.wireless.aliadapter.navigator.rewrite.RewriteConfig;
import com.tmall.wireless.aliadapter.navigator.rewrite.RewriteRule;
import com.tmall.wireless.core.TMBaseIntent;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns links into page intents. The rewrite rules (config-center module "rewrite") are loaded
 * once, kept, and reloaded when the config center announces an update.
 */
public class IntentRouter {
    /** A rule with this flag ends the rewriting when it matches. */
    static final String FLAG_LAST = "L";

    /**
     * Created on the first getInstance call and guarded by that method's lock.
     */
    private static IntentRouter instance;

    /** The rules in use; ConfigUpdateReceiver replaces them. */
    volatile RewriteConfig config;

    private IntentRouter() {
        config = loadConfig();
        Application app = Globals.getApplication();
        // Without an application no update receiver is registered, so no broadcast will reload the
        // rules loaded just above.
        if (app != null) {
            app.registerReceiver(new ConfigUpdateReceiver(this),
                    new IntentFilter(ConfigCenterManager.CONFIG_CENTER_UPDATE_ACTION));
        }
    }

    /**
     * Synchronized so that two threads calling it first cannot build two routers and register two
     * receivers.
     */
    public static synchronized IntentRouter getInstance() {
        if (instance == null) {
            instance = new IntentRouter();
        }
        return instance;
    }

    /**
     * Reads the rewrite catalog's current contents from the config center and parses them into a
     * RewriteConfig.
     */
    RewriteConfig loadConfig() {
        return RewriteConfig.parseNewConfig(ConfigCenterManager.getInstance()
                .getCatalogContents(RewriteConfig.NAME_NAVIGATION_REWRITE_RULES_NEW));
    }

    /**
     * Applies the rules in order: each rule whose origin (a regular expression) is found in the
     * link replaces it by its new text; a rule flagged "L" stops the rest.
     */
    public String rewrite(String url) {
        // Reading the field once means every rule in this call comes from the same config, even if
        // an update swaps it meanwhile.
        RewriteConfig cfg = config;
        if (url == null || cfg == null) {
            return url;
        }
        for (RewriteRule rule : cfg.rules) {
            // Rules without an origin are skipped rather than compiled as an empty pattern, which
            // would match every link.
            if (TextUtils.isEmpty(rule.origin)) {
                continue;
            }
            // The pattern is compiled again on every call. An origin that is not a valid
            // expression throws PatternSyntaxException out of rewrite.
            Matcher m = Pattern.compile(rule.origin).matcher(url);
            if (m.find()) {
                // Only the first match is replaced, and a null replacement deletes it. Later rules
                // see the rewritten link, so a rule turning "a" into "b" feeds a later rule that
                // matches "b", unless the first is flagged L.
                url = m.replaceFirst(rule.replacement == null ? "" : rule.replacement);
                if (FLAG_LAST.equalsIgnoreCase(rule.flag)) {
                    break;
                }
            }
        }
        return url;
    }

    /**
     * The intent that opens the link after rewriting, inside this app.
     */
    public TMBaseIntent route(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // The rewritten link becomes the intent's data, while putOriginUrl keeps the link as the
        // caller gave it.
        TMBaseIntent intent = new TMBaseIntent(Intent.ACTION_VIEW, Uri.parse(rewrite(url)));
        if (context != null) {
            // Pinning the package keeps the intent from resolving to activities of other apps;
            // with no context it stays unpinned.
            intent.setPackage(context.getPackageName());
        }
        NavigatorUtils.putOriginUrl(intent, url);
        return intent;
    }

    /**
     * The intent of a main tab (a page.tm path) with its parameters.
     */
    public TMBaseIntent route(Context context, String tabName, HashMap<String, String> params) {
        return NavigatorUtils.createIntent(context, tabName, params);
    }

    /**
     * A tmall://page.tm link after rewriting, if a page of this app answers it; null otherwise.
     */
    public TMBaseIntent resolvePage(Context context, String url) {
        TMBaseIntent intent = route(context, url);
        // ResolveActivity with flags 0 returns null when no activity of this package handles the
        // intent; a null context also gives null.
        if (intent == null || context == null
                || context.getPackageManager().resolveActivity(intent, 0) == null) {
            return null;
        }
        return intent;
    }

    /**
     * Carries the statistics data (if any) on the intent.
     */
    public static void processStatistics(Context context, Intent intent, HashMap<String, Object> statistics) {
        // Nothing happens without both an intent and statistics; the context is not used.
        if (intent != null && statistics != null) {
            intent.putExtra("com.tmall.wireless.navigator.statistics", statistics);
        }
    }
}
