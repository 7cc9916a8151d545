/*
 * Shows a pull-to-refresh list of recommended items that loads one page at a time on a background
 * task. onCreate reads the app id, item id and category params from the arguments, and every
 * request uses them. RecommendTask builds a request for its direction: initial load, pull down for
 * newer items, or next page. On the UI thread it merges the response into the shared infos list
 * and updates page, sessionId, hasMore and the pull labels. The pull callbacks start new tasks,
 * onDestroyView cancels the current one, and onDetach destroys the image binder created in
 * onAttach.
 */
package com.tmall.wireless.plugin.module.recommend;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.taobao.imagebinder.ImagePoolBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.tmall.handmark.pulltorefresh.library.PullToRefreshBase;
import com.tmall.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.tmall.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.tmall.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.datatype.ItemTrackInfo;
import com.tmall.wireless.plugin.module.TMModel;
import com.tmall.wireless.plugin.network.search.RecommendItemsRequest;
import com.tmall.wireless.plugin.network.search.RecommendItemsResponse;
import com.tmall.wireless.plugin.ui.widget.TMTabPageIndicator;
import com.tmall.wireless.plugin.ui.widget.TMToast;
import com.tmall.wireless.plugin.utils.TMStaUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 猜你喜欢
 */
public class TMRecommendFragment extends Fragment implements OnRefreshListener2<ListView> {

    public static final String ARG_APP_ID = "app_id";

    public static final String ARG_ITEM_ID = "item_id";

    public static final String ARG_CATEGORY_ID = "category_id";

    public static final int BINDER_ID_CATEGORY = 2000;

    private static final String DATA_LOGIC_NAME = "recommend";

    private ImagePoolBinder imageBinder;

    private TextView maskTip;

    private View maskView;

    private PullToRefreshListView ptrListView;

    private TMRecommendAdapter listAdapter;

    private String appId;

    private String itemId = null;

    private String recommednParams;

    private ArrayList<ItemTrackInfo> infos = new ArrayList<ItemTrackInfo>();

    private TMModel model;

    private RecommendTask getDataTask = null;

    private String sessionId = null;

    private boolean hasMore = true;

    private int page = 0;

    private boolean hasCommitSta = false;

    public TMRecommendFragment() {
    }

