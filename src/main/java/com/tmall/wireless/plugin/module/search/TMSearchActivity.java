/*
 * Search entry screen: the user types a keyword, sees suggestion rows from TMSearchModel and
 * starts a search that opens TMSearchResultActivity and closes this screen. The activity registers
 * as the model's data receiver in onResume and unregisters in onPause, so suggestion results
 * arrive only while the screen is in front. requestTime is reset on each user action.
 * onNetDataReceiver drops any result stamped earlier than requestTime, so responses to superseded
 * input never overwrite the list. hasStartSearch blocks a second launch after search has started
 * and is cleared again in onStart.
 */
package com.tmall.wireless.plugin.module.search;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.taobao.statistic.CT;
import com.taobao.statistic.TBS;
import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.datatype.SearchWord;
import com.tmall.wireless.common.datatype.TMSearchType;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.core.ITMDataManager;
import com.tmall.wireless.plugin.core.ITMDataManagerListener;
import com.tmall.wireless.plugin.core.ITMParametersProxy;
import com.tmall.wireless.plugin.core.TMIntent;
import com.tmall.wireless.plugin.adapter.TMSearchSuggestAdapter;
import com.tmall.wireless.plugin.model.TMSearchModel;
import com.tmall.wireless.plugin.module.TMActivity;
import com.tmall.wireless.plugin.ui.widget.TMToast;
import com.tmall.wireless.plugin.ui.widget.dialog.DialogBuilder;
import com.tmall.wireless.plugin.utils.TMStaUtil;

import java.util.ArrayList;
import java.util.Timer;

