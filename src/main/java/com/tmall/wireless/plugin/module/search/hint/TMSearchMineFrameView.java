/*
 * Shows the user's search history as rows of word chips, with a tab that switches to hot searches
 * and a button that clears the whole history. Each load, single delete or full clear runs through
 * SearchHistoryTask. The task sends a SuggestRequest off the UI thread, then passes the response
 * by action code to handleGet, handleDelete or handleClear. init must run first, because it
 * inflates the layout and fills the view fields that every other method reads. currentHistory
 * holds the words on screen and deleteWord edits it in place, while longClickUpdate switches every
 * chip between normal and delete styling.
 */
package com.tmall.wireless.plugin.module.search.hint;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.taobao.imagebinder.ImagePoolBinder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.network.NetworkErrorUtil;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.core.ITMParametersProxy;
import com.tmall.wireless.plugin.module.TMActivity;
import com.tmall.wireless.plugin.module.search.a.SuggestRequest;
import com.tmall.wireless.plugin.module.search.a.SuggestResponse;
import com.tmall.wireless.plugin.ui.widget.TMDialog;
import com.tmall.wireless.plugin.ui.widget.TMToast;
import com.tmall.wireless.plugin.util.TextLengthUtil;
import com.tmall.wireless.plugin.utils.MessageUtil;
import com.tmall.wireless.plugin.utils.TMStaUtil;

import java.util.List;

public class TMSearchMineFrameView extends RelativeLayout implements View.OnClickListener {
    TMActivity activity;
    private View clearBt;
    /**
     * Words currently shown; handleGet caps it at 20 entries, and deleteWord removes entries from
     * it before rebuilding the chips.
     */
    private List<String> currentHistory;
    /**
     * Error or login mask placed in wordsLinear; it stays null until the first failed or
     * logged-out load, which is why onPreExecute checks it.
     */
    private View empty;
    private TextView emptyTip;
    /**
     * The layout's own "no history" view, shown only when a successful load or clear leaves no
     * words; it is separate from the error mask in empty.
     */
    private View emptyView;
    private int iconWidth;
    ITMUIEventListener listener;
    /**
     * Used as the gap between chips and rows, as the chip's vertical text padding, and as the
     * width reserved at the right end of each row.
     */
    private int minMargin;
    private int paddingHorizontal;
    ScrollView scroll;
    LinearLayout wordsLinear;
    private final int ID_ICON = 1;
    private final int ID_TEXT = 2;
    private final int MAX_HISTORY_COUNT = 20;
    /**
     * Shared by every chip; items built while it is true get the delete styling immediately.
     */
    boolean inDeleteMode = false;

    public TMSearchMineFrameView(Context context) {
        super(context);
    }

    public TMSearchMineFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must be called once before any other method: it inflates the layout, wires the listeners and
     * reads the pixel sizes that updateHistoryWordsView relies on.
     */
    public void init(TMActivity activity, ImagePoolBinder poolBinder, ITMUIEventListener listener) {
        this.activity = activity;
        this.listener = listener;
        ViewGroup root = (ViewGroup) LayoutInflater.from(this.activity).inflate(PluginResources.LayoutIds.tm_search_view_mine_frame, (ViewGroup) null);
        addView(root);
        // Taps on the background go to bgListener, which is created in a field initializer and
        // therefore already exists when init runs.
        root.setOnClickListener(this.bgListener);
        this.scroll = (ScrollView) root.findViewById(PluginResources.ViewIds.tm_search_mine_scroll);
        root.findViewById(PluginResources.ViewIds.tm_search_hot_tab).setOnClickListener(this);
        this.clearBt = root.findViewById(PluginResources.ViewIds.tm_search_clear_mine_history);
        this.clearBt.setOnClickListener(this);
        // 8 is View.GONE; the clear button and empty view stay hidden until a load result decides
        // which one applies.
        this.clearBt.setVisibility(8);
        this.emptyView = root.findViewById(PluginResources.ViewIds.tm_search_mine_history_empty);
        this.emptyView.setVisibility(8);
        this.minMargin = this.activity.getResources().getDimensionPixelSize(PluginResources.Dimen.tm_standard_width3);
        this.iconWidth = this.activity.getResources().getDimensionPixelSize(PluginResources.Dimen.tm_standard_width4);
        this.paddingHorizontal = this.activity.getResources().getDimensionPixelSize(PluginResources.Dimen.tm_standard_width7);
        this.wordsLinear = (LinearLayout) root.findViewById(PluginResources.ViewIds.tm_search_mine_hint_words);
        // A logged-out user gets the login mask at once, with no request sent.
        if (((ITMParametersProxy) ProxyHolder.getProxy()).getAccountManager().isLogin()) {
            new SearchHistoryTask(1).execute(new String[0]);
        } else {
            sessionErrWhileGetHistory();
        }
        checkLinearHeight();
    }