    /**
     * Keeps only the model, which onViewCreated hands to the adapter; a fragment built through the
     * no-argument constructor leaves model null.
     */
    public TMRecommendFragment(TMModel model, int position, TMTabPageIndicator indicator) {
        super();
        this.model = model;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The binder is created here because onViewCreated passes it to the adapter, and onDetach
        // destroys it.
        imageBinder = new ImagePoolBinder(DATA_LOGIC_NAME, getActivity().getApplication(), 1, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            appId = getArguments().getString(ARG_APP_ID);
            itemId = getArguments().getString(ARG_ITEM_ID);
            recommednParams = getArguments().getString(ARG_CATEGORY_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The mask is inflated apart from the layout and set as the list's empty view, so it shows
        // while the adapter is empty; applyResult later puts the empty-result text into maskTip.
        maskView = inflater.inflate(PluginResources.LayoutIds.tm_view_common_mask, null);
        maskTip = (TextView) maskView.findViewById(PluginResources.ViewIds.common_mask_tips);
        return inflater.inflate(PluginResources.LayoutIds.tm_fragment_recommend, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ptrListView = (PullToRefreshListView) view.findViewById(PluginResources.ViewIds.ptr_lv_fm_index_find);
        ptrListView.setMode(Mode.PULL_FROM_START);

        ptrListView.setOnRefreshListener(this);
        ptrListView.setRefreshingLabel(getString(PluginResources.StringIds.tm_str_recommend_loading_text));

        ptrListView.setPullLabel(getString(PluginResources.StringIds.tm_str_recommend_pulldown_text), Mode.PULL_FROM_START);
        ptrListView.setReleaseLabel(getString(PluginResources.StringIds.tm_str_recommend_pulldown_refresh), Mode.PULL_FROM_START);

        ptrListView.setPullLabel(getString(PluginResources.StringIds.tm_str_recommend_pullup_text), Mode.PULL_FROM_END);
        ptrListView.setReleaseLabel(getString(PluginResources.StringIds.tm_str_recommend_pullup_refresh), Mode.PULL_FROM_END);
        ptrListView.setEmptyView(maskView);

        listAdapter = new TMRecommendAdapter(getActivity(), this.imageBinder, model);
        // Pulling from the start triggers onPullDownToRefresh and pulling from the end triggers
        // onPullUpToRefresh.
        ptrListView.setMode(Mode.BOTH);
        ptrListView.setAdapter(listAdapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // infos lives on the fragment instance, so when the view is recreated with items already
        // loaded they are rebound without a new request.
        if (infos == null || infos.isEmpty()) {
            getDataTask = new RecommendTask();
            getDataTask.execute(0);
        } else {
            listAdapter.setRecommendInfos(infos);
        }
    }

    /**
     * Restores the normal end labels, which showFinish may have replaced with the tail text.
     */
    private void showGetMore() {
        ptrListView.setRefreshingLabel(getString(PluginResources.StringIds.tm_str_recommend_loading_text));
        ptrListView.setPullLabel(getString(PluginResources.StringIds.tm_str_recommend_pulldown_text), Mode.PULL_FROM_START);
        ptrListView.setReleaseLabel(getString(PluginResources.StringIds.tm_str_recommend_pulldown_refresh), Mode.PULL_FROM_START);
        ptrListView.setPullLabel(getString(PluginResources.StringIds.tm_str_recommend_pullup_text), Mode.PULL_FROM_END);
        ptrListView.setReleaseLabel(getString(PluginResources.StringIds.tm_str_recommend_pullup_refresh), Mode.PULL_FROM_END);
    }

    /**
     * When the server reports no more items, all three end labels show the same tail text, so
     * pulling up does nothing new.
     */
    private void showFinish() {
        ptrListView.setRefreshingLabel(getString(PluginResources.StringIds.tm_str_recommend_pullup_tail), Mode.PULL_FROM_END);
        ptrListView.setPullLabel(getString(PluginResources.StringIds.tm_str_recommend_pullup_tail), Mode.PULL_FROM_END);
        ptrListView.setReleaseLabel(getString(PluginResources.StringIds.tm_str_recommend_pullup_tail), Mode.PULL_FROM_END);
    }

    /**
     * Direction is taken from the execute argument, and applyResult reads it again to decide how
     * to merge the result.
     */
    class RecommendTask extends AsyncTask<Integer, Void, RecommendItemsResponse> {
        // 0: initial load, -1: pull down for newer items, 1: load next page
        private int direction = 0;

        @Override
        protected RecommendItemsResponse doInBackground(Integer... params) {
            return fetchRecommend(params);
        }

        @Override
        protected void onPostExecute(RecommendItemsResponse recommendResponse) {
            applyResult(recommendResponse);
        }

        /**
         * Runs on the background thread and reads fragment fields as they are at that moment. For
         * example, after the first load page is 1, so a next-page request sends direction 1, page
         * 2, 9 items and the session id. A pull-down sends direction -1, 3 items, the session id
         * and no page.
         */
        protected RecommendItemsResponse fetchRecommend(Integer... params) {
            if (params != null && params.length > 0) {
                direction = params[0];
            }

            RecommendItemsRequest request = new RecommendItemsRequest();
            request.setAppId(appId);
            request.setParam(recommednParams);
            request.setDirect(direction);
            // The item id goes only with the initial load.
            if (direction == 0 && !TextUtils.isEmpty(itemId)) {
                request.setItemId(itemId);
            }

            // The session id comes from the first item of earlier results; the initial load starts
            // without one.
            if (direction != 0) {
                request.setSessionId(sessionId);
            }

            if (direction != -1) {
                request.setPage(page + 1);
            }

            if (direction == -1) {
                request.setItemNum(3L);
            } else {
                request.setItemNum(9L);
            }

            return request.sendRequest();
        }

        /**
         * Runs on the UI thread. A null activity means the fragment was detached while the request
         * ran, so no views or resources are touched.
         */
        protected void applyResult(RecommendItemsResponse result) {
            super.onPostExecute(result);
            if (TMRecommendFragment.this.getActivity() == null) {
                return;
            }

            ptrListView.onRefreshComplete();
            // A null or unsuccessful response shows a toast and leaves infos unchanged; the
            // server's error message is used when present.
            if (result == null || !result.isSuccess()) {
                String tips = getString(PluginResources.StringIds.brand_get_data_failed);
                if (result != null && !TextUtils.isEmpty(result.getErrorMsg())) {
                    tips = result.getErrorMsg();
                }
                TMToast.makeText(getActivity(), 1, tips, Toast.LENGTH_LONG).show();
            } else {
                if (infos != null) {
                    // Direction 0 replaces the list and resets page to 1, and direction -1
                    // prepends newer items. Otherwise the items are appended and page goes up by
                    // one, so a successful load after page 1 leaves page at 2.
                    if (direction == 0) {
                        page = 1;
                        infos = result.getRecommendInfos();
                        commitStaData(infos);
                    } else if (direction == -1) {
                        infos.addAll(0, result.getRecommendInfos());
                    } else {
                        page++;
                        infos.addAll(result.getRecommendInfos());
                    }
                } else {
                    infos = result.getRecommendInfos();
                }

                // hasMore is what onPullUpToRefresh checks before starting another next-page task.
                if (!result.isHasMore()) {
                    showFinish();
                    hasMore = false;
                } else {
                    showGetMore();
                    hasMore = true;
                }

                // Taking the session id from the first item means that after a pull-down it comes
                // from the newest batch.
                if (infos != null && infos.size() > 0) {
                    sessionId = infos.get(0).getSessionId();
                }

                listAdapter.setRecommendInfos(infos);
                // Setting the adapter again on an initial load makes the list rebind from the top.
                if (direction == 0) {
                    ptrListView.setAdapter(listAdapter);
                }
            }

            // Runs after failures as well, so an empty list with no prior data shows the
            // empty-result text in the mask.
            if (infos == null || infos.isEmpty()) {
                maskTip.setText(PluginResources.StringIds.tm_str_search_empty_result);
            }
        }
    }

    /**
     * Reports the acm and scm tracking values of the first item as a control event; it is called
     * only from initial loads and does nothing when the list is empty or hasCommitSta is set.
     */
    private void commitStaData(ArrayList<ItemTrackInfo> infos) {
        if (infos != null && infos.size() > 0 && !hasCommitSta) {
            ItemTrackInfo info = infos.get(0);
            HashMap<String, Object> args = new HashMap<String, Object>();
            args.put("acm", info.getAcm());
            args.put("scm", info.getScm());
            TMStaUtil.commitCtrlEvent("CT-Recommend-Data-Init", args);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling with interrupt means AsyncTask will not call onPostExecute, so applyResult
        // does not touch the list after its view is gone.
        if (this.getDataTask != null) {
            getDataTask.cancel(true);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (imageBinder != null) {
            imageBinder.destroy();
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // With nothing loaded, a pull-down does a full initial load; otherwise it asks only for
        // newer items.
        getDataTask = new RecommendTask();
        getDataTask.execute(infos == null || infos.isEmpty() ? 0 : -1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // When the server has said there is no more, the refresh animation is just ended without a
        // request.
        if (hasMore) {
            onGetMore();
        } else {
            ptrListView.onRefreshComplete();
        }
    }

    private void onGetMore() {
        getDataTask = new RecommendTask();
        getDataTask.execute(1);
    }
}
