/*
 * Shows the search page's hot-word area in one of three states: a waiting indicator, a panel of
 * hot words with an optional hotspot image, or an error view. init must run on the inflated layout
 * before updateHotquery, and it starts in the waiting state. updateHotquery then moves to the
 * success or failure state depending on the response. Every click is recorded with rn and turned
 * into an event for the registered HotObserver. A word click sends a search for that word, a
 * hotspot click sends a jump URL, and an error-view click sends a refresh request.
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

import com.tmall.wireless.common.network.NetworkUtil;
import com.tmall.wireless.module.search.dataobject.TMSearchFrameViewItemTagInfo;
import com.tmall.wireless.module.search.mtop.TMSearchHotQueryResponse;
import com.tmall.wireless.module.search.ui.TMSearchPannelLayout;
import com.tmall.wireless.module.search.xbase.beans.datatype.TMHotQuery;
import com.tmall.wireless.module.search.xbase.beans.datatype.TMHotSpotBean;
import com.tmall.wireless.module.search.xbiz.hint.TMSearchFrameViewItemPool;
import com.tmall.wireless.module.search.xbiz.input.activity.TMSearchHintBaseActivity;
import com.tmall.wireless.module.search.xbiz.input.model.EventId;
import com.tmall.wireless.module.search.xutils.userTrack.TMSearchUtUtil;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.ui.widget.TMImageView;
import com.tmall.wireless.util.PageStatistics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class TMInputHotqueryComponent extends LinearLayout implements ITMInputComponent {
    /**
     * Capacity handed to the item pool created in init.
     */
    private static final int MAX_HOT_COUNT = 16;
    /**
     * Set by registerObserver and cleared by onDestroy, so it is null before registration and
     * after destroy.
     */
    HotObserver mObserver;
    private TMSearchFrameViewItemPool mItemPool;

    private TMImageView hotspotImg;
    private TMSearchPannelLayout hotPanel;
    private View waitHot;
    private View errView;
    TextView errTip;
    /**
     * Taken from the "rn" argument and passed to every click-tracking call; it stays null when no
     * arguments are given.
     */
    String rn;

    public TMInputHotqueryComponent(Context context) {
        super(context);
    }

    public TMInputHotqueryComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TMInputHotqueryComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void init(Bundle arguments) {
        // Arguments are parsed first so rn is set before any listener below can fire.
        parseArguments(arguments);
        // These lookups search children already inflated into this layout; if init runs before
        // inflation they return null and the setVisibility calls below throw.
        hotspotImg = (TMImageView) findViewById(R.id.hotspot_link_image);
        hotPanel = (TMSearchPannelLayout) findViewById(R.id.hot_search_panel);
        waitHot = findViewById(R.id.wait_hot);
        errView = findViewById(R.id.hot_error_view);
        errTip = (TextView) findViewById(R.id.hot_error_tip);

        // Only the waiting indicator shows until updateHotquery delivers a response.
        hotspotImg.setVisibility(View.GONE);
        hotPanel.setVisibility(View.GONE);
        waitHot.setVisibility(View.VISIBLE);
        errView.setVisibility(View.GONE);
        // Created once per init; each successful update draws its word views from this pool.
        mItemPool = new TMSearchFrameViewItemPool(getContext(), MAX_HOT_COUNT).init();

        errView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The tip text is replaced at once as feedback, before a refresh event with no
                // payload goes to the observer.
                errTip.setText("喵！请稍等");
                mObserver.notifyObserver(EventId.MSG_TO_HOT_WORD_NET_REFRESH, null);
            }
        });
        hotspotImg.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // updateHotspotImage tags the image with a bean only when both its image URL and
                // action URL are non-empty, so a click on an untagged image does nothing.
                if (TMHotSpotBean.class.isInstance(v.getTag())) {
                    TMSearchUtUtil.commitClickEvent("Suggesthotspot", rn, null);
                    TMHotSpotBean bean = (TMHotSpotBean)v.getTag();
                    if (!TextUtils.isEmpty(bean.actionUrl)) {
                        // The action URL is passed through the statistics helper with a page code
                        // and the label "hotspot" before it is sent as the jump target.
                        String landingUrl = PageStatistics.appendSpmScmToUrl(
                                bean.actionUrl,
                                null,
                                "7757874",
                                "hotspot",
                                0);
                        mObserver.notifyObserver(EventId.MSG_TO_GLOBAL_JUMP, landingUrl);
                    }
                }
            }
        });

    }

    private void parseArguments(Bundle arguments) {
        // Null arguments leave rn as it was.
        if (arguments != null) {
            rn = arguments.getString("rn");
        }
    }

    public void registerObserver(HotObserver observer) {
        mObserver = observer;
    }

    @Override
    public void onDestroy() {
        mObserver = null;
    }

    public void onProgressUpdateHot() {
    }

    /**
     * A null response changes nothing and leaves the current state on screen. On success the error
     * and waiting views are hidden and the words and image are rebuilt. On failure the panel and
     * image are hidden and the error view is shown.
     */
    public void updateHotquery(final TMSearchHotQueryResponse hot) {
        if(hot != null){
            if (hot.isSuccess()) {
                // 刷新成功
                hotspotImg.setVisibility(View.GONE);
                waitHot.setVisibility(View.GONE);
                errView.setVisibility(View.GONE);
                errTip.setVisibility(View.GONE);
                hotPanel.setVisibility(View.VISIBLE);
                updateHotwordsViewOnSuccess(hot);
                updateHotspotImage(hot);
            } else {
                // 刷新失败 => 显示错误界面
                hotspotImg.setVisibility(View.GONE);
                waitHot.setVisibility(View.GONE);
                hotPanel.setVisibility(View.GONE);
                errView.setVisibility(View.VISIBLE);
                errTip.setVisibility(View.VISIBLE);
                // 热词加载失败
                if (!NetworkUtil.isNetworkConnected(getContext())) {
                    errTip.setText("喵呜～网络不给力啊,\n刷新下试试吧");
                } else {
                    errTip.setText("喵呜～程序猿GG开了个小差,\n刷新下试试吧");
                }

            }
        }
    }

    private void updateHotspotImage(TMSearchHotQueryResponse hot) {
        // Clearing the tag first means a bean from an earlier response cannot be clicked once the
        // new response has no usable hotspot.
        hotspotImg.setTag(null);
        List<TMHotSpotBean> hotspots = hot.getHotSpots();
        if (hotspots == null || hotspots.size() == 0) {
            return;
        }
        // Only the first hotspot is used; any later entries are ignored.
        TMHotSpotBean bean = hot.getHotSpots().get(0);
        if (bean != null) {
            // Both URLs are required. An image URL with an empty action URL leaves the image
            // hidden and untagged.
            if (!TextUtils.isEmpty(bean.imgUrl) && !TextUtils.isEmpty(bean.actionUrl)) {
                hotspotImg.setVisibility(View.VISIBLE);
                hotspotImg.disableDefaultPlaceHold(true);
                hotspotImg.setImageUrl(bean.imgUrl);
                hotspotImg.setTag(bean);
            }
        }

    }

    private void updateHotwordsViewOnSuccess(TMSearchHotQueryResponse hot) {
        // Views from the previous response are removed first, so repeated updates replace the
        // words rather than adding to them.
        hotPanel.removeAllViews();
        if (hot != null) {
            List<String> tmpHots = getItemList(hot);
            // Duplicates are dropped and the first occurrence keeps its place. For example,
            // ["a","b","a"] yields two items, a then b.
            HashSet<String> existsSet = new HashSet<String>();
            for (String item : tmpHots) {
                if (!existsSet.contains(item)) {
                    existsSet.add(item);
                    RelativeLayout frameView = mItemPool.obtainRelativeLayout(item);
                    // The pooled view's tag is cast to the item tag info. The delete icon is made
                    // INVISIBLE, which keeps its space, and the text becomes opaque grey.
                    TMSearchFrameViewItemTagInfo tag = (TMSearchFrameViewItemTagInfo)frameView.getTag();
                    tag.delIcon.setVisibility(View.INVISIBLE);
                    tag.textView.setTextColor(0xFF666666);
                    frameView.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // The word comes from the clicked view's tag: the tag info's name, or
                            // the tag itself if it is a String. With any other tag an empty string
                            // is sent.
                            String word = "";
                            if (TMSearchFrameViewItemTagInfo.class.isInstance(v.getTag())) {
                                TMSearchFrameViewItemTagInfo info = (TMSearchFrameViewItemTagInfo)v.getTag();
                                word = info.name;
                            } else if (String.class.isInstance(v.getTag())) {
                                word = (String)v.getTag();
                            }
                            TMSearchUtUtil.commitClickEvent("SearchHintHotQuery", rn, null);
                            // The search-source marker is written to the activity's static holder
                            // before the search event is sent.
                            TMSearchHintBaseActivity.sSpos.setSpos("suggest_ps");
                            if(mObserver != null){
                                mObserver.notifyObserver(EventId.MSG_TO_SEARCH, word);
                            }
                        }

                    });
                    frameView.setBackgroundResource(R.drawable.tm_search_666666grey_rect_new);
                    hotPanel.addView(frameView);
                }
            }
        }
    }

    /**
     * Collects non-empty query strings in response order. A null response or a null word list
     * gives an empty list, which leaves the panel empty.
     */
    private List<String> getItemList(TMSearchHotQueryResponse hot) {
        List<String> result = new ArrayList<String>();
        if (hot == null || hot.getHotWords() == null) {
            return result;
        }
        for (TMHotQuery word : hot.getHotWords()) {
            if (!TextUtils.isEmpty(word.query)) {
                result.add(word.query);
            }
        }
        return result;
    }

    /**
     * Implemented by the host. eventId selects the action, and message carries the word, the URL
     * or null.
     */
    public static interface HotObserver {
        void notifyObserver(EventId eventId, Object message);
    }

}
