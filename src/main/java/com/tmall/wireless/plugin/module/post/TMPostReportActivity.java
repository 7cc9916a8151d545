/*
 * Hosts the report screen by creating a TMPostReportModel, setting the report layout and then
 * letting the model initialise.
 */
package com.tmall.wireless.plugin.module.post;

import android.os.Bundle;

import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.module.TMActivity;

public class TMPostReportActivity extends TMActivity {
    public TMPostReportActivity() {
    }

    /**
     * The layout must be set before init, because init looks up the report list in it.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(PluginResources.LayoutIds.tm_activity_post_report);
        ((TMPostReportModel) this.model).init();
    }

    /**
     * Handles no messages.
     */
    protected boolean handleMessageDelegate(int msgCode, Object param) {
        return false;
    }

    public void createModelDelegate() {
        this.model = new TMPostReportModel(this);
    }
}
