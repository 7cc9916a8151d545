/*
 * Hosts the image filter screen. onCreate sets the layout before calling init, because
 * TMImageFilterModel looks up its views by ID; createModelDelegate supplies that model, and
 * handleMessageDelegate reports every message as unhandled.
 */
package com.tmall.wireless.plugin.module.imagefilter;

import android.os.Bundle;

import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.module.TMActivity;

public class TMImageFilterActivity extends TMActivity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(PluginResources.LayoutIds.tm_activity_image_filter);
        initActionbar();
        ((TMImageFilterModel) model).init();
    }
    
    private void initActionbar() {
		getSupportActionBar().setTitle("示例商城");
    }
    
    @Override
    public void createModelDelegate() {
        model = new TMImageFilterModel(this);
    }
    
    /** {@inheritDoc} */
	@Override
	protected boolean handleMessageDelegate(final int msgWhat, Object extraData) {
		return false;
    }
}
