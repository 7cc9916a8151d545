/*
 * Builds the expanded grow-need screen for the host activity. init reads a MotherBabyInfo from the
 * intent, sets the title, fills the baby summary cell and attaches a grid adapter. It then starts
 * VipItemsLoader to fetch the VIP item list off the main thread. A progress dialog shows while the
 * request runs, and the result either fills the adapter or shows a failure toast. A tap on a grid
 * cell calls this model's onTrigger, which forwards the item id as a message to the activity.
 */
package com.tmall.wireless.plugin.module.motherbaby;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.taobao.imagebinder.ImagePoolBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.tmall.markupartist.android.widget.ActionBar;
import com.tmall.wireless.common.datatype.TriggerResult;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.core.IntentDataHelper;
import com.tmall.wireless.plugin.core.helper.ImageUrlUtils;
import com.tmall.wireless.plugin.datatype.motherbaby.BabyGender;
import com.tmall.wireless.plugin.datatype.motherbaby.MotherBabyInfo;
import com.tmall.wireless.plugin.datatype.motherbaby.VipItem;
import com.tmall.wireless.plugin.module.TMActivity;
import com.tmall.wireless.plugin.module.TMModel;
import com.tmall.wireless.plugin.network.api.motherbaby.VipItemsRequest;
import com.tmall.wireless.plugin.network.api.motherbaby.VipItemsResponse;
import com.tmall.wireless.plugin.ui.widget.TMToast;

import java.util.List;

/**
 * 更多宝贝生长需要模块，宝贝汇列表展示，单项“需要”单独详情展示 模块负责封装此模块的数据获取和初始化逻辑
 * 
 */
public class TMMotherBabyGrowNeedExpandModel extends TMModel implements ITMUIEventListener {

    /**
     * Hash of the class name, passed with CLASS_NAME to BinderConfig in the constructor.
     */
    private final static int CLASS_HASH_ID = TMMotherBabyGrowNeedExpandModel.class.getName().hashCode();
    private final static String CLASS_NAME = TMMotherBabyGrowNeedExpandModel.class.getName();

    private TMActivity activity;
    /**
     * Created on first use by showProgressDialog and reused after that; dismissed and cleared in
     * onDestroy.
     */
    private ProgressDialog progressDialog;
    private MotherBabyInfo babyInfo;

    protected LayoutInflater inflater;
    protected ImagePoolBinder binder;

    private ActionBar actionBar;

    private View babyInfoCell;
    private ImageView babyPhoto;
    private TextView ageDesc;
    private TextView bodyHeight;
    private TextView bodyWeight;
    private TextView tripDesc;
    private GridView gridView;
    private TMMotherBabyForVipAdapter vipAdapter;

    /**
     * Event id given to the grid adapter and received back in onTrigger; the activity's
     * handleMessageDelegate matches the same value.
     */
    public static final int MSG_GROW_NEED_ITEM_TRIGGER = 101;

    public TMMotherBabyGrowNeedExpandModel(TMActivity act) {
        super(act, new BinderConfig(CLASS_HASH_ID, CLASS_NAME, 1, 2));
        activity = act;
        inflater = activity.getLayoutInflater();
        // Used for the baby photo; init also gives the result of getDefaultBinder to the grid
        // adapter.
        binder = getDefaultBinder();
    }

    /**
     * Writes the text through the support action bar, not through the TMActionBar kept in
     * actionBar.
     */
    public void initTitle(String title) {
        activity.getSupportActionBar().setTitle(title);
    }

