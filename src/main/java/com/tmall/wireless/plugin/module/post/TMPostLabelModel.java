/*
 * Drives a screen where the user picks or creates a label for a post. init wires the views, fills
 * the list with locally stored history, runs a first empty search and starts a location request
 * whose first broadcast LocationReceiver handles. Handler messages and tab clicks lead to search,
 * which cancels any running SearchLabelTask so that only the newest keyword updates the adapter.
 * The adapter reports back through onTrigger to clear history, create a label through
 * AddLabelTask, or pick one. Picking pushes the label onto historyLabels and returns it, with any
 * known location, as the activity result. History is kept encrypted in an internal file and
 * written back on a separate thread in release.
 */
package com.tmall.wireless.plugin.module.post;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.taobao.locate.LocateManager;
import android.taobao.locate.LocateManagerImpl;
import android.taobao.locate.LocationInfo;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.tmall.wireless.common.datatype.TriggerResult;
import com.tmall.wireless.common.security.crypto.DataEncryptor;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.core.util.BitmapUtil;
import com.tmall.wireless.plugin.datatype.post.TMPageQuery;
import com.tmall.wireless.plugin.datatype.post.TMLabelAllowedInfo;
import com.tmall.wireless.plugin.datatype.post.TMLabelInfo;
import com.tmall.wireless.plugin.datatype.post.TMPostContext;
import com.tmall.wireless.plugin.module.TMActivity;
import com.tmall.wireless.plugin.module.TMModel;
import com.tmall.wireless.plugin.network.showoff.AddLabelRequest;
import com.tmall.wireless.plugin.network.showoff.AddLabelResponse;
import com.tmall.wireless.plugin.network.showoff.LabelHintRequest;
import com.tmall.wireless.plugin.network.showoff.LabelHintResponse;
import com.tmall.wireless.plugin.ui.widget.TMToast;
import com.tmall.wireless.plugin.utils.TMStaUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

/**
 * Serves three roles: handler callback for keyword messages, click listener for the tabs and the
 * clear-input button, and the listener the adapter sends onTrigger events to.
 */
public class TMPostLabelModel extends TMModel implements Handler.Callback, View.OnClickListener, ITMUIEventListener {
    /**
     * Created lazily by startLocating; a non-null value also means the location receiver has
     * already been registered.
     */
    public LocateManager taoLocateManager;
    /**
     * Filled by LocationReceiver and null until a usable broadcast arrives; finishWithLabel
     * attaches it only when it is set.
     */
    LocationInfo location;
    EditText tagNameInput;
    /**
     * LocationReceiver sets this to null once it has handled a broadcast, and release checks it
     * before unregistering.
     */
    BroadcastReceiver locationReceiver = new LocationReceiver(this);
    private LinearLayout tabsLayout;
    /**
     * The latest search; search cancels it before starting another.
     */
    private SearchLabelTask searchTask;
    private ProgressDialog progressDialog;
    private TextWatcher textWatcher = new PostLabelWatcher(this);
    /**
     * Bound to the main looper, so handleMessage, and therefore search, runs on the UI thread
     * where the AsyncTask is started.
     */
    Handler handler = new Handler(Looper.getMainLooper(), this);
    TMPostContext postContext;
    private ListView labelListView;
    private ImageButton clearInputButton;
    TMPostLabelAdapter labelAdapter;
    /**
     * Newest label first; null when no history file exists or it could not be parsed.
     */
    ArrayList<TMLabelInfo> historyLabels;
    /**
     * The tab whose type filters searches and label creation. The leading all tab is selected by
     * default, and the field stays null when the context allows no label types.
     */
    private TMLabelAllowedInfo selectedType;

    public TMPostLabelModel(TMActivity activity) {
        super(activity);
    }

