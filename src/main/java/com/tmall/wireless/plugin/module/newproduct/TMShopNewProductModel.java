package com.tmall.wireless.plugin.module.newproduct;

import android.os.AsyncTask;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.module.TMActivity;
import com.tmall.wireless.plugin.module.TMModel;
import com.tmall.wireless.plugin.network.brandnew.ShopNewProductRequest;
import com.tmall.wireless.plugin.network.brandnew.ShopNewProductResponse;

/**
 * The new products of one shop (seller id in the model data "key_intent_seller_id"), two to a
 * row, loading the next page when the list is scrolled to its end.
 */
public class TMShopNewProductModel extends TMModel implements AbsListView.OnScrollListener {

    public static final int MSG_GOTO_ITEMDETAIL = 65281;

    private TMShopNewProductAdapter adapter;
    private TextView emptyView;
    private int page = 1;
    private boolean hasMore = true;
    private boolean loading;

    public TMShopNewProductModel(TMActivity activity) {
        super(activity, new BinderConfig(1105, "shopnewproduct", 1, 2));
    }

    public void init() {
        // No layout of its own: a list over an empty-state text.
        FrameLayout root = new FrameLayout(activity);
        ListView listView = new ListView(activity);
        listView.setDivider(null);
        root.addView(listView);
        emptyView = new TextView(activity);
        emptyView.setText(PluginResources.StringIds.tm_str_reponse_emtpy);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setVisibility(View.GONE);
        root.addView(emptyView);
        activity.setContentView(root);
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setTitle(R.string.tm_search_tab_title_new_product);
        }
        adapter = new TMShopNewProductAdapter(activity, getDefaultBinder(), this);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        loadPage();
    }

    private void loadPage() {
        loading = true;
        new LoadTask().execute((String) get("key_intent_seller_id", ""));
    }

    @Override
    public void release() {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (!loading && hasMore && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
            loadPage();
        }
    }

    private class LoadTask extends AsyncTask<String, Void, ShopNewProductResponse> {

        @Override
        protected ShopNewProductResponse doInBackground(String... params) {
            ShopNewProductRequest request = new ShopNewProductRequest();
            request.setSellerId(params[0]);
            request.setPage(page);
            return request.sendRequest();
        }

        @Override
        protected void onPostExecute(ShopNewProductResponse response) {
            loading = false;
            if (activity == null || activity.isDestroy()) {
                return;
            }
            if (response != null && response.isSuccess() && response.getShopProductData() != null) {
                page++;
                hasMore = response.getShopProductData().hasMore;
                adapter.addProductItemList(response.getShopProductData().items);
            } else {
                hasMore = false;
            }
            emptyView.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
