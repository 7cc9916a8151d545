/*
 * Shows a panel of hot search words fetched from the network and laid out as wrapping rows of
 * tappable labels. init inflates the layout and starts a HotWordsTask. The task shows a progress
 * bar, sends a ShopSuggestRequest on a background thread, and back on the UI thread either fills
 * the rows or shows an error mask. The change button starts another task with refresh set, and the
 * error mask gets a HotFrameRefreshListener. A successful response's first shading hint is passed
 * to the listener as MSG_CHANGE_SHADING_HINT.
 */
package com.tmall.wireless.plugin.module.search.hint;

import android.content.Context;
import android.os.AsyncTask;
import android.taobao.imagebinder.ImagePoolBinder;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.datatype.search.SearchHint;
import com.tmall.wireless.plugin.module.TMActivity;
import com.tmall.wireless.plugin.network.misc.ShopSuggestRequest;
import com.tmall.wireless.plugin.network.misc.SearchShopResponse;
import com.tmall.wireless.plugin.util.TextLengthUtil;
import com.tmall.wireless.plugin.utils.MessageUtil;
import com.tmall.wireless.plugin.utils.TMStaUtil;

import java.util.ArrayList;

public class TMSearchHotFrameView extends RelativeLayout implements
        OnClickListener
{
    private TMActivity activity;
    ITMUIEventListener listener;
    private ImageView refreshIcon;
    private ProgressBar progressbar;
    /**
     * Set to true by the first refresh task; nothing here resets it.
     */
    boolean hasRefresh = false;
    private LinearLayout wordsLinear;
    private View empty;
    private TextView emptyTip;
    /**
     * Left and right padding of each word label.
     */
    private int paddingHorizontal;
    /**
     * Gap left of each label and above each row; it is also each row's right padding and the
     * margin subtracted from the screen width when packing rows.
     */
    private int minMargin;

    public TMSearchHotFrameView(Context context)
    {
        super(context);
    }

    public TMSearchHotFrameView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void init(TMActivity activity, ImagePoolBinder binder,
            ITMUIEventListener listener)
    {
        this.activity = activity;
        this.listener = listener;

        minMargin = this.activity.getResources().getDimensionPixelSize(
                PluginResources.Dimen.tm_standard_width3);
        paddingHorizontal = this.activity.getResources().getDimensionPixelSize(
                PluginResources.Dimen.tm_standard_width7);

        ViewGroup layout = (ViewGroup) LayoutInflater.from(this.activity)
                .inflate(PluginResources.LayoutIds.tm_search_view_hot_frame, null);
        addView(layout);
        wordsLinear = (LinearLayout) layout
                .findViewById(PluginResources.ViewIds.tm_search_hot_hint_words);
        progressbar = (ProgressBar) layout
                .findViewById(PluginResources.ViewIds.tm_search_hot_progress);
        refreshIcon = (ImageView) layout
                .findViewById(PluginResources.ViewIds.tm_search_hot_refresh);
        layout.findViewById(PluginResources.ViewIds.tm_search_mine_tab)
                .setOnClickListener(this);
        layout.findViewById(PluginResources.ViewIds.tm_search_hot_change)
                .setOnClickListener(this);
        // The first load asks for data without the refresh flag.
        new HotWordsTask(false).execute();
    }

    @Override
    public void onClick(View v)
    {
        if (v.getId() == PluginResources.ViewIds.tm_search_mine_tab)
        {
            TMStaUtil.commitCtrlEvent("SearchHintMineTab", null);
            // The history tab sends OBSERVER_MSG_VISIT_HISTORY with no payload, leaving the switch
            // to the listener.
            listener.onTrigger(TMSearchHintView.OBSERVER_MSG_VISIT_HISTORY, null);
        } else if (v.getId() == PluginResources.ViewIds.tm_search_hot_change)
        {
            // Each tap starts a new task, whose constructor marks hasRefresh.
            new HotWordsTask(true).execute();
        }

    }

    /**
     * Replaces all rows with a newly inflated mask whose background is made fully transparent,
     * after passing the error text through MessageUtil. With show_refresh, a tap-to-refresh prompt
     * is appended and the mask becomes clickable. empty and emptyTip are kept in fields so the
     * next task's onPreExecute can switch the text.
     */
    private void showEmpty(String error, boolean show_refresh)
    {
        error = MessageUtil.getUtilResponseErrMsg(error);
        wordsLinear.removeAllViews();
        empty = LayoutInflater.from(activity).inflate(
                PluginResources.LayoutIds.tm_view_common_mask, null);
        empty.findViewById(PluginResources.ViewIds.common_mask).setBackgroundColor(0x00000000);
        empty.setVisibility(View.VISIBLE);
        emptyTip = (TextView) empty
                .findViewById(PluginResources.ViewIds.common_mask_tips);
        if (show_refresh)
        {
            emptyTip.setText(error + " "
                    + activity.getString(PluginResources.StringIds.tm_str_click_refresh));
            empty.setOnClickListener(new HotFrameRefreshListener(this));
        } else
        {
            emptyTip.setText(error);
        }
        wordsLinear.addView(empty);
    }

    // Lays the hot words out in rows that fit within the screen width
    private void updateHotWordsView(ArrayList<SearchHint> datalist)
    {
        // A null or empty list shows the no-hot-words mask without a refresh option. Otherwise
        // words are packed greedily into rows whose summed widths stay under the screen width
        // minus minMargin.
        if (datalist != null && datalist.size() > 0)
        {
            wordsLinear.removeAllViews();
            int width = ProxyHolder.getProxy().getDeviceInfoProvider().getScreenWidth();
            int start_index = 0;
            int end_index = 0;
            int total_wid = 0;
            for (int i = 0; i < datalist.size(); i++)
            {
                SearchHint data = datalist.get(i);
                // The extra width added to each word equals the two paddings and the left margin
                // that every label gets below.
                int lineWidth = TextLengthUtil.getTextLen(activity, data.query, PluginResources.Dimen.tm_default_text_size_small,
                        PluginResources.Color2.white, paddingHorizontal * 2 + minMargin, 0, 0xffff);
                // Example: width 720 and minMargin 20 give a limit of 700, and the word widths are
                // 300, 300 and 200. The first two sum to 600. The third is last and 800 exceeds
                // 700, so row one holds words 0 and 1. The next pass starts at word 2, which fits,
                // and it forms row two.
                if (total_wid + lineWidth < (width - minMargin)
                        && i < datalist.size() - 1)
                {
                    total_wid = total_wid + lineWidth;
                    continue;
                }
                // The last word closes the final row, unless it overflows a row already holding
                // earlier words; in that case it is left for one more pass.
                if (i == (datalist.size() - 1))
                {
                    if ((lineWidth + total_wid) > (width - minMargin)
                            && start_index != i)
                    {
                        end_index = i - 1;
                    } else
                    {
                        end_index = i;
                    }

                } else
                {
                    // A word that alone exceeds the limit gets a row to itself, so each pass makes
                    // progress.
                    if (start_index == i)
                    {
                        end_index = i;
                    } else
                    {
                        end_index = i - 1;
                    }
                }
                // a word that did not fit is handled again on the next row
                i = end_index;
                LinearLayout lineReasonLinear = new LinearLayout(activity);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.topMargin = minMargin;
                lineReasonLinear.setLayoutParams(params);
                lineReasonLinear.setPadding(0, 0, minMargin, 0);
                lineReasonLinear.setOrientation(LinearLayout.HORIZONTAL);
                for (int j = start_index; j <= end_index; j++)
                {
                    SearchHint item = datalist.get(j);
                    TextView temp = new TextView(activity);
                    LinearLayout.LayoutParams textViewParam = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    textViewParam.leftMargin = minMargin;
                    temp.setPadding(paddingHorizontal,
                            minMargin, paddingHorizontal, minMargin);
                    temp.setLayoutParams(textViewParam);
                    temp.setBackgroundResource(PluginResources.DrawableIds.tm_search_666666grey_rect);
                    temp.setText(item.query);
                    temp.setLines(1);
                    temp.setTextColor(0xff666666);
                    temp.setOnClickListener(wordsListener);
                    temp.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            activity.getResources().getDimensionPixelSize(
                                    PluginResources.Dimen.tm_default_text_size_small));
                    lineReasonLinear.addView(temp);
                }
                wordsLinear.addView(lineReasonLinear);
                // After the last word the loop stops. Otherwise the next row starts at end_index +
                // 1 and its width is reset to zero. i is left at end_index so the loop's increment
                // lands on the new start.
                if (i >= (datalist.size() - 1))
                {
                    break;
                } else
                {
                    i = i + 1;
                    start_index = i;
                    end_index = i;
                    i = i - 1;
                    total_wid = 0;
                }
            }
        } else
        {
            showEmpty(activity.getString(PluginResources.StringIds.tm_str_search_no_hot), false);
        }
    }

    private OnClickListener wordsListener = new HotQueryClickListener(this);

    /**
     * The constructor runs on the caller's thread and sets the outer hasRefresh when refresh is
     * true.
     */
    class HotWordsTask extends AsyncTask<String, Object, SearchShopResponse>
    {
        private boolean refresh;

        public HotWordsTask(boolean refresh)
        {
            this.refresh = refresh;
            if (refresh)
            {
                hasRefresh = true;
            }
        }

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            progressbar.setVisibility(View.VISIBLE);
            refreshIcon.setVisibility(View.GONE);
            // empty is non-null only after a mask has been shown. Its tip switches to the
            // refreshing message, and the mask stops taking taps while loading.
            if (empty != null)
            {
                emptyTip.setText(PluginResources.StringIds.tm_str_doing_refresh_fm_channel);
                empty.setClickable(false);
            }
        }

        @Override
        protected SearchShopResponse doInBackground(String... params)
        {
            return loadHotWords(params);
        }

        /**
         * Sends the request synchronously on the background thread, passing the refresh flag;
         * params is not used.
         */
        protected SearchShopResponse loadHotWords(String... params)
        {
            ShopSuggestRequest reqTask = new ShopSuggestRequest();
            reqTask.setRefresh(refresh);
            SearchShopResponse response = reqTask.sendRequest();
            return response;
        }

        @Override
        protected void onPostExecute(SearchShopResponse result)
        {
            handleResponse(result);
        }

        protected void handleResponse(SearchShopResponse response)
        {
            // Nothing is touched once the activity is destroyed. A null response only swaps the
            // progress bar back to the refresh icon, leaving the old rows or mask in place. A
            // failed response shows the error mask with a refresh option.
            if (!activity.isDestroy())
            {
                progressbar.setVisibility(View.GONE);
                refreshIcon.setVisibility(View.VISIBLE);
                if (response != null && response.isSuccess())
                {
                    if (response.getShadingHint() != null
                            && response.getShadingHint().size() > 0)
                    {
                        listener.onTrigger(
                                TMSearchHintView.MSG_CHANGE_SHADING_HINT,
                                response.getShadingHint().get(0));
                    }
                    // A successful response with no hot words shows the no-hot-words mask through
                    // updateHotWordsView.
                    updateHotWordsView(response.getHotWords());
                } else if (response != null)
                {
                    showEmpty(response.getErrorMsg(), true);
                }
            }
        }
    }
}