    /**
     * Order matters. The adapter gets the post context before use, setupTabs picks selectedType
     * before the first search reads it, and history is loaded so the list shows it while that
     * search runs.
     */
    public void init() {
        this.postContext = (TMPostContext) this.get("intent_post_label_info", (Object) null);
        this.clearInputButton = (ImageButton) this.activity.findViewById(PluginResources.ViewIds.tag_name_clear_input);
        this.tagNameInput = (EditText) this.activity.findViewById(PluginResources.ViewIds.tag_name_input);
        this.labelListView = (ListView) this.activity.findViewById(PluginResources.ViewIds.label_list_view);
        this.labelAdapter = new TMPostLabelAdapter(this.activity);
        this.labelAdapter.setPostContext(this.postContext);
        this.labelAdapter.setEventListener(this);
        this.labelListView.setAdapter(this.labelAdapter);
        this.setupTabs();
        this.tagNameInput.addTextChangedListener(this.textWatcher);
        this.clearInputButton.setOnClickListener(this);
        this.loadHistory();
        this.labelAdapter.setLabelInfos(this.historyLabels);
        // A null keyword counts as empty, so if the server returns nothing the list falls back to
        // history.
        this.search((String) null);
        this.startLocating();
    }

    /**
     * Builds one tab per allowed label type after a leading all tab, and marks the first tab
     * selected; without allowed types no tabs are added.
     */
    private void setupTabs() {
        this.tabsLayout = (LinearLayout) this.activity.findViewById(PluginResources.ViewIds.tabs);
        if (this.postContext != null && this.postContext.getAllowedLabelTypes() != null) {
            ArrayList tabs = new ArrayList();
            TMLabelAllowedInfo tab1 = new TMLabelAllowedInfo(null);
            tab1.setText(this.activity.getString(PluginResources.StringIds.tm_post_label_all));
            tabs.add(tab1);
            tabs.addAll(this.postContext.getAllowedLabelTypes());

            for (int i = 0; i < tabs.size(); ++i) {
                TMLabelAllowedInfo layoutTab = (TMLabelAllowedInfo) tabs.get(i);
                View tabView = this.activity.getLayoutInflater().inflate(PluginResources.LayoutIds.tm_post_label_tab, null);
                tabView.setTag(layoutTab);
                tabView.setOnClickListener(this);
                if (i == 0) {
                    this.selectedType = layoutTab;
                }

                TextView title1 = (TextView) tabView.findViewById(PluginResources.ViewIds.tab_title);
                ImageView indicator1 = (ImageView) tabView.findViewById(PluginResources.ViewIds.tab_indicator);
                title1.setText(layoutTab.getText());
                if (i == 0) {
                    indicator1.setBackgroundColor(Color.parseColor("#c41000"));
                } else {
                    indicator1.setBackgroundColor(Color.parseColor("#00000000"));
                }

                // Each tab is at least 54sp wide, otherwise the screen width is shared equally.
                int width = Math.max((int) (54.0F * this.activity.getResources().getDisplayMetrics().scaledDensity), this.activity.getResources().getDisplayMetrics().widthPixels / tabs.size());
                // Example: a scaledDensity of 2.0 gives a 108 px minimum. On a 1080 px screen with
                // 3 tabs, each tab gets 360 px; with 12 tabs, 90 px is raised to 108. A height of
                // -1 is MATCH_PARENT, and weight 1 shares any spare room.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, -1, 1.0F);
                this.tabsLayout.addView(tabView, params);
            }

        } else {
            // 8 is View.GONE, so the indicator takes no space when there are no tabs.
            this.activity.findViewById(PluginResources.ViewIds.tab_indicator).setVisibility(8);
        }
    }

    /**
     * Moves the highlight colour to the clicked tab; the fully transparent #00000000 hides the
     * indicator on every other tab.
     */
    private void highlightTab(View clickedTab) {
        for (int i = 0; i < this.tabsLayout.getChildCount(); ++i) {
            View tab = this.tabsLayout.getChildAt(i);
            ImageView indicator = (ImageView) tab.findViewById(PluginResources.ViewIds.tab_indicator);
            if (tab == clickedTab) {
                indicator.setBackgroundColor(Color.parseColor("#c41000"));
            } else {
                indicator.setBackgroundColor(Color.parseColor("#00000000"));
            }
        }

    }

