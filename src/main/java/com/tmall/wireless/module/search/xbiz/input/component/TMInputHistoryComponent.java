/*
 * Shows the user's search history as a panel of tappable word chips and switches between loading,
 * empty, list and error states. init must run first: it looks up the child views by id, so the
 * layout must already be inflated, and it builds a 16-item chip pool. The host registers a
 * HistoryObserver and passes each response to updateHistory. Word taps, the clear dialog and the
 * error view all report back through that observer with an EventId. onDestroy drops the observer,
 * after which word taps and clear confirmations send nothing.
 */
package com.tmall.wireless.module.search.xbiz.input.component;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tmall.wireless.module.search.dataobject.TMSearchFrameViewItemTagInfo;
import com.tmall.wireless.module.search.ui.TMSearchPannelLayout;
import com.tmall.wireless.module.search.xbase.net.TMSearchMineHistoryResponse;
import com.tmall.wireless.module.search.xbiz.hint.TMSearchFrameViewItemPool;
import com.tmall.wireless.module.search.xbiz.input.activity.TMSearchHintBaseActivity;
import com.tmall.wireless.module.search.xbiz.input.model.EventId;
import com.tmall.wireless.module.search.xutils.userTrack.TMSearchUtUtil;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.ui.widget.TMDialog;

import java.util.HashSet;
import java.util.List;
import com.tmall.wireless.plugin.PluginResources;

public class TMInputHistoryComponent extends LinearLayout implements ITMInputComponent{
    public static final int REQUEST_CODE_FOR_HISTORY = 10;
    TextView errNotice;
    private View clearHistory;
    private TMSearchPannelLayout historyPanel;
    private TextView msgNotice;
    private View waitHistory;
    private View errView;
    /**
     * Caps the number of history words shown and sizes the chip pool.
     */
    private static final int MAX_HISTORY_COUNT = 16;
    private TMSearchFrameViewItemPool mItemPool;
    HistoryObserver mObserver;
    /**
     * Read from the "rn" extra and passed with each click event. It stays null when extras are
     * null or lack the key.
     */
    String rn;