    /**
     * Reloads the history in the same way as init, or shows the login mask when the user is logged
     * out.
     */
    public void updateHistory() {
        if (((ITMParametersProxy) ProxyHolder.getProxy()).getAccountManager().isLogin()) {
            new SearchHistoryTask(1).execute(new String[0]);
        } else {
            sessionErrWhileGetHistory();
        }
    }

    private void checkLinearHeight() {
        // The Handler binds to the calling thread's Looper, so the runnable runs 200 ms later on
        // that thread, after the first layout pass has had a chance to happen.
        new Handler().postDelayed(new MineWordsLayoutRunnable(this), 200L);
    }

    /** Runs a history request: 1 loads, 3 deletes one keyword, 4 clears all. */
    class SearchHistoryTask extends AsyncTask<String, Void, SuggestResponse> {
        private int action;
        private String keyword;

        public SearchHistoryTask(int action) {
            this.action = action;
        }

        @Override // android.os.AsyncTask
        protected void onPreExecute() {
            super.onPreExecute();
            if (TMSearchMineFrameView.this.empty != null) {
                TMSearchMineFrameView.this.emptyTip.setText(PluginResources.StringIds.tm_str_doing_refresh_fm_channel);
                TMSearchMineFrameView.this.empty.setClickable(false);
            }
        }

        @Override // android.os.AsyncTask
        protected SuggestResponse doInBackground(String... params) {
            return request(params);
        }

        @Override // android.os.AsyncTask
        protected void onPostExecute(SuggestResponse result) {
            handleResult(result);
        }

        protected SuggestResponse request(String... params) {
            // For a delete, the keyword comes from the first execute argument and is kept in a
            // field so that handleResult can pass it to handleDelete later.
            if (this.action == 3 && params != null && params.length > 0) {
                this.keyword = params[0];
            }
            SuggestRequest request = new SuggestRequest();
            request.setAction(this.action);
            if (this.action == 3) {
                request.setKeyword(this.keyword);
            }
            return (SuggestResponse) request.sendRequest();
        }

        protected void handleResult(SuggestResponse result) {
            // onPostExecute runs on the UI thread; results that arrive after the activity is
            // destroyed are dropped so that no views are touched.
            if (!TMSearchMineFrameView.this.activity.isDestroy()) {
                switch (this.action) {
                    case 1:
                        TMSearchMineFrameView.this.handleGet(result);
                        return;
                    // Action 2 produces no UI update here.
                    case 2:
                    default:
                        return;
                    case 3:
                        TMStaUtil.commitCtrlEvent("SearchHintMineDelete", null);
                        TMSearchMineFrameView.this.handleDelete(result, this.keyword);
                        return;
                    case 4:
                        TMStaUtil.commitCtrlEvent("SearchHintMineClear", null);
                        TMSearchMineFrameView.this.handleClear(result);
                        return;
                }
            }
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int id = view.getId();
        if (id == PluginResources.ViewIds.tm_search_hot_tab) {
            TMStaUtil.commitCtrlEvent("SearchHintHotTab", null);
            // Asks the host listener, through event code 2, to switch to the hot-words tab.
            this.listener.onTrigger(2, null);
        } else if (id == PluginResources.ViewIds.tm_search_clear_mine_history) {
            clearHistory();
        }
    }