    public void init() {
        // The name is read only when the intent carries a MotherBabyInfo; otherwise
        // updateBabyInfo shows a toast and finishes.
        babyInfo = (MotherBabyInfo) IntentDataHelper.getData(activity.getIntent());
        actionBar = activity.getTMActionBar();
        String name = babyInfo != null ? babyInfo.getBaby().getName() : null;
        // A name such as Tom gives Tom followed by the title string; an empty or null name gives
        // the title string alone.
        initTitle(!TextUtils.isEmpty(name) ? name + activity.getString(PluginResources.StringIds.mother_baby_grow_need_actionbar_title)
                : activity.getString(PluginResources.StringIds.mother_baby_grow_need_actionbar_title));

        // These lookups need the layout that the activity set before calling init.
        babyInfoCell = activity.findViewById(R.id.baby_info_cell);
        babyPhoto = (ImageView) babyInfoCell.findViewById(R.id.baby_photo);
        ageDesc = (TextView) babyInfoCell.findViewById(R.id.age_desc);
        bodyHeight = (TextView)babyInfoCell.findViewById(R.id.baby_info_body_height);
        bodyWeight = (TextView)babyInfoCell.findViewById(R.id.baby_info_body_weight);
        tripDesc = (TextView) babyInfoCell.findViewById(R.id.baby_trip_desc);
        
        // Runs after the views are found, since it writes into them.
        updateBabyInfo();

        gridView = (GridView) activity.findViewById(R.id.gridView1);
        // Passing this as the listener sends cell taps to onTrigger below.
        vipAdapter = new TMMotherBabyForVipAdapter(activity, getDefaultBinder(), MSG_GROW_NEED_ITEM_TRIGGER, this);
        gridView.setAdapter(vipAdapter);
        
        VipItemsLoader loader = new VipItemsLoader();
        // Started after the adapter exists, because the result is written into vipAdapter.
        loader.execute();
    }

    private void updateBabyInfo() {
        // Shows a baby only when one has joined; otherwise it shows a toast and finishes the
        // activity.
        if(babyInfo != null && babyInfo.isJoin()) {
            String url = ImageUrlUtils.getBasicResolutionUrl(12, babyInfo.getBaby().getAvatarUrl());
            // With no avatar URL a stock picture is chosen by gender: the boy picture for
            // GENDER_BOY and the girl picture for any other value.
            if (TextUtils.isEmpty(url)) {
                if (BabyGender.GENDER_BOY == babyInfo.getBaby().getGender()) {
                    babyPhoto.setImageResource(R.drawable.tm_mother_baby_boy);
                } else {
                    babyPhoto.setImageResource(R.drawable.tm_mother_baby_girl);
                }
            } else {
                binder.setImageDrawable(url, babyPhoto);
            }
            
            // Name and age detail joined by a comma: a name Tom and an age detail X give Tom,X.
            String desc = babyInfo.getBaby().getName() + "," + babyInfo.getBaby().getAgeDetail();
            ageDesc.setText(desc);
            bodyHeight.setText(babyInfo.getTip().getHeightRange());
            bodyWeight.setText(babyInfo.getTip().getWeightRange());
            tripDesc.setText(babyInfo.getTip().getTip());
        } else {
            TMToast.makeText(activity, PluginResources.StringIds.mother_baby_no_join_baby_plan, Toast.LENGTH_SHORT).show();
            activity.finish();
        }
    }

    @Override
    public void release() {

    }

