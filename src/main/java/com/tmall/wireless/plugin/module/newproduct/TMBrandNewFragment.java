/*
 * Shows a header image above a pull-to-refresh list of brand items, paged through an AsyncTask.
 * onCreate starts the first request. Each pull from the end asks for the next SIZE items from
 * currentPos. handleResult runs on the main thread and appends results to the adapter. It also
 * moves the offset, switches the pull labels between "more" and "no more", and on a first-page
 * failure shows a message on a mask. That state lives in fields, so a view built again by
 * onCreateView restores the mask state from currentPos, isFailed and failedMsg.
 */
package com.tmall.wireless.plugin.module.newproduct;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.taobao.imagebinder.ImagePoolBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.ListView;
import android.widget.TextView;

import com.tmall.handmark.pulltorefresh.library.PullToRefreshBase;
import com.tmall.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.tmall.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.tmall.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tmall.wireless.common.core.CoreProxy;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.datatype.BrandNewItem;
import com.tmall.wireless.plugin.module.TMFragmentActivity;
import com.tmall.wireless.plugin.module.TMModel;
import com.tmall.wireless.plugin.network.brandnew.BrandNewRequest;
import com.tmall.wireless.plugin.network.brandnew.BrandNewResponse;

import java.util.List;

public class TMBrandNewFragment extends Fragment implements
		OnRefreshListener2<ListView> {

	private static final String TAG = "TMBrandNewFragment";
	/**
	 * Page size sent with every request.
	 */
	private static final int SIZE = 10;

	private ImagePoolBinder binder;
	private TMModel model;
	private ImageView headerView;

	private TMBrandNewAdapter adatper;
	/**
	 * Offset sent as the request position; it starts at 1 and grows by the number of items
	 * received. A value of 1 is also the test for "nothing loaded yet". After a first page of 10
	 * items it becomes 11.
	 */
	private int currentPos = 1;
	private PullToRefreshListView pullRefreshView;
	ListView listView;

	/**
	 * Taken from the last successful response; it gates pull-up loading and picks the end labels.
	 */
	private boolean hasMore;
	private View emptyMask;
	// 新品页面失败提示
	private String failedMsg;

	/**
	 * Set in onDestroy; handleResult returns at once when it is set, so a late response touches no
	 * views.
	 */
	private boolean isDestory;

	/**
	 * Set only when the first page fails; it lets a pull-up retry and lets onCreateView show
	 * failedMsg again.
	 */
	private boolean isFailed;

	public TMBrandNewFragment() {
		super();
	}

	/**
	 * Fields set here are not restored if the system recreates the fragment through the
	 * no-argument constructor; such a fragment takes its host's in onCreateView.
	 */
	public TMBrandNewFragment(ImagePoolBinder binder, TMModel model) {
		this.binder = binder;
		this.model = model;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// onPostExecute runs on the main thread, so the result can be handled only after onCreate
		// has returned and the adapter exists.
		new LoadBrandNewTask().execute();
		adatper = new TMBrandNewAdapter(getActivity(), binder, model);
		headerView = getHeaderView();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		final View view = inflater.inflate(R.layout.tm_view_brand_new, null);

		pullRefreshView = (PullToRefreshListView) view
				.findViewById(R.id.brand_new_list);
		setupPullToRefreshlistView();

		pullRefreshView.setOnRefreshListener(this);
		listView = pullRefreshView.getRefreshableView();
		
		// The header is added before setAdapter, which older ListView versions require.
		listView.addHeaderView(headerView);

		// Only pulling from the end is enabled; that is the path that loads further pages.
		pullRefreshView.setMode(Mode.PULL_FROM_END);
		// Rebuilt by the system through the empty constructor: the host's binder and model, which
		// exist once the host's onCreate has run.
		if (model == null) {
			// The host's model and its default binder replace the missing ones. A new adapter is
			// built with them, since the one from onCreate got nulls.
			model = (TMModel) ((TMFragmentActivity) getActivity()).getModel();
			binder = model.getDefaultBinder();
			adatper = new TMBrandNewAdapter(getActivity(), binder, model);
		}
		pullRefreshView.getRefreshableView().setAdapter(adatper);

		emptyMask = view.findViewById(PluginResources.ViewIds.common_mask);
		// 已加载过数据则隐藏遮罩，首页加载失败时显示失败提示
		if (currentPos != 1) {
			emptyMask.setVisibility(View.GONE);
		} else if (isFailed) {
			((TextView) emptyMask.findViewById(PluginResources.ViewIds.common_mask_tips))
					.setText(failedMsg);
		}

		view.findViewById(R.id.arrow).setOnClickListener(
				new ArrowClickListener(this));

		return view;
	}

	private ImageView getHeaderView() {
		ImageView imageView = new ImageView(getActivity());
		// 图片尺寸，H/D=138/480
		int width = CoreProxy.getProxy().getDeviceInfoProvider()
				.getScreenWidth();
		// Keeps a 138:480 height to width ratio; a 720 px screen gives a 207 px tall header.
		int height = (int) (138.0f * width / 480);
		android.widget.AbsListView.LayoutParams params = new AbsListView.LayoutParams(
				width, height);
		imageView.setLayoutParams(params);
		imageView.setScaleType(ScaleType.CENTER_CROP);
		imageView.setImageResource(R.drawable.tm_brand_new);
		return imageView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		isDestory = true;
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
		pullRefreshView
				.setPullLabel(
						getResources()
								.getString(
										PluginResources.StringIds.tm_str_personal_center_pulldown_refresh_hint),
						Mode.PULL_FROM_START);
		pullRefreshView
				.setReleaseLabel(
						getResources()
								.getString(
										PluginResources.StringIds.tm_str_scan_barcode_result_pullup_refresh),
						Mode.PULL_FROM_START);
		pullRefreshView.setRefreshingLabel(getResources().getString(
				PluginResources.StringIds.tm_str_search_load_progress));

		pullRefreshView.setPullLabel(getResources().getString(
				PluginResources.StringIds.tm_str_scan_barcode_result_pullup_text),
				Mode.PULL_FROM_END);
		pullRefreshView
				.setReleaseLabel(
						getResources()
								.getString(
										PluginResources.StringIds.tm_str_scan_barcode_result_pullup_refresh),
						Mode.PULL_FROM_END);
	}

	/**
	 * Both end labels switch to the "no more" text. setupPullToRefreshlistView puts the normal
	 * labels back if a later response has more.
	 */
	private void processNoMoreListRefresh() {

		pullRefreshView.setPullLabel(getResources().getString(
				PluginResources.StringIds.tm_str_personal_center_nomore), Mode.PULL_FROM_END);
		pullRefreshView.setReleaseLabel(getResources().getString(
				PluginResources.StringIds.tm_str_personal_center_nomore), Mode.PULL_FROM_END);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Loads only while nothing has been loaded yet; otherwise it just ends the refresh
		// indicator.
		if (currentPos == 1) {
			new LoadBrandNewTask().execute();
		}
		else {
			refreshView.onRefreshComplete();
		}
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// && binds before ||, so this loads the next page when hasMore, or retries when the first
		// page failed.
		if (hasMore || isFailed && currentPos == 1) {
			new LoadBrandNewTask().execute();
		} else {
			// 刷新完成
			refreshView.onRefreshComplete();
		}
	}

	/**
	 * Each run sends one request of SIZE items from the current offset in the background and hands
	 * the response to handleResult.
	 */
	private class LoadBrandNewTask extends
			AsyncTask<Void, Integer, BrandNewResponse> {

		@Override
		protected void onPostExecute(BrandNewResponse result) {
			handleResult(result);
		}

		protected BrandNewResponse requestBrandNewList(Void... params) {
			BrandNewRequest request = new BrandNewRequest();
			// currentPos is read when the request is built, not when the task is created.
			request.setPosition(currentPos);
			request.setSize(SIZE);
			return request.sendRequest();
		}

		@Override
		protected BrandNewResponse doInBackground(Void... params) {
			return requestBrandNewList(params);
		}

		protected void handleResult(BrandNewResponse result) {
			if (isDestory) {
				return;
			}
			// The indicator is stopped first, for success and failure alike.
			pullRefreshView.onRefreshComplete();
			if (result != null && result.isSuccess()) {
				emptyMask.setVisibility(View.GONE);
				
				List<BrandNewItem> content = result.getBrandNewInfoList();

				adatper.addData(content);
				// The offset moves by the number of items actually received; 1 plus 10 gives 11.
				currentPos = currentPos + content.size();

				hasMore = result.isHasMore();

				// 设置是否加载下一页
				if (hasMore) {
					setupPullToRefreshlistView();
				} else {
					processNoMoreListRefresh();
				}

			} else if (currentPos == 1) {
				TextView emptyText = (TextView) emptyMask
						.findViewById(PluginResources.ViewIds.common_mask_tips);
				// Falls back to a generic resource string when there is no response or it carries
				// no message.
				if (result == null || TextUtils.isEmpty(result.getErrorMsg())) {
					failedMsg = getString(PluginResources.StringIds.tm_str_reponse_emtpy);
				} else {
					failedMsg = result.getErrorMsg();
				}
				emptyText.setText(failedMsg);
				isFailed = true;
			}
			super.onPostExecute(result);
		}
	}

}