    private void clearHistory() {
        String[] items = {this.activity.getString(PluginResources.StringIds.tm_str_ok), this.activity.getString(PluginResources.StringIds.tm_str_cancel)};
        TMDialog.Builder confirmDialogBuilder = new TMDialog.Builder(this.activity);
        confirmDialogBuilder.setTitle(PluginResources.StringIds.app_name);
        confirmDialogBuilder.setMessage(PluginResources.StringIds.tm_str_search_clear_suggestion_confirm);
        // Nothing is cleared here; ClearHistoryDialogListener receives the OK or Cancel choice.
        confirmDialogBuilder.setDialogButtons(items, new ClearHistoryDialogListener(this));
        confirmDialogBuilder.create().show();
    }

    private void handleGet(SuggestResponse result) {
        if (result != null && result.isSuccess()) {
            this.currentHistory = result.getSuggestList();
            // An empty list still goes to updateHistoryWordsView, which shows the empty view and
            // fires event 9 again.
            if (this.currentHistory == null || this.currentHistory.size() <= 0) {
                this.listener.onTrigger(9, null);
            } else if (this.currentHistory.size() > 20) {
                // subList returns a view backed by the response list, so later removals in
                // deleteWord also change that list.
                this.currentHistory = this.currentHistory.subList(0, 20);
            }
            updateHistoryWordsView(this.currentHistory);
        } else if (result != null) {
            String message = MessageUtil.getUtilResponseErrMsg(result.getErrorMsg());
            // An expired session is handled like a logged-out user and shows the login mask
            // instead of the error text.
            if (NetworkErrorUtil.isYaSessionErr(result.getErrorCode())) {
                sessionErrWhileGetHistory();
                return;
            }
            this.wordsLinear.removeAllViews();
            // The error mask replaces all chips; tapping it runs UpdateHistoryClickListener, which
            // retries, and onPreExecute then shows the refreshing text on it.
            this.empty = LayoutInflater.from(this.activity).inflate(PluginResources.LayoutIds.tm_view_common_mask, (ViewGroup) null);
            this.empty.setVisibility(0);
            // Makes the mask's own background fully transparent so that only its tip text shows
            // over the frame.
            this.empty.findViewById(PluginResources.ViewIds.common_mask).setBackgroundColor(0);
            this.emptyTip = (TextView) this.empty.findViewById(PluginResources.ViewIds.common_mask_tips);
            this.emptyTip.setText(String.valueOf(message) + " " + this.activity.getString(PluginResources.StringIds.tm_str_click_refresh));
            this.empty.setOnClickListener(new UpdateHistoryClickListener(this));
            this.wordsLinear.addView(this.empty);
        }
    }

    private void sessionErrWhileGetHistory() {
        // Builds a new mask each time it is called, replacing whatever wordsLinear held before.
        this.wordsLinear.removeAllViews();
        this.empty = LayoutInflater.from(this.activity).inflate(PluginResources.LayoutIds.tm_view_common_mask, (ViewGroup) null);
        this.empty.setVisibility(0);
        this.empty.findViewById(PluginResources.ViewIds.common_mask).setBackgroundColor(0);
        this.emptyTip = (TextView) this.empty.findViewById(PluginResources.ViewIds.common_mask_tips);
        this.emptyTip.setText(String.valueOf(this.activity.getString(PluginResources.StringIds.tm_str_login_for_browse)) + " " + this.activity.getString(PluginResources.StringIds.tm_str_click_login));
        this.empty.setOnClickListener(new MineMoreClickListener(this));
        this.wordsLinear.addView(this.empty);
        // Post runs MineRefreshRunnable on the next pass of this thread's message loop, after the
        // mask has been added.
        new Handler().post(new MineRefreshRunnable(this));
    }

    private void handleClear(SuggestResponse result) {
        // On success the chips, the clear button and the empty view change locally; currentHistory
        // itself is left as it was.
        if (result != null && result.isSuccess()) {
            this.wordsLinear.removeAllViews();
            this.emptyView.setVisibility(0);
            this.clearBt.setVisibility(8);
        } else if (result != null) {
            // Duration 1 is the long toast; the server's message is shown as it was sent.
            TMToast.makeText(this.activity, result.getErrorMsg(), 1).show();
        }
    }

    private void handleDelete(SuggestResponse result, String keyword) {
        if (result != null && result.isSuccess()) {
            // The chip is removed only after the server confirms the deletion; a failure shows a
            // toast and leaves the list untouched.
            deleteWord(keyword);
        } else if (result != null) {
            TMToast.makeText(this.activity, result.getErrorMsg(), 1).show();
        }
    }