    /**
     * onPreExecute and onPostExecute run on the main thread, so the dialog and adapter are only
     * touched there; doInBackground sends the request on a worker thread.
     */
    private class VipItemsLoader extends AsyncTask<Void, Void, VipItemsResponse> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog();
        }

        @Override
        protected VipItemsResponse doInBackground(Void... params) {

            // The response is passed on unchanged to onPostExecute, including when it is null.
            VipItemsResponse response = new VipItemsRequest().sendRequest();
            return response;
        }

        @Override
        protected void onPostExecute(VipItemsResponse result) {
            showVipItems(result);
        }

        protected void showVipItems(VipItemsResponse response) {
            // The dialog is closed first, whether the request worked or not.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            // A null response and one whose isSuccess is false lead to the same toast; on success
            // the list goes to setData, which refreshes only for a different list.
            if (response != null && response.isSuccess()) {
                vipAdapter.setData(response.getForVip().getItemList());
            } else {
                TMToast.makeText(activity, 1, "获取更多专享失败", Toast.LENGTH_SHORT)
                        .show();
            }

        }
    }

    /**
     * Uses the same cell layout and binding as the grow-need adapter, but for VipItem data and
     * with no cap on the count.
     */
    private class TMMotherBabyForVipAdapter extends BaseAdapter {

        private Context ctx;
        private ITMUIEventListener listener;
        private LayoutInflater inflater;
        private List<VipItem> data;
        private ImagePoolBinder binder;
        private int showDetailEvent;

        public TMMotherBabyForVipAdapter(Context context, ImagePoolBinder binder, int event, ITMUIEventListener l) {
            ctx = context;
            this.binder = binder;
            listener = l;
            showDetailEvent = event;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        /**
         * Reference comparison: the same list passed twice does not notify the grid.
         */
        public void setData(List<VipItem> d) {
            if (data != d) {
                data = d;
                notifyDataSetChanged();
            }
        }

        @Override
        public int getCount() {
            return data != null ? data.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return data != null ? data.get(position) : position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            VipViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.tm_view_mother_baby_grow_need_item, null);
                holder = new VipViewHolder();
                holder.icon = (ImageView) convertView.findViewById(R.id.item_icon);
                holder.price = (TextView) convertView.findViewById(R.id.item_price);
                holder.fullPriceTxt = (TextView) convertView.findViewById(R.id.item_full_price_txt);
                holder.fullPriceDiscount = (TextView) convertView.findViewById(R.id.item_full_price_discount);
                convertView.setTag(holder);
            } else {
                holder = (VipViewHolder) convertView.getTag();
            }

            VipItem item = data.get(position);
            String url = ImageUrlUtils.getBasicResolutionUrl(12, item.getPicUrl());
            binder.setImageDrawable(url, holder.icon);

            String price = "";
            price = "\uffe5" + String.valueOf(item.getDiscountPrice());
            holder.price.setText(price);

            price = "\uffe5" + String.valueOf(item.getItemPrice());
            holder.fullPriceTxt.setText(price);
            holder.fullPriceTxt.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            holder.fullPriceDiscount.setText(item.getDiscountRate() + "折");

            // Each binding gets a new listener holding this item's id, so recycled cells report
            // the item they now show.
            convertView.setOnClickListener(new VipItemClickListener(item.getItemId()));

            return convertView;
        }

        private class VipViewHolder {
            public ImageView icon;
            public TextView price;
            public TextView fullPriceTxt;
            public TextView fullPriceDiscount;
        }

        /**
         * Sends the id, boxed as a Long, to the outer model's onTrigger through the adapter's
         * listener.
         */
        private class VipItemClickListener implements OnClickListener {
            private long itemId;

            public VipItemClickListener(long id) {
                itemId = id;
            }

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTrigger(showDetailEvent, itemId);
                }
            }

        }

    }

    @Override
    public TriggerResult onTrigger(int event, Object eventArg) {
        // Only the item event is forwarded as a message carrying the item id; every event returns
        // SUCCESS_RESULT, whether it was forwarded or not.
        if (MSG_GROW_NEED_ITEM_TRIGGER == event) {
            sendMessage(MSG_GROW_NEED_ITEM_TRIGGER, eventArg);
        }

        return TriggerResult.SUCCESS_RESULT;
    }

    /**
     * Show a blocking progress dialog.
     */
    private void showProgressDialog() {
        if (progressDialog == null) {
            // When the activity is embedded in a parent activity, the dialog is built on the
            // parent.
            if (activity.getParent() != null) {
                progressDialog = new ProgressDialog(activity.getParent());
            } else {
                progressDialog = new ProgressDialog(activity);
            }
        }
        // Back can cancel the dialog but a touch outside cannot; cancelling it does not stop the
        // loader, whose result is still applied.
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(activity.getString(PluginResources.StringIds.tm_str_pls_wait));
        // Shown only when not already visible, so a second call does not show it twice.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy and then cleared, so a later showProgressDialog builds
        // a new one.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }

        super.onDestroy();
    }
}
