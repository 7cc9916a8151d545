/*
 * Root panel of a browser page that also produces UI events. It hands out a UI factory and a
 * parser, lists the libraries it needs, and accepts those libraries, its data and its layout as
 * TMBrowserData. When the page is shown, TMBrowserPageStack reads its background image and color
 * strings, image first, then color, and falls back to white.
 */
package com.tmall.wireless.tmbrowser.engine.ui.logic;

import android.taobao.imagebinder.ImagePoolBinder;

import com.tmall.wireless.common.ui.ITMUIEventProducer;
import com.tmall.wireless.tmbrowser.engine.core.ITMBrowserParser;
import com.tmall.wireless.tmbrowser.engine.core.ITMBrowserUIFactory;
import com.tmall.wireless.tmbrowser.engine.datatype.ITMAction;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

import com.tmall.wireless.tmbrowser.engine.datatype.TMBrowserData;

public interface ITMPage extends ITMUIEventProducer, ITMPanel {
	public static final int PAGE_ACTION_EVENT = 3000;

	public String getPageTitle();

	public int getLayoutRefWidth();

	public boolean isReady();

	public ITMBrowserUIFactory getUIFactory();

	public ITMBrowserParser getParser();

	public ArrayList<String> getRequiredLibList();

	public void addLib(TMBrowserData tmBrowserData);

	public HashMap<String, Object> generateLibMap();

	public void setData(TMBrowserData tmBrowserData);

	public void setLayout(TMBrowserData tmBrowserData);

	public void TriggerAction(ITMAction action, JSONArray param);
	
	public String getBgColor();
	
	public String getBgImage();
	
	public ImagePoolBinder getImagePoolBinder();
}