    // Lays the words out in horizontal rows, starting a new row when the screen width is used up.
    private void updateHistoryWordsView(List<String> words) {
        // Every call rebuilds all rows from scratch, so the styling of each chip comes from
        // inDeleteMode at build time.
        this.wordsLinear.removeAllViews();
        if (words == null || words.size() <= 0) {
            this.emptyView.setVisibility(0);
            this.clearBt.setVisibility(8);
            this.listener.onTrigger(9, null);
            return;
        }
        this.emptyView.setVisibility(8);
        this.clearBt.setVisibility(0);
        // Rows are measured against the full screen width, not this view's width.
        int maxWidth = ProxyHolder.getProxy().getDeviceInfoProvider().getScreenWidth();
        int startIndex = 0;
        int lineWidth = 0;
        LinearLayout line = null;
        for (int j = 0; j < words.size(); j++) {
            String word = words.get(j);
            // The extra width passed, twice paddingHorizontal plus minMargin, equals the chip's
            // left and right text padding plus its left margin.
            int wordLen = TextLengthUtil.getTextLen(this.activity, word, PluginResources.Dimen.tm_default_text_size_small, PluginResources.Color2.white, (this.paddingHorizontal * 2) + this.minMargin, 0, 65535);
            // A row is closed when adding this word would reach the limit, or at the last word;
            // the limit subtracts minMargin for the row's right padding. Example with limit 710
            // and widths 300, 300, 200: the first two words add up to 600, then the last word
            // gives 800 > 710, so j steps back and row 0..1 is built; the loop then returns to
            // word 2 with lineWidth 0 and builds it alone.
            if (lineWidth + wordLen >= maxWidth - this.minMargin || j >= words.size() - 1) {
                if (j == words.size() - 1) {
                    // The last word moves to its own row only when it strictly overflows, so a
                    // last word that fits joins the current row.
                    if (lineWidth + wordLen > maxWidth - this.minMargin && startIndex != j) {
                        j--;
                    }
                } else if (startIndex != j) {
                    j--;
                }
                line = new LinearLayout(this.activity);
                LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(-2, -2);
                linearLayoutParams.topMargin = this.minMargin;
                line.setLayoutParams(linearLayoutParams);
                // This right padding matches the minMargin subtracted from the limit in the
                // overflow test.
                line.setPadding(0, 0, this.minMargin, 0);
                line.setOrientation(0);
                int i = startIndex;
                while (i <= j) {
                    RelativeLayout item = new RelativeLayout(this.activity);
                    LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(-2, -2);
                    itemParams.leftMargin = this.minMargin;
                    item.setLayoutParams(itemParams);
                    String historyW = words.get(i);
                    TextView text = new TextView(this.activity);
                    // Ids 2 (text) and 1 (icon) are local to each item; longClickUpdate uses them
                    // to find these views again.
                    text.setId(2);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
                    text.setPadding(this.paddingHorizontal, this.minMargin, this.paddingHorizontal, this.minMargin);
                    text.setLayoutParams(params);
                    text.setText(historyW);
                    text.setLines(1);
                    text.setTextColor(-10066330);
                    text.setTextSize(0, this.activity.getResources().getDimensionPixelSize(PluginResources.Dimen.tm_default_text_size_small));
                    item.addView(text);
                    ImageView icon = new ImageView(this.activity);
                    icon.setId(1);
                    icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    icon.setImageResource(R.drawable.tm_search_del);
                    // 4 is INVISIBLE rather than GONE, so the icon keeps its space and toggling
                    // delete mode doesn't change the chip size.
                    icon.setVisibility(4);
                    RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(this.iconWidth, this.iconWidth);
                    // Rule 7 with anchor 2 aligns the icon's right edge with the text's right
                    // edge, and rule 15 centres it vertically.
                    params2.addRule(7, 2);
                    params2.addRule(15);
                    // This margin centres the icon horizontally inside the text's right padding.
                    // Example: padding 20 and icon 12 give a margin of 4.
                    params2.rightMargin = (this.paddingHorizontal - this.iconWidth) / 2;
                    icon.setLayoutParams(params2);
                    item.addView(icon);
                    item.setOnClickListener(this.wordsListener);
                    item.setOnLongClickListener(this.wordsLongListener);
                    // The tag holds the word itself, so the click handlers can read the word from
                    // the tapped item.
                    item.setTag(historyW);
                    if (this.inDeleteMode) {
                        item.setBackgroundResource(PluginResources.DrawableIds.tm_search_delete_rect);
                        icon.setVisibility(0);
                        // -1 is opaque white, used for text on the delete-mode background.
                        text.setTextColor(-1);
                    } else {
                        item.setBackgroundResource(PluginResources.DrawableIds.tm_search_666666grey_rect);
                        icon.setVisibility(4);
                        text.setTextColor(-10066330);
                    }
                    line.addView(item);
                    i++;
                }
                this.wordsLinear.addView(line);
                // The return stops the loop after the row holding the final word, so a word
                // stepped back over is never processed twice.
                if (j < words.size() - 1) {
                    startIndex = j + 1;
                    lineWidth = 0;
                } else {
                    return;
                }
            } else {
                // Only words that fit add to lineWidth; the word that closes a row is measured
                // again when the next row starts.
                lineWidth += wordLen;
            }
        }
    }

