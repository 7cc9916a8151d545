/*
 * Shows a paged list of items fetched with NewInfoRequest, with a header banner above the list.
 * Each load runs in a LoadNewInfoTask that asks for SIZE items from currentPos and appends the
 * result to the adapter. The fields currentPos, hasMore and isFailed are shared between the task
 * and the pull handlers and decide whether a pull starts a new load. The same fields decide what
 * the empty mask shows when the view is rebuilt. A signed-out user gets a login entry whose click
 * goes to the model as MSG_GOTO_LOGIN, and a successful login is posted to the handler. Results
 * that arrive after onDestroy are dropped.
 */
package com.tmall.wireless.plugin.module.newproduct;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.taobao.imagebinder.ImagePoolBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.taobao.statistic.CT;
import com.taobao.statistic.TBS;
import com.tmall.handmark.pulltorefresh.library.PullToRefreshBase;
import com.tmall.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.tmall.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.tmall.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tmall.wireless.common.core.CoreProxy;
import com.tmall.wireless.common.core.ITMAccountListener;
import com.tmall.wireless.common.core.ITMAccountManager;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.datatype.MyNewItem;
import com.tmall.wireless.plugin.module.TMFragmentActivity;
import com.tmall.wireless.plugin.module.TMModel;
import com.tmall.wireless.plugin.network.api.NewInfoRequest;
import com.tmall.wireless.plugin.network.api.NewInfoResponse;

import java.util.List;

