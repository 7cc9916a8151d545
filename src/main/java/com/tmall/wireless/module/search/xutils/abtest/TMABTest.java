/*
 * Routes each A/B experiment unit to its baseline, test or other-group code, using a config looked
 * up by the unit's test name, and keeps one router per Activity. Configs live in a shared static
 * cache, so every router sees the same configs.
 */
package com.tmall.wireless.module.search.xutils.abtest;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tmall.wireless.module.search.xutils.abtest.config.ConfigBean;
import com.tmall.wireless.module.search.xutils.abtest.config.TMABTestConfig;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.WeakHashMap;

public class TMABTest {
	/**
	 * Weak keys let an entry go once its Activity is collected, and the instance holds the
	 * Activity only weakly, so the value does not pin its own key.
	 */
	private static WeakHashMap<Activity, TMABTest> sSingletonMap = new WeakHashMap<Activity, TMABTest>();
	private WeakReference<Activity> context;
	private TMABTest(Activity activity) {
		context = new WeakReference<Activity>(activity);
	}
	public synchronized static TMABTest getInstance(Activity activity) {
		if(activity == null)return null;
		if(!sSingletonMap.containsKey(activity)) {
			TMABTest instance = new TMABTest(activity);
			sSingletonMap.put(activity, instance);
		}
		return sSingletonMap.get(activity);
	}
	public void runABTest(TMABTestItem tmabTestItem) {
		if(tmabTestItem == null || TextUtils.isEmpty(tmabTestItem.getTestName())) return;
		ConfigBean configBean = TMABTestConfig.getStatueByName(tmabTestItem.getTestName());
		// Status 1 picks test and status 2 picks testOther. Any other status, or no matching
		// config, falls back to base.
		if(configBean != null && configBean.getStatue() == 1) {
			tmabTestItem.test(JSON.toJSONString(configBean));
		} else if(configBean != null && configBean.getStatue() == 2) {
			tmabTestItem.testOther(JSON.toJSONString(configBean));
		} else {
			tmabTestItem.base(JSON.toJSONString(configBean));
		}
	}
	//清空配置缓存
	public void clearCache() {
		TMABTestConfig.clearCache();
	}
	//缓存AB实验配置
	public void cacheConfig(List<ConfigBean> configBeans) {
		TMABTestConfig.cacheConfig(configBeans);
	}
}