    /**
     * One listener instance of each kind is shared by all chips; each handler tells chips apart by
     * their tag.
     */
    private View.OnClickListener wordsListener = new MineItemClickListener(this);
    private View.OnLongClickListener wordsLongListener = new MineItemLongClickListener(this);
    private View.OnClickListener bgListener = new CancelDeleteClickListener(this);

    /**
     * Flips delete mode and restyles existing chips in place without rebuilding. It casts each
     * child of wordsLinear to a row LinearLayout and each row child to a RelativeLayout item,
     * which is the structure updateHistoryWordsView builds.
     */
    final void longClickUpdate() {
        this.inDeleteMode = !this.inDeleteMode;
        for (int i = 0; i < this.wordsLinear.getChildCount(); i++) {
            LinearLayout littleLine = (LinearLayout) this.wordsLinear.getChildAt(i);
            for (int j = 0; j < littleLine.getChildCount(); j++) {
                RelativeLayout item = (RelativeLayout) littleLine.getChildAt(j);
                if (item != null) {
                    TextView wordView = (TextView) item.findViewById(2);
                    ImageView icon = (ImageView) item.findViewById(1);
                    if (this.inDeleteMode) {
                        item.setBackgroundResource(PluginResources.DrawableIds.tm_search_delete_rect);
                        icon.setVisibility(0);
                        wordView.setTextColor(-1);
                    } else {
                        item.setBackgroundResource(PluginResources.DrawableIds.tm_search_666666grey_rect);
                        icon.setVisibility(4);
                        wordView.setTextColor(-10066330);
                    }
                }
            }
        }
    }

    private void deleteWord(String keyword) {
        // The scroll offset is saved before the rebuild so the view can return to it after the
        // chips are recreated.
        int offset = this.wordsLinear.getScrollY();
        if (this.currentHistory != null) {
            int i = 0;
            while (true) {
                int j = i;
                if (j >= this.currentHistory.size()) {
                    break;
                }
                if (this.currentHistory.get(j).equalsIgnoreCase(keyword)) {
                    // The index doesn't advance after a removal, so neighbouring matches are also
                    // removed. Example: ["a", "A", "b"] with "a" removes index 0 twice, leaving
                    // ["b"].
                    this.currentHistory.remove(j);
                    i = j;
                } else {
                    i = j + 1;
                }
            }
        }
        // If no words remain, this shows the empty view, hides the clear button and fires event 9.
        updateHistoryWordsView(this.currentHistory);
        this.wordsLinear.scrollTo(0, offset);
    }

    /**
     * Toggles only when delete mode is on, so any call leaves the view out of delete mode.
     */
    public void cancelDeleteMode() {
        if (this.inDeleteMode) {
            longClickUpdate();
        }
    }

    /**
     * Tells callers whether chips are currently in delete styling, for example so they can decide
     * whether a back action should call cancelDeleteMode instead.
     */
    public boolean inDeleteMode() {
        return this.inDeleteMode;
    }
}