public class TMSearchActivity extends TMActivity implements View.OnClickListener, AdapterView.OnItemClickListener,
        TMSearchModel.NetDataListener, TMSearchSuggestAdapter.ItemClickListener {

    /**
     * Picks which history list is read, the "item"/"shop" statistics tag, the source-type number
     * and the empty-history message.
     */
    TMSearchType searchType = TMSearchType.itemSearch;

    EditText inputEt;

    ITMDataManager dataManager;

    private Button goSearchBtn;

    TextView suggestEmpty;

    Button clearBtn;

    private View listEmpty;

    ImageButton clearInputBtn;

    /**
     * 热搜
     */
    private ArrayList<SearchWord> hotSuggestList;

    private ListView list;

    private TMSearchSuggestAdapter adapter;

    private View listFooter;

    private ITMDataManagerListener dataManagerListener;

    private int currentMode;

    /**
     * 请求时间
     */
    long requestTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(PluginResources.LayoutIds.tm_activity_search);
        dataManager = ((ITMParametersProxy) ProxyHolder.getProxy()).getDataManager();
        // The keyboard starts hidden; the timer task scheduled in onResume runs afterwards.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        init();
        initActionBar();

        // Initial stamp: any suggestion result timed before the screen was created is ignored.
        requestTime = System.currentTimeMillis();
    }

    private void initActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("好物集");
        }
    }

    @Override
    protected void onResume() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();

        }
        // Timer runs DelayedInputTask on its own background thread 200 ms after each resume.
        new Timer().schedule(new DelayedInputTask(this), 200);
        ((TMSearchModel) model).registerDataReceiver(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        ((TMSearchModel) model).unregisterDataReceiver(this);
        super.onPause();
    }

    @Override
    protected void onStart() {
        // Cleared on every start so enterSearch works again when the screen becomes visible.
        hasStartSearch = false;
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // Removes the listener added in init; the data manager would otherwise keep referencing
        // this activity.
        dataManager.removeDataManagerListener(ITMDataManager.LISTENER_SEARCH_SHADING_HINT, dataManagerListener);
        super.onDestroy();
    }

    final void enableInputDialog() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(inputEt, 0);
    }

    /**
     * Uses the input field's window token, so it only works while inputEt is attached to a window.
     */
    private void disableInputDialog() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.hideSoftInputFromWindow(inputEt.getWindowToken(), 0);
    }

    private TextWatcher watcher = new InputTextWatcher(this);

    @Override
    protected void createImagePoolBinderDelegate() {
    }

    @Override
    protected boolean handleMessageDelegate(int what, Object msg) {
        return false;
    }

    private boolean hasStartSearch = false;

    /**
     * Does nothing once a search has begun. An input that is empty after trimming falls back to
     * the shading hint's query when a hint exists, and that search is flagged as coming from the
     * shading hint. Otherwise the trimmed text is passed on, and search shows a toast if it is
     * empty.
     */
    final void enterSearch() {
        if (!hasStartSearch) {
            String keyword = inputEt.getText().toString().trim();
            if (keyword.length() == 0 && dataManager.getSearchShadingHint() != null) {
                TMStaUtil.commitCtrlEvent("ShadingSearch", null);
                search(dataManager.getSearchShadingHint().query, true);
            } else {
                search(keyword, false);
            }
        }
    }

    private void init() {
        goSearchBtn = (Button) findViewById(R.id.search_bar_gosearch);
        clearInputBtn = (ImageButton) findViewById(R.id.search_ib_clear_input);

        goSearchBtn.setOnClickListener(this);
        clearInputBtn.setOnClickListener(this);
        inputEt = (EditText) findViewById(R.id.search_et_input);
        // The hint shows the shading hint's text, while enterSearch searches its separate query
        // field.
        if (dataManager.getSearchShadingHint() != null) {
            inputEt.setHint(dataManager.getSearchShadingHint().text);
        }
        inputEt.addTextChangedListener(watcher);
        inputEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    enterSearch();
                }
                // Returning false lets the default editor-action handling continue after the
                // search starts.
                return false;
            }

        });
        inputEt.setOnKeyListener(new InputKeyListener(this));

        list = (ListView) findViewById(R.id.search_suggestion_list);

        // The footer holds the clear-history button. It is added before setAdapter, which older
        // ListView versions require for footers.
        listFooter = LayoutInflater.from(this).inflate(PluginResources.LayoutIds.tm_view_bt_clear_history, null);
        clearBtn = (Button) listFooter.findViewById(R.id.search_suggestion_clear);

        clearBtn.setOnClickListener(this);
        list.addFooterView(listFooter);

        suggestEmpty = (TextView) findViewById(R.id.search_suggestion_list_empty);
        suggestEmpty.setVisibility(View.GONE);

        listEmpty = findViewById(PluginResources.ViewIds.common_list_empty);
        setEmptyViewVisibility(View.GONE, "");

        adapter = new TMSearchSuggestAdapter(this, this);
        list.setAdapter(adapter);
        ((TMSearchModel) model).setAdapter(adapter);
        ((TMSearchModel) model).loadData();
        // Decides between showing the clear-history footer and showing the empty-history message,
        // based on the current history.
        setClearButtonVisibility();
        list.setOnItemClickListener(this);

        dataManagerListener = new ShadingHintListener(this);
        dataManager.addDataManagerListener(ITMDataManager.LISTENER_SEARCH_SHADING_HINT, dataManagerListener);
    }

    public void onInputClick(View view) {
    }

    private void setEmptyViewVisibility(int visible, String txt) {
        TextView tv = (TextView) findViewById(PluginResources.ViewIds.common_list_empty_content);
        tv.setText(txt);
        listEmpty.setVisibility(visible);
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        // Each branch that changes the list resets requestTime first, so responses to earlier
        // requests are dropped.
        if (id == R.id.search_suggestion_clear) {
            // 操作、时间
            requestTime = System.currentTimeMillis();
            clearSearchHistory();
        } else if (id == R.id.search_bar_gosearch) {
            enterSearch();
        } else if (id == R.id.search_ib_clear_input) {
            // 操作、时间
            requestTime = System.currentTimeMillis();
            // Moving the cursor to position 0 keeps the selection valid on the now empty field.
            inputEt.setText("");
            inputEt.setSelection("".length());
        }
    }

    private void clickStatistData(final String action) {
        TBS.Page.ctrlClicked(CT.Button, action);
    }

    /**
     * Hides the keyboard so it does not cover the dialog. Then it asks for confirmation with
     * OK/Cancel buttons, and ClearHistoryDialogListener handles the choice.
     */
    private void clearSearchHistory() {
        disableInputDialog();
        final String[] items = { getString(PluginResources.StringIds.tm_str_ok), getString(PluginResources.StringIds.tm_str_cancel), };
        final DialogBuilder builder = new DialogBuilder(this);
        builder.setTitle(PluginResources.StringIds.app_name);
        builder.setMessage(PluginResources.StringIds.tm_str_search_clear_suggestion_confirm);
        builder.setDialogButtons(items, new ClearHistoryDialogListener(this));
        builder.create().show();
    }

    /**
     * Rejects null or blank keys with a toast. The key is otherwise sent exactly as given: it is
     * trimmed only for this check.
     */
    private void search(final String key, final boolean fromShading) {
        if (key == null || key.trim().length() == 0) {
            TMToast.makeText(this, PluginResources.StringIds.tm_str_search_keyword_empty, Toast.LENGTH_LONG).show();
            return;
        }
        // 操作、时间
        disableInputDialog();
        requestTime = System.currentTimeMillis();
        TMIntent intent = model.createIntent();
        intent.setClass(this, TMSearchResultActivity.class);
        intent.putModelData("key_intent_search_key", key);
        intent.putModelData("key_intent_search_type", searchType.getTypeString());

        // Item searches are tagged "item" and every other type "shop", and the source type below
        // follows the same split.
        String tag = searchType == TMSearchType.itemSearch ? "item" : "shop";
        TBS.Network.searchKeyword(tag, key);

        intent.putStatisticData("sourceType", searchType == TMSearchType.itemSearch ? 196608 : 262144);
        intent.putStatisticData("keyword", key);
        // Both branches set the same list type. They differ only in that a search without an
        // existing list type and not from the shading hint gets the "默认" parameter.
        if (intent.getStaData().hasListType()) {
            intent.setStaListType("搜索宝贝");
            if (fromShading) {
                intent.setStaParam("底纹", 0);
            }
        } else {
            intent.setStaListType("搜索宝贝");
            if (fromShading) {
                intent.setStaParam("底纹", 0);
            } else {
                intent.setStaParam("默认", 0);

            }
        }

        startActivity(intent);
        // The transition runs with no animation. The flag is set before finish so any further
        // enterSearch call is ignored.
        overridePendingTransition(0, 0);
        hasStartSearch = true;
        finish();
    }

    /**
     * Empty keywords are ignored, so clearing the field does not send a suggestion query.
     */
    final void getSearchSuggest(String keyword) {
        if (keyword.length() > 0) {
            ((TMSearchModel) model).setKeyword(keyword);
        }
    }

    @Override
    public void createModelDelegate() {
        // The other methods cast model to TMSearchModel, so it must be created as that type here.
        model = new TMSearchModel(this, this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int arg2, long arg3) {
        // The footer row is also clickable; its position yields no SearchWord here only if
        // the adapter returns null for it.
        final SearchWord item = (SearchWord) adapter.getItem(arg2);
        // Rows with no SearchWord are skipped; any other row starts a search with its keyword,
        // untrimmed.
        if (item != null) {
            final String key = item.getKeyword();
            search(key, false);
        }
    }

    /**
     * Copies the suggestion into the input with the cursor at its end, without searching. The
     * requestTime reset drops results still pending for the old text.
     */
    @Override
    public void onClickItem(int position, String key) {
        requestTime = System.currentTimeMillis();
        inputEt.setText(key);
        inputEt.setSelection(key.length());
    }

    @Override
    public void onNetDataReceiver(ArrayList<SearchWord> suggestList, long time, String tag) {
        // Accepts only results stamped at or after the last user action. For example, with
        // requestTime 1000 a result stamped 990 is ignored, while 1000 or later is shown.
        if (time >= requestTime) {
            // True when the list has rows; a null or empty list leaves it false and shows the
            // no-suggestion text below.
            boolean isShowEmpty = (suggestList != null && suggestList.size() > 0);

            if (adapter != null) {
                // The clear-history footer is hidden whenever suggestion results are shown.
                listFooter.setVisibility(View.GONE);
                adapter.setListData(suggestList);
                adapter.notifyDataSetChanged();
            }

            setEmptyViewVisibility(View.GONE, "");
            if (isShowEmpty) {
                suggestEmpty.setVisibility(View.GONE);
                suggestEmpty.setText("");
            } else {
                suggestEmpty.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Description: 设置清除按钮是否显示
     */
    final void setClearButtonVisibility() {
        // Reads the history for the current search type. A non-empty history shows the footer;
        // otherwise the footer is hidden and a type-specific empty message is shown instead.
        ArrayList<SearchWord> list = dataManager.getSearchHistory(searchType);
        if (list != null && list.size() > 0) {

            listFooter.setVisibility(View.VISIBLE);
        } else {
            listFooter.setVisibility(View.GONE);
            if (searchType == TMSearchType.itemSearch) {
                setEmptyViewVisibility(View.VISIBLE, getString(PluginResources.StringIds.tm_str_search_empty_item_suggestion));
            } else {
                setEmptyViewVisibility(View.VISIBLE, getString(PluginResources.StringIds.tm_str_search_empty_shop_suggestion));
            }
        }
    }
}