public class TMMyNewFragment extends Fragment implements OnClickListener,
    OnRefreshListener2<ListView>, ITMAccountListener {
    
    private static final String TAG = "TMBrandNewFragment";
    
    private ImagePoolBinder binder;
    private View headerView;
    private View emptyMask;

    protected static final int MSG_ON_LOGIN = 1;

    /**
     * Item count asked for in every request; it is sent as the size, not used as an offset.
     */
    private static final int SIZE = 15;
    
    /**
     * Whether the last successful page reported more items; pull-up loads only when this is true
     * or when it retries a failed first page.
     */
    private boolean hasMore;

    private PullToRefreshListView pullRefreshView;
    
    /**
     * Set in onDestroy; a load that finishes afterwards returns before touching any view.
     */
    private boolean isDestory;

    private TMModel model;

    /**
     * Set together with failedMsg when the first page fails, so a view recreated later can show
     * the same text on the empty mask.
     */
    private boolean isFailed;

    private String failedMsg;
    
    ListView listView;

    /**
     * 1-based position of the next item to request, and each successful page adds its item count,
     * so 1 means nothing has loaded yet; for example, a first page of 15 items moves it to 16.
     */
    int currentPos = 1;
    
    /**
     * Receives MSG_ON_LOGIN after a successful login, so the reaction runs through this handler
     * instead of inside the account callback.
     */
    Handler handler = new MyNewHandler(this);
    
    private TMMyNewAdapter adatper;
    
    public TMMyNewFragment(){}
    
    /**
     * The binder and model are kept only as fields; a fragment rebuilt through the empty
     * constructor takes its host's in onCreateView.
     */
    public TMMyNewFragment(ImagePoolBinder binder,TMModel model){
        this.binder = binder;
        this.model = model;
        
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first page is requested as soon as the fragment is created, before its view exists;
        // the adapter gets the constructor's binder and model, which are null after the empty
        // constructor and are replaced in onCreateView.
        new LoadNewInfoTask().execute();
        adatper = new TMMyNewAdapter(getActivity(),binder,model);
        // Added here and removed in onDestroy, so login callbacks arrive for the fragment's whole
        // life, also while its view is gone.
        CoreProxy.getProxy().getAccountManager().addAccountListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.tm_view_my_new, null);
        pullRefreshView = (PullToRefreshListView) view.findViewById(R.id.my_new_list);
        listView = pullRefreshView.getRefreshableView();
        headerView = inflater.inflate(R.layout.tm_view_my_new_header, null);
        // The header is added before setAdapter below, which ListView requires on older platform
        // versions.
        listView.addHeaderView(headerView);
        
        initHeader();
        
        pullRefreshView.setOnRefreshListener(this);
        setupPullToRefreshlistView();
        // Only the bottom end pulls, so onPullUpToRefresh is the normal trigger; the labels set
        // just above still cover both ends.
        pullRefreshView.setMode(Mode.PULL_FROM_END);
        // Rebuilt by the system through the empty constructor: the host's binder and model, which
        // exist once the host's onCreate has run.
        if (model == null) {
            model = (TMModel) ((TMFragmentActivity) getActivity()).getModel();
            binder = model.getDefaultBinder();
            adatper = new TMMyNewAdapter(getActivity(), binder, model);
        }
        pullRefreshView.getRefreshableView().setAdapter(adatper);
        
        emptyMask = view.findViewById(PluginResources.ViewIds.common_mask);
        // A view rebuilt after data has loaded hides the mask; one rebuilt after a failed first
        // page shows the stored failure text again.
        if (currentPos != 1) {
            emptyMask.setVisibility(View.GONE);
        } else if (isFailed) {
            TextView showText = (TextView) emptyMask.findViewById(PluginResources.ViewIds.common_mask_tips);
            showText.setText(failedMsg);
        }
        
        view.findViewById(R.id.arrow).setOnClickListener(new MyNewArrowClickListener(this));
        return view;
    }

    /**
	 * 初始化顶部头
	 */
	private void initHeader() {
		ImageView topImage = (ImageView) listView.findViewById(R.id.top_image);
		// The banner spans the screen at a fixed ratio; a 1080-pixel-wide screen gives a height of
		// 310 (1080 × 0.2875 = 310.5, cut to an int).
		int setWidth = CoreProxy.getProxy().getDeviceInfoProvider().getScreenWidth();
	    ViewGroup.LayoutParams layoutParams = topImage.getLayoutParams();
	    layoutParams.width = setWidth;
	    layoutParams.height = (int) (setWidth * 0.2875f);
	    // A signed-in user gets no login line; otherwise its login view sends clicks to onClick.
	    if (CoreProxy.getProxy().getAccountManager().isLogin()) {
	    	listView.findViewById(R.id.secondLine).setVisibility(View.GONE);
	    } else {
	    	listView.findViewById(R.id.login).setOnClickListener(this);
	    }
	}
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checked by showNewInfoResult; the listener removal pairs with the add in onCreate.
        isDestory = true;
        CoreProxy.getProxy().getAccountManager().removeAccountListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    
    @Override
    public void onPause() {
        super.onPause();
    }
    
    @Override
    public void onResume() {
        super.onResume();
    }
    
    @Override
    public void onStart() {
        super.onStart();
    }
    
    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    
	private void setupPullToRefreshlistView() {
    	// Default labels for both ends; also called after a page reports more items, to undo what
    	// processNoMoreListRefresh set.
    	pullRefreshView.setPullLabel(getResources().getString(PluginResources.StringIds.tm_str_personal_center_pulldown_refresh_hint), Mode.PULL_FROM_START);
    	pullRefreshView.setReleaseLabel(getResources().getString(PluginResources.StringIds.tm_str_scan_barcode_result_pullup_refresh), Mode.PULL_FROM_START);
    	pullRefreshView.setRefreshingLabel(getResources().getString(PluginResources.StringIds.tm_str_search_load_progress));
    	pullRefreshView.setPullLabel(getResources().getString(PluginResources.StringIds.tm_str_scan_barcode_result_pullup_text), Mode.PULL_FROM_END);
    	pullRefreshView.setReleaseLabel(getResources().getString(PluginResources.StringIds.tm_str_scan_barcode_result_pullup_refresh), Mode.PULL_FROM_END);
	}

	private void processNoMoreListRefresh() {
    	// Only the bottom end's labels change; pulls there are then closed by onPullUpToRefresh
    	// without a request.
    	pullRefreshView.setPullLabel(getResources().getString(PluginResources.StringIds.tm_str_personal_center_nomore), Mode.PULL_FROM_END);
    	pullRefreshView.setReleaseLabel(getResources().getString(PluginResources.StringIds.tm_str_personal_center_nomore), Mode.PULL_FROM_END);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
	    // Reloads only while nothing has loaded yet, when currentPos is still 1; otherwise the
	    // refresh indicator is just closed.
	    if (currentPos == 1) {
	        new LoadNewInfoTask().execute();
	    } else {
	        pullRefreshView.onRefreshComplete();
	    }
	}
	
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
	    // hasMore is false until a page says otherwise; before the first success a pull retries
	    // only a first page that failed.
	    if (hasMore || isFailed && currentPos == 1) {
	        new LoadNewInfoTask().execute();
	    } else {
	        pullRefreshView.onRefreshComplete();
	    }
	}
	
    @Override
    public void onClick(View v) {
    	if (v.getId() == R.id.login) {
    		// Logs the click and hands the login request to the model; TMNewProductActivity
    		// handles MSG_GOTO_LOGIN by starting SSO login.
    		TBS.Page.ctrlClicked(CT.Button, "New_Product_Login_In_Mine");
    		model.sendMessage(TMNewProductModel.MSG_GOTO_LOGIN, null);
    	}
    }

    @Override
    public void onLogin(ITMAccountManager.AccountResult loginResult) {
    	// Only an error code of 0 counts as success; other results are ignored.
    	if (loginResult.getErrorCode() == 0) {
    		handler.sendEmptyMessage(MSG_ON_LOGIN);
    	}
    }

    @Override
    public void onLogout() {
    }

    @Override
    public void onUserInfoUpdate(int argIndex, Object argValue) {
    }

    class LoadNewInfoTask extends AsyncTask<Void, Void, NewInfoResponse> {

        @Override
        protected NewInfoResponse doInBackground(Void... args) {
            NewInfoRequest request = new NewInfoRequest();
            // Both values are sent as decimal strings, so the first request asks for position "1"
            // and size "15".
            request.setPosition("" + currentPos);
            request.setSize("" + SIZE);
            // Runs on the AsyncTask worker thread; the result, which may be null, goes to
            // onPostExecute on the main thread.
            NewInfoResponse response = request.sendRequest();
            return response;
        }

        @Override
        protected void onPostExecute(NewInfoResponse response) {
            showNewInfoResult(response);
        }

        protected void showNewInfoResult(NewInfoResponse response) {
            if (isDestory) {
                return;
            }

            // The indicator is closed on every outcome, success or failure.
            pullRefreshView.onRefreshComplete();
            if (response != null && response.isSuccess()) {
                emptyMask.setVisibility(View.GONE);
            } else {
                // Only a first-page failure shows text on the mask; a failed later page leaves the
                // list, currentPos and hasMore untouched, so another pull retries the same
                // position.
                if (currentPos == 1) {
                    TextView showText = (TextView) emptyMask.findViewById(PluginResources.ViewIds.common_mask_tips);
                    // A null response or an empty error message falls back to a generic resource
                    // string.
                    if (response == null || TextUtils.isEmpty(response.getErrorMsg())) {
                        failedMsg = getString(PluginResources.StringIds.tm_str_reponse_emtpy);
                    } else {
                        failedMsg = response.getErrorMsg();
                    }
                    showText.setText(failedMsg);
                    isFailed = true;
                }
                super.onPostExecute(response);
                return;
            }

            List<MyNewItem> newInfoList = response.getNewInfoList();
            if (currentPos == 0) {
                adatper.setData(newInfoList);
            } else {
                adatper.addData(newInfoList);
            }
            // Advances by the number of items received; an empty page leaves it unchanged, so the
            // next request repeats the same position.
            currentPos += newInfoList.size();
            hasMore = response.isHasMore();
            // The bottom labels follow hasMore, which also decides whether the next pull-up loads.
            if (!hasMore) {
                processNoMoreListRefresh();
            } else {
                setupPullToRefreshlistView();
            }
            super.onPostExecute(response);
        }
    }

}