    /**
     * Registers the receiver and fetches the LocateManager only on the first call; every call asks
     * for an update, which the receiver handles once before unregistering itself.
     */
    private void startLocating() {
        if (this.taoLocateManager == null) {
            IntentFilter iFilter = new IntentFilter();
            iFilter.addAction(LocateManager.LOCATION_NOTIFY_URI);
            this.activity.registerReceiver(this.locationReceiver, iFilter);
            this.taoLocateManager = LocateManagerImpl.getInstance(this.activity);
        }

        this.taoLocateManager.requestLocationUpdates();
    }

    private void loadHistory() {
        // Reads the history file through DataEncryptor; a null result means there is nothing to
        // load, and historyLabels keeps its current value.
        byte[] data = BitmapUtil.loadInternalFile(this.activity, 1, "label_history.dat", new DataEncryptor());
        if (data != null) {
            try {
                String json = new String(data, "UTF-8");
                // An empty file leaves historyLabels unchanged, and a decoding or JSON error is
                // swallowed the same way.
                if (!TextUtils.isEmpty(json)) {
                    JSONArray array = new JSONArray(json);
                    this.historyLabels = TMLabelInfo.createWithJSONArray(array);
                }
            } catch (Exception ignored) {
                // Unreadable history is ignored.
            }
        }

    }