    public TMInputHistoryComponent(Context context) {
        super(context);
    }
    public TMInputHistoryComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public TMInputHistoryComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void init(Bundle extras) {
        parseArguments(extras);
        clearHistory = findViewById(R.id.clear_history);
        historyPanel = (TMSearchPannelLayout) findViewById(R.id.my_search_history_panel);
        msgNotice = (TextView)findViewById(R.id.msg_notice);
        waitHistory = findViewById(R.id.wait_history);
        errView = findViewById(R.id.history_error_view);
        errNotice = (TextView)findViewById(R.id.history_error_tip);
        // The view starts in the loading state: only the wait indicator shows until updateHistory
        // runs.
        clearHistory.setVisibility(GONE);
        historyPanel.setVisibility(GONE);
        msgNotice.setVisibility(GONE);
        waitHistory.setVisibility(VISIBLE);
        errView.setVisibility(GONE);
        mItemPool = new TMSearchFrameViewItemPool(getContext(), MAX_HISTORY_COUNT).init();
        // A tap on the clear button asks for confirmation before anything is sent.
        clearHistory.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showClearHistroyConfirmDialog();
            }
        });
        errView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows a waiting message in the error tip and sends MSG_TO_SEARCH_HISTORY_NET so
                // the observer can load history again.
                errNotice.setText("喵！请稍等");
                mObserver.notifyObserver(EventId.MSG_TO_SEARCH_HISTORY_NET,null);
            }
        });
    }
    
	private void parseArguments(Bundle extras){
		if(extras != null){
			rn = extras.getString("rn");
		}
	}
    
    public void registerObserver(HistoryObserver observer){
        mObserver = observer;
    }
    
    @Override
    public void onDestroy(){
        mObserver = null;
    }

    /**
     * Returns to the loading state before a new request. The clear button's visibility is left as
     * it was.
     */
    public void onProgressUpdateHistory(){
        msgNotice.setVisibility(GONE);
        waitHistory.setVisibility(VISIBLE);
        errView.setVisibility(GONE);
        historyPanel.setVisibility(GONE);
    }

    /**
     * A null response leaves the view unchanged. On success the capped list decides the state: an
     * empty list shows the notice, otherwise the panel and clear button show. The chips are
     * rebuilt either way, so an empty result also removes old chips. On failure the error view
     * shows the response message followed by a tap-to-refresh hint.
     */
    public void updateHistory(TMSearchMineHistoryResponse historyData){
        if(historyData != null){
            if(historyData.isSuccess()){
                List<String> historyList = getItemList(historyData);
                if (historyList == null || historyList.size() == 0) {
                    msgNotice.setVisibility(VISIBLE);
                    waitHistory.setVisibility(GONE);
                    errView.setVisibility(GONE);
                    historyPanel.setVisibility(GONE);
                    clearHistory.setVisibility(GONE);
                } else {
                    msgNotice.setVisibility(GONE);
                    waitHistory.setVisibility(GONE);
                    errView.setVisibility(GONE);
                    historyPanel.setVisibility(VISIBLE);
                    clearHistory.setVisibility(VISIBLE);
                }
                updateHistoryWordsViewOnSuccess(historyList);
            }else{
                msgNotice.setVisibility(GONE);
                waitHistory.setVisibility(GONE);
                historyPanel.setVisibility(GONE);
                clearHistory.setVisibility(GONE);
                errView.setVisibility(VISIBLE);
                errNotice.setText(historyData.getErrorMsg()+" 点击刷新");
                // The toast appears only when the message is non-empty. The error tip above is set
                // in every failure case.
                if(!TextUtils.isEmpty(historyData.getErrorMsg())){
                    Toast.makeText(getContext(), historyData.getErrorMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Clears the panel, then adds one chip for each distinct word in list order. The HashSet skips
     * repeats, so the list [a, b, a] yields chips a and b.
     */
    private void updateHistoryWordsViewOnSuccess(List<String> historyList) {
        historyPanel.removeAllViews();
        if (historyList == null || historyList.size() == 0) {
        } else {
            HashSet<String> set = new HashSet<String>();
            for (String question : historyList) {
                if (!set.contains(question)) {
                    set.add(question);
                    RelativeLayout rel = mItemPool.obtainRelativeLayout(question);
                    // Each pooled layout carries a TMSearchFrameViewItemTagInfo tag. The delete
                    // icon is set INVISIBLE, so it keeps its space, and the text is drawn grey.
                    TMSearchFrameViewItemTagInfo tagInfo = (TMSearchFrameViewItemTagInfo) rel.getTag();
                    tagInfo.delIcon.setVisibility(INVISIBLE);
                    tagInfo.textView.setTextColor(0xff666666);
                    rel.setOnClickListener(new OnClickListener() {
                        
                        @Override
                        public void onClick(View v) {
                            // The word is read from the tag at click time: the tag info's name, a
                            // plain String tag, or an empty string for any other tag.
                            final String qWord;
                            if(TMSearchFrameViewItemTagInfo.class.isInstance(v.getTag())){
                                qWord = ((TMSearchFrameViewItemTagInfo) v.getTag()).name;
                            }else if(String.class.isInstance(v.getTag())){
                                qWord = (String)v.getTag();
							}else{
								qWord = "";
							}
                            // The click is logged and the shared search position is set before the
                            // observer is asked to search.
                            TMSearchUtUtil.commitClickEvent("SearchHintMineQuery",rn, null);
                            TMSearchHintBaseActivity.sSpos.setSpos("suggest_ms");
                            if(mObserver != null){
                              mObserver.notifyObserver(EventId.MSG_TO_SEARCH, qWord);
                            }
                        }
                    });
                    rel.setBackgroundResource(R.drawable.tm_search_666666grey_rect_new);
                    historyPanel.addView(rel);
                }
            }
        }
    }
    
    /**
     * Returns null on failure or when the response has no list. Longer lists are cut to their
     * first MAX_HISTORY_COUNT entries through subList, which is backed by the response's list. For
     * example, 20 entries keep indices 0 to 15.
     */
    private List<String> getItemList(TMSearchMineHistoryResponse historyData){
        List<String> list = null;
        if(historyData != null && historyData.isSuccess()){
            list = historyData.getSuggestList();
            if(list != null && list.size() > MAX_HISTORY_COUNT){
                list = list.subList(0, MAX_HISTORY_COUNT);
            }
        }
        return list;
    }

    final void showClearHistroyConfirmDialog() {
        Context context = this.getContext();
        // OK is item 0 and Cancel is item 1. The listener switches on this index, so the order
        // matters.
        String[] items = { context.getString(PluginResources.StringIds.tm_str_ok), context.getString(PluginResources.StringIds.tm_str_cancel) };
        TMDialog.Builder builder = new TMDialog.Builder(context);
        builder.setTitle2("天猫");
        builder.setMessageRes(R.string.tm_search_clear_suggestion_confirm);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Only index 0 logs the clear and sends MSG_TO_SEARCH_HISTORY_CLEAR. It then falls
                // through to default, which only breaks, and every choice dismisses the dialog.
                switch (which) {
                case 0:
                    TMSearchUtUtil.commitClickEvent("SearchHintMineClear",rn,null);
                    if(mObserver != null){
                      mObserver.notifyObserver(EventId.MSG_TO_SEARCH_HISTORY_CLEAR, null);
                    }
                default:
                    break;
                }
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
    
    /**
     * The host implements this callback. data is the word for MSG_TO_SEARCH and null for the other
     * events sent from here.
     */
    public static interface HistoryObserver{
        public void notifyObserver(EventId msgId,Object data);
    }
}
