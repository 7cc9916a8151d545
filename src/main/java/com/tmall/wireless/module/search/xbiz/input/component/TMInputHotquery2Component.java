/*
 * Shows hot search words as tappable chips, plus an optional hotspot image link. init looks up the
 * child views, builds the chip pool and wires the error and image taps. The host registers a
 * HotObserver and passes each HotqueryBean to updateHotquery. That method picks the list, empty or
 * error state and rebuilds the chips and the image. Taps report back through the observer:
 * MSG_TO_SEARCH with a word, MSG_TO_GLOBAL_JUMP with a URL, or MSG_TO_HOT_WORD_NET_REFRESH from
 * the error view.
 */
package com.tmall.wireless.module.search.xbiz.input.component;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tmall.wireless.common.util.TMNetworkUtil;
import com.tmall.wireless.module.search.dataobject.TMSearchFrameViewItemTagInfo;
import com.tmall.wireless.module.search.ui.TMSearchPannelLayout;
import com.tmall.wireless.module.search.xbiz.hint.TMSearchFrameViewItemPool;
import com.tmall.wireless.module.search.xbiz.input.activity.TMSearchHintBaseActivity;
import com.tmall.wireless.module.search.xbiz.input.bean.HotqueryBean;
import com.tmall.wireless.module.search.xbiz.input.bean.HotqueryHotspotBean;
import com.tmall.wireless.module.search.xbiz.input.bean.HotqueryItemBean;
import com.tmall.wireless.module.search.xbiz.input.model.EventId;
import com.tmall.wireless.module.search.xutils.userTrack.TMSearchUtUtil;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.ui.widget.TMImageView;
import com.tmall.wireless.util.PageStatistics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class TMInputHotquery2Component extends LinearLayout implements ITMInputComponent{
    private TextView msgNotice;
    /**
     * Sizes the chip pool created in init.
     */
    private static final int MAX_HOT_COUNT = 16;
    private TMSearchFrameViewItemPool mItemPool;
    /**
     * Passed as the key argument to PageStatistics.appendSpmScmToUrl when the hotspot image is
     * tapped.
     */
    private static final String SEARCH_WORD_LINK = "7757874";
    private TMImageView hotspotImg;
    private View errView,waitHot;
    TextView errTip;
    private TMSearchPannelLayout hotPanel;
    /**
     * Read from the "rn" extra and passed with each click event. It stays null without extras.
     */
    String rn;
    HotObserver mObserver;

    public TMInputHotquery2Component(Context context) {
        super(context);
    }

    public TMInputHotquery2Component(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TMInputHotquery2Component(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void init(Bundle extras) {
    	parseArguments(extras);
        hotspotImg = (TMImageView) findViewById(R.id.hotspot_link_image);
        hotPanel = (TMSearchPannelLayout) findViewById(R.id.hot_search_panel);
        msgNotice = (TextView)findViewById(R.id.msg_notice);
        waitHot = findViewById(R.id.wait_hot);
        errView = findViewById(R.id.hot_error_view);
        errTip = (TextView)findViewById(R.id.hot_error_tip);
        // The view starts in the loading state. The visibility of msgNotice is not changed here.
        hotspotImg.setVisibility(GONE);
        hotPanel.setVisibility(GONE);
        waitHot.setVisibility(VISIBLE);
        errView.setVisibility(GONE);
        mItemPool = new TMSearchFrameViewItemPool(getContext(), MAX_HOT_COUNT).init();
        errView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows a waiting message in the error tip and sends the refresh event to the
                // observer.
                errTip.setText("喵！请稍等");
                mObserver.notifyObserver(EventId.MSG_TO_HOT_WORD_NET_REFRESH, null);
            }
        });
        hotspotImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tag that is not a HotqueryHotspotBean, including the null that
                // updateHotspotImage sets first, makes the tap do nothing.
                if(HotqueryHotspotBean.class.isInstance(v.getTag())){
                    String searchHotKey = SEARCH_WORD_LINK;
                    String curType = "hotspot";

                    TMSearchUtUtil.commitClickEvent("Suggesthotspot",rn, null);
                    HotqueryHotspotBean tag = (HotqueryHotspotBean) v.getTag();
                    // The jump happens only when actionurl is non-empty. The URL is passed through
                    // PageStatistics.appendSpmScmToUrl with the fixed key, type "hotspot" and 0,
                    // and the result is sent to the observer.
                    if(!TextUtils.isEmpty(tag.actionurl)){
                        String finalUrl = PageStatistics.appendSpmScmToUrl(tag.actionurl, null, searchHotKey, curType,0);
                        mObserver.notifyObserver(EventId.MSG_TO_GLOBAL_JUMP,finalUrl);
                    }
                }
            }
        });
    }
    
    private void parseArguments(Bundle extras){
    	if(extras != null){
    		rn = extras.getString("rn");
    	}
    }
    
    public void registerObserver(HotObserver observer){
        mObserver = observer;
    }
    
    @Override
    public void onDestroy(){
        mObserver = null;
    }
    
    public void onProgressUpdateHot(){}

    /**
     * A null bean changes nothing. On success the loading and error views hide. With a non-empty
     * list, the chips and the hotspot are rebuilt. With an empty list, the empty notice shows only
     * if the panel has no chips yet, so words already on screen stay. On failure all content hides
     * and the error view shows.
     */
    public void updateHotquery(HotqueryBean hotData){
        if(hotData != null){
            if(hotData.success){
                waitHot.setVisibility(GONE);
                errView.setVisibility(GONE);
                errTip.setVisibility(GONE);

                if(hotData.getList() != null && hotData.getList().length > 0){
                    hotPanel.setVisibility(VISIBLE);
                    msgNotice.setVisibility(GONE);
                    // The image is hidden first because updateHotspotImage can only make it
                    // visible. It therefore stays hidden when the new data has no usable hotspot.
                    hotspotImg.setVisibility(GONE);
                    updateHotwordsViewOnSuccess(hotData);
                    updateHotspotImage(hotData);
                }else{
                    if(hotPanel.getChildCount() == 0){
                        hotPanel.setVisibility(GONE);
                        msgNotice.setVisibility(VISIBLE);
                    }
                }
            }else{
                hotspotImg.setVisibility(GONE);
                waitHot.setVisibility(GONE);
                hotPanel.setVisibility(GONE);
                msgNotice.setVisibility(GONE);
                errView.setVisibility(VISIBLE);
                errTip.setVisibility(VISIBLE);
                // The error text depends on connectivity: one message when no network is
                // connected, another otherwise.
                if(!TMNetworkUtil.isNetworkConnected(getContext())){
                    errTip.setText("喵呜～网络不给力啊,\n刷新下试试吧");
                }else{
                    errTip.setText("喵呜～程序猿GG开了个小差,\n刷新下试试吧");
                }
            }
        }
    }

    private void updateHotspotImage(HotqueryBean hotData) {
        // The old tag is cleared first so a tap cannot open a stale hotspot. Only the first array
        // entry is used, and it needs both imgurl and actionurl to be shown.
        hotspotImg.setTag(null);
        HotqueryHotspotBean[] list = hotData.getHotspot();
        if(list != null && list.length > 0){
            final HotqueryHotspotBean spotBean = list[0];
            if(spotBean != null && !TextUtils.isEmpty(spotBean.imgurl) && !TextUtils.isEmpty(spotBean.actionurl)){
                hotspotImg.setVisibility(VISIBLE);
                hotspotImg.disableDefaultPlaceHold(true);
                hotspotImg.setImageUrl(spotBean.imgurl);
                hotspotImg.setTag(spotBean);
            }
        }
    }

    /**
     * Clears the panel and adds one chip for each distinct query in order. getItemList never
     * returns null, so the loop runs safely even with no words. For example, the queries "x", "",
     * "x" yield a single chip x.
     */
    private void updateHotwordsViewOnSuccess(HotqueryBean data) {
        if(data != null){
            hotPanel.removeAllViews();
            List<String> list = getItemList(data);
            HashSet<String> set = new HashSet<String>();
            for (String question : list) {
                if (!set.contains(question)) {
                    set.add(question);
                    RelativeLayout rel = mItemPool.obtainRelativeLayout(question);
                    TMSearchFrameViewItemTagInfo tagInfo = (TMSearchFrameViewItemTagInfo) rel.getTag();
                    tagInfo.delIcon.setVisibility(INVISIBLE);
                    tagInfo.textView.setTextColor(0xff666666);
                    rel.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final String qWord;
                            // The word is read from the tag at click time: the tag info's name, a
                            // plain String tag, or an empty string for any other tag.
                            if(TMSearchFrameViewItemTagInfo.class.isInstance(v.getTag())){
                                qWord = ((TMSearchFrameViewItemTagInfo) v.getTag()).name;
                            }else if(String.class.isInstance(v.getTag())){
                                qWord = (String)v.getTag();
							}else{
								qWord = "";
							}
                            // The click is logged and the search position is set to "suggest_ps"
                            // before the observer is asked to search.
                            TMSearchUtUtil.commitClickEvent("SearchHintHotQuery",rn, null);
                            TMSearchHintBaseActivity.sSpos.setSpos("suggest_ps");
                            if(mObserver != null){
                              mObserver.notifyObserver(EventId.MSG_TO_SEARCH, qWord);
                            }
                        }
                    });
                    rel.setBackgroundResource(R.drawable.tm_search_666666grey_rect_new);
                    hotPanel.addView(rel);
                }
            }
        }
    }
    
    
    /**
     * Collects the non-empty query strings in array order into a new list. It returns an empty
     * list, not null, when the bean or its array is null.
     */
    private List<String> getItemList(HotqueryBean hotItem){
        List<String> list = new ArrayList<String>();
        if(hotItem != null && hotItem.getList() != null){
            HotqueryItemBean[] nativeList = hotItem.getList();
            for(HotqueryItemBean nativeWord : nativeList){
                if(!TextUtils.isEmpty(nativeWord.query)){
                    list.add(nativeWord.query);
                }
            }
        }
        return list;
    }
    
    /**
     * The host implements this callback. data is the word for MSG_TO_SEARCH, the URL for
     * MSG_TO_GLOBAL_JUMP and null for the refresh event.
     */
    public static interface HotObserver{
        public void notifyObserver(EventId msgId,Object data);
    }
}