    /**
     * Serialises historyLabels into a JSON array and writes it encrypted to the file loadHistory
     * reads. A null list writes an empty array, and a label that fails to convert is left out.
     */
    final void saveHistory() {
        try {
            JSONArray array = new JSONArray();
            if (this.historyLabels != null) {
                Iterator<TMLabelInfo> iterator = this.historyLabels.iterator();

                while (iterator.hasNext()) {
                    TMLabelInfo label = iterator.next();

                    try {
                        array.put(label.toJSONData());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            byte[] bytes = array.toString().getBytes("UTF-8");
            BitmapUtil.saveInternalFile(this.activity, 1, "label_history.dat", bytes, new DataEncryptor());
        } catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Handles adapter events and always returns null; the keyboard is hidden first for every type.
     */
    public TriggerResult onTrigger(int triggerType, Object param) {
        this.hideKeyboard();
        switch (triggerType) {
            // Type 1 empties the history, persists the empty list at once and shows it.
            case 1:
                this.historyLabels.clear();
                this.saveHistory();
                this.labelAdapter.setLabelInfos(this.historyLabels);
                break;
            case 2:
                // Type 2 creates a label. With a named tab selected, the label is sent straight to
                // the server using the name and type carried by param. Otherwise the user first
                // picks a type from a dialog built from the allowed types, and
                // FavoriteClickListener receives that choice together with the label.
                if (this.selectedType != null && !TextUtils.isEmpty(this.selectedType.getName())) {
                    TMStaUtil.commitCtrlEvent("CreateLabel", null);
                    TMLabelInfo allowedInfo = (TMLabelInfo) param;
                    (new TMPostLabelModel.AddLabelTask()).execute(new String[]{allowedInfo.getName(), allowedInfo.getType()});
                } else if (this.postContext != null && this.postContext.getAllowedLabelTypes() != null) {
                    ArrayList allowedArray = this.postContext.getAllowedLabelTypes();
                    String[] items = new String[allowedArray.size()];

                    // Item i shows the text of allowed type i.
                    for (int index = 0; index < allowedArray.size(); ++index) {
                        items[index] = ((TMLabelAllowedInfo) allowedArray.get(index)).getText();
                    }

                    TMLabelInfo allowedInfo1 = (TMLabelInfo) param;
                    AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                    builder.setTitle(PluginResources.StringIds.tm_post_label_title).setItems(items, new FavoriteClickListener(this, allowedInfo1));
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
                break;
            // Type 3 returns the chosen label to the caller.
            case 3:
                this.finishWithLabel((TMLabelInfo) param);
        }

        return null;
    }

    /**
     * Pushes the label to the front of history and ends the activity with RESULT_OK (-1), carrying
     * the label and, once known, the location. History is only updated in memory here; release
     * saves it.
     */
    private void finishWithLabel(TMLabelInfo label) {
        if (this.historyLabels == null) {
            this.historyLabels = new ArrayList();
        }

        if (this.historyLabels != null) {
            // Drops one entry only when more than 10 are held, so the list settles at 11: from 10,
            // an add gives 11, and from 11, one entry is removed before the add, leaving 11 again.
            if (this.historyLabels.size() > 10) {
                this.historyLabels.remove(this.historyLabels.size() - 1);
            }

            this.historyLabels.add(0, label);
        }

        TMStaUtil.commitCtrlEvent("SelecteLabel", null);
        Intent intent = new Intent();
        intent.putExtra("intent_extra_post_label", (android.os.Parcelable) label);
        if (this.location != null) {
            intent.putExtra("intent_extra_label_loc", this.location);
        }

        this.activity.setResult(-1, intent);
        this.activity.finish();
    }

    /**
     * The clear-input button closes the screen without setting a result; any view tagged with a
     * label type is a tab and switches the filter.
     */
    public void onClick(View v) {
        if (v.getId() == PluginResources.ViewIds.tag_name_clear_input) {
            this.hideKeyboard();
            this.activity.finish();
        } else {
            Object tag = v.getTag();
            if (tag != null && tag instanceof TMLabelAllowedInfo) {
                this.highlightTab(v);
                this.selectedType = (TMLabelAllowedInfo) tag;
                // Re-runs the search for the current text so the list matches the new tab.
                this.search(this.tagNameInput.getText().toString());
            }
        }

    }

    /**
     * Message 1 carries a keyword in obj; case 1 falls through to default, so this always returns
     * false.
     */
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                this.search((String) msg.obj);
            default:
                return false;
        }
    }

    /**
     * A cancelled AsyncTask never reaches onPostExecute, so an older, slower response cannot
     * overwrite the list for a newer keyword.
     */
    private void search(String keyword) {
        if (this.searchTask != null) {
            this.searchTask.cancel(true);
        }

        this.searchTask = new TMPostLabelModel.SearchLabelTask();
        this.searchTask.execute(new String[]{keyword});
    }

    /**
     * Saving runs on its own thread, off the UI thread. The receiver is unregistered only if no
     * broadcast has arrived yet, because LocationReceiver clears the field after unregistering
     * itself.
     */
    public void release() {
        this.hideProgress();
        (new Thread(new SaveHistoryRunnable(this))).start();
        if (this.locationReceiver != null) {
            this.activity.unregisterReceiver(this.locationReceiver);
        }

    }

    /**
     * Reuses a single dialog and only updates its message; the dialog is indeterminate and can be
     * cancelled with back, but not by touching outside it.
     */
    private void showProgress(int msgRes) {
        String msg = this.activity.getString(msgRes);
        if (this.progressDialog == null) {
            this.progressDialog = ProgressDialog.show(this.activity, (CharSequence) null, msg, true, true);
            this.progressDialog.setCanceledOnTouchOutside(false);
        } else {
            this.progressDialog.setMessage(msg);
            if (!this.progressDialog.isShowing()) {
                this.progressDialog.show();
            }
        }

    }

    private void hideProgress() {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }

    }

    /**
     * "input_method" is Context.INPUT_METHOD_SERVICE; the method does nothing before init has
     * found the input.
     */
    private void hideKeyboard() {
        if (this.tagNameInput != null) {
            InputMethodManager imm = (InputMethodManager) this.activity.getSystemService("input_method");
            imm.hideSoftInputFromWindow(this.tagNameInput.getWindowToken(), 0);
        }

    }

    /**
     * Fetches the first page of label hints for a keyword on a background thread and shows them on
     * the UI thread.
     */
    class SearchLabelTask extends AsyncTask<String, Integer, LabelHintResponse> {
        /**
         * Set in the background step and read by handleSearchResult to choose between showing
         * results and showing history.
         */
        private String keyword;

        SearchLabelTask() {
        }

        protected LabelHintResponse doInBackground(String... params) {
            return this.sendSearchRequest(params);
        }

        protected void onPostExecute(LabelHintResponse response) {
            this.handleSearchResult(response);
        }

        /**
         * Without a keyword parameter no request is made and null is returned; a named selected
         * tab narrows the request to that type.
         */
        protected LabelHintResponse sendSearchRequest(String... params) {
            Object response = null;
            if (params != null && params.length > 0) {
                this.keyword = params[0];
                LabelHintRequest request = new LabelHintRequest();
                request.setKeyword(this.keyword);
                if (TMPostLabelModel.this.selectedType != null && !TextUtils.isEmpty(TMPostLabelModel.this.selectedType.getName())) {
                    request.setType(TMPostLabelModel.this.selectedType.getName());
                }

                TMPageQuery pageParams = new TMPageQuery();
                pageParams.setFirstPage(true);
                request.setPageParams(pageParams);
                response = request.sendRequest();
            }

            return (LabelHintResponse) response;
        }

        /**
         * Does nothing once the activity is destroyed; a failed or missing response is treated as
         * no results.
         */
        protected void handleSearchResult(LabelHintResponse response) {
            if (TMPostLabelModel.this.activity != null && !TMPostLabelModel.this.activity.isDestroy()) {
                List<TMLabelInfo> infos = null;
                if (response != null && response.isSuccess()) {
                    infos = response.getLabelList();
                }

                // With no keyword and no results, fall back to the stored history.
                if (TextUtils.isEmpty(this.keyword) && (infos == null || infos.size() == 0)) {
                    TMPostLabelModel.this.loadHistory();
                    TMPostLabelModel.this.labelAdapter.setLabelInfos(TMPostLabelModel.this.historyLabels);
                } else {
                    // The tab's display text is passed only when a named tab is selected, while
                    // the type name is passed whenever any tab is selected.
                    String name = null;
                    boolean isOneType = TMPostLabelModel.this.selectedType != null && !TextUtils.isEmpty(TMPostLabelModel.this.selectedType.getName());
                    if (isOneType) {
                        name = TMPostLabelModel.this.selectedType.getText();
                    }

                    TMPostLabelModel.this.labelAdapter.setLabelInfos(infos, this.keyword, TMPostLabelModel.this.selectedType == null ? null : TMPostLabelModel.this.selectedType.getName(), name);
                }
            }

        }
    }

    /**
     * Creates a new label on the server behind a progress dialog, then finishes with the returned
     * label or shows the error.
     */
    class AddLabelTask extends AsyncTask<String, Integer, AddLabelResponse> {
        AddLabelTask() {
        }

        protected AddLabelResponse doInBackground(String... params) {
            return this.sendAddRequest(params);
        }

        protected void onPostExecute(AddLabelResponse response) {
            this.handleAddResult(response);
        }

        protected void onPreExecute() {
            super.onPreExecute();
            TMPostLabelModel.this.showProgress(PluginResources.StringIds.tm_post_lable_add_request);
        }

        /**
         * Needs both a name and a type; with fewer than two parameters it returns null, which
         * handleAddResult reports as a failure.
         */
        protected AddLabelResponse sendAddRequest(String... params) {
            Object response = null;
            if (params != null && params.length > 1) {
                String name = params[0];
                String type = params[1];
                AddLabelRequest request = new AddLabelRequest();
                request.setName(name);
                request.setType(type);
                response = request.sendRequest();
            }

            return (AddLabelResponse) response;
        }

        protected void handleAddResult(AddLabelResponse response) {
            super.onPostExecute(response);
            if (TMPostLabelModel.this.activity != null && !TMPostLabelModel.this.activity.isDestroy()) {
                TMPostLabelModel.this.hideProgress();
                if (response != null && response.isSuccess()) {
                    TMPostLabelModel.this.finishWithLabel(response.getLabelInfo());
                } else {
                    // Prefers the server's message and falls back to a generic failure string when
                    // that message is missing or empty.
                    String errorMsg = response == null ? null : response.getErrorMsg();
                    if (TextUtils.isEmpty(errorMsg)) {
                        errorMsg = TMPostLabelModel.this.activity.getString(PluginResources.StringIds.tm_post_lable_add_request_failed);
                    }

                    TMToast.makeText(TMPostLabelModel.this.activity, 1, errorMsg, 1).show();
                }
            }

        }
    }
}
