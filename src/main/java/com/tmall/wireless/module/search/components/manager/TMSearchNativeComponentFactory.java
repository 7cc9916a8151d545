/*
 * Creates native search components from a static registry that maps exact component names to
 * component classes, and instantiates the class reflectively. Names not in the registry, or
 * classes that cannot be instantiated, yield null.
 */
package com.tmall.wireless.module.search.components.manager;

import com.tmall.wireless.module.search.components.TMSearchCarouselComponent;
import com.tmall.wireless.module.search.components.TMSearchComponent;
import com.tmall.wireless.module.search.components.TMSearchHorizontalRecyclerViewComponent;
import com.tmall.wireless.module.search.components.TMSearchNoOrLessResultComponent;
import com.tmall.wireless.module.search.components.TMSearchPersonalSettingComponent;
import com.tmall.wireless.module.search.components.TMSearchTextButtonComponent;

import java.util.HashMap;
import java.util.Map;

public class TMSearchNativeComponentFactory {
    private static TMSearchNativeComponentFactory instance;

    private TMSearchNativeComponentFactory() {
    }

    /**
     * Lazily creates one shared factory; the factory itself holds no state beyond the static
     * registry.
     */
    public static TMSearchNativeComponentFactory getInstance() {
        if(instance == null)
            instance = new TMSearchNativeComponentFactory();
        return instance;

    }

    /**
     * Keys must match the full requested name; a versioned name such as native_TMCTextButtonView#2
     * has no entry and creates nothing.
     */
    public static Map<String, Class<? extends TMSearchComponent>> regComponentClasses = new HashMap<>();

    static {
        // 更改这里注册组件
        regComponentClasses.put("native_TMCBannerWheelView", TMSearchCarouselComponent.class);
        regComponentClasses.put("native_TMCTextButtonView", TMSearchTextButtonComponent.class);
        regComponentClasses.put("native_TMCPersonalSettingView", TMSearchPersonalSettingComponent.class);
        regComponentClasses.put("native_TMCHorizontalScrollView", TMSearchHorizontalRecyclerViewComponent.class);
        regComponentClasses.put("native_TMCNoOrLessResultComponent", TMSearchNoOrLessResultComponent.class);
    }

    public TMSearchComponent createComponent(String name) {
        TMSearchComponent component = null;
        if (regComponentClasses.containsKey(name)) {
            Class<? extends TMSearchComponent> clazz = regComponentClasses.get(name);
            try {
                // Needs an accessible no-argument constructor; instantiation and access failures
                // are swallowed and null is returned.
                component = clazz.newInstance();
            } catch (InstantiationException e) {
            } catch (IllegalAccessException e) {
            }
        }
        return component;
    }
}
