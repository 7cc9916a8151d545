// Stand-in for the dynamic-page engine's obfuscated registry store com.taobao.weapp.i (not served): the APIs,
// actions, components and default image that WeAppRegistry registers.
package com.taobao.weapp;

import com.taobao.weapp.action.WeAppActionExecutor;
import com.taobao.weapp.component.WeAppComponent;
import com.taobao.weapp.component.defaults.WeAppGridView;
import com.taobao.weapp.component.defaults.WeAppImageView;
import com.taobao.weapp.component.defaults.WeAppLinearLayout;
import com.taobao.weapp.component.defaults.WeAppTextView;
import com.taobao.weapp.action.defaults.OpenURLActionExecutor;

import java.util.HashMap;
import java.util.Map;

public class i {
    private static final i INSTANCE = new i();

    final Map<String, Class<? extends WeAppComponent>> components = new HashMap<String, Class<? extends WeAppComponent>>();
    final Map<String, Class<? extends WeAppActionExecutor>> actions = new HashMap<String, Class<? extends WeAppActionExecutor>>();
    String pageViewApi;
    String pageViewApiVersion;
    private int defaultImage;

    private i() {
        components.put("view", WeAppLinearLayout.class);
        components.put("linearLayout", WeAppLinearLayout.class);
        components.put("label", WeAppTextView.class);
        components.put("image", WeAppImageView.class);
        components.put("grid", WeAppGridView.class);
        actions.put("openURL", OpenURLActionExecutor.class);
    }

    public static i getInstance() {
        return INSTANCE;
    }

    public int getDefaultImage() {
        return defaultImage;
    }

    void setDefaultImage(int id) {
        defaultImage = id;
    }

    public synchronized Class<? extends WeAppComponent> getComponent(String type) {
        return components.get(type);
    }

    public synchronized Class<? extends WeAppActionExecutor> getAction(String type) {
        return actions.get(type);
    }
}
