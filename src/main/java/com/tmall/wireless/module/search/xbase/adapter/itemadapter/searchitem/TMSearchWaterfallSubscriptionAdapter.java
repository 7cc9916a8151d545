/*
 * Renders one subscription card in a search-result waterfall list: it shows the model's subscribe
 * keywords and on/off state, and turns taps into login or navigation triggers or a background
 * subscribe/unsubscribe request. The adapter keeps one SubscribeTask. A new task is created only
 * when none exists, or when the last one has finished and the previous flip started at least two
 * animation lengths ago. On success the task writes the result into the model's shared bean, then
 * runs a two-stage 3D flip. The first stage's listener swaps the on/off views and keyword text,
 * then posts the second stage, and preTimeMillseconds, stamped when the first stage starts,
 * throttles taps.
 */
package com.tmall.wireless.module.search.xbase.adapter.itemadapter.searchitem;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;
import android.widget.Toast;

import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.network.NetworkUtil;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.module.search.dataobject.GoodsSearchDataObject;
import com.tmall.wireless.module.search.mtop.TMSearchSubscribeRequest;
import com.tmall.wireless.module.search.mtop.TMSearchSubscribeResponse;
import com.tmall.wireless.module.search.searchResult.ITMSearchResultModel;
import com.tmall.wireless.module.search.ui.TMRotate3dAnimation;
import com.tmall.wireless.module.search.xbase.adapter.itemadapter.BaseItemAdapter;
import com.tmall.wireless.module.search.xbase.beans.TMSearchSubscribeBean;
import com.tmall.wireless.module.search.xutils.userTrack.TMSearchUtUtil;
import com.tmall.wireless.module.search.xutils.userTrack.UtParams;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.ui.widget.ToastUtil;

import java.util.List;
import com.tmall.wireless.plugin.PluginResources;

/**
 * findView must run before bindData, because bindData and the task use the stored views without
 * null checks.
 */
public class TMSearchWaterfallSubscriptionAdapter extends BaseItemAdapter<GoodsSearchDataObject> {


    public View viewAll;

    /**
     * Invalidated in onPostExecute just before a flip starts.
     */
    public View mContainerParent;

    public View mContainer;

    public View mSubscribeNoSelected;

    public View mSubscribeSeleted;

    public TextView mSubscribeKeywordsView;

    /**
     * 上次rotate开始的时间
     */
    private long preTimeMillseconds = 0;
    
    Context context;
    
    ITMSearchResultModel searchResultModel;
    
    /**
     * Receives trigger 112 when the user is not logged in and 210 for a view-all tap while logged
     * in; both pass null data.
     */
    ITMUIEventListener listener;
    
    
    
    public TMSearchWaterfallSubscriptionAdapter(Context context, ITMSearchResultModel searchResultModel, ITMUIEventListener listener) {
        this.context = context;
        this.searchResultModel = searchResultModel;
        this.listener = listener;
    }

    @Override
    public void findView(View container) {
        viewAll = container.findViewById(R.id.view_all_subscribe);
        mContainerParent = container;
        mContainer = container.findViewById(R.id.subscrible_container);
        mSubscribeNoSelected = container.findViewById(R.id.subscrible_off);
        mSubscribeSeleted = container.findViewById(R.id.subscrible_on);
        mSubscribeKeywordsView = (TextView)container.findViewById(R.id.textview_subscible_keywords);
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.tm_search_subscrible_item;
    }

    @Override
    public void bindData(GoodsSearchDataObject itemObject, int position) {
        if (searchResultModel != null && searchResultModel.getDataModel() != null && searchResultModel.getDataModel().subscribeBean != null) { 
            mSubscribeKeywordsView.setText(keyWordsToString(searchResultModel.getDataModel().subscribeBean.subscribeKeys));
        }
            // The click reads the model when it fires, not at bind time, and logs pos 3 before
            // branching on login state.
            viewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TMSearchUtUtil.commitClickEvent("Subscribe", searchResultModel.getDataModel().rn, UtParams.create().putUt("pos", "3"));
                    if (!ProxyHolder.getProxy().getAccountManager().isLogin()) {
                        listener.onTrigger(112, null);
                    }else {
                        listener.onTrigger(210, null);
                    }
                }
            });
            // A missing bean or a false status shows the off view.
            if (searchResultModel != null && searchResultModel.getDataModel().subscribeBean != null 
                    && searchResultModel.getDataModel().subscribeBean.subscribeStatus) {
                mSubscribeNoSelected.setVisibility(View.GONE);
                mSubscribeSeleted.setVisibility(View.VISIBLE);
            } else {
                mSubscribeNoSelected.setVisibility(View.VISIBLE);
                mSubscribeSeleted.setVisibility(View.GONE);
            }
            // Checks run in order: network first, then login, then serialization, so an offline
            // tap only shows a toast.
            mContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NetworkUtil.isNetworkConnected(context)) {
                        ToastUtil.makeText(context, context.getString(
                                PluginResources.StringIds.tm_str_network_err), Toast.LENGTH_LONG).show();
                    } else if (!ProxyHolder.getProxy().getAccountManager().isLogin()) {
                        listener.onTrigger(112, null);
                    } else if (searchResultModel != null && searchResultModel.getDataModel().subscribeBean != null && serializeTask(v)) {
                        sendSta();
                        if (searchResultModel != null) {
                            // Passes the bean and the inverted status, so a subscribed card (true)
                            // sends false and the task issues a remove request.
                            mSubscribeTask.execute(searchResultModel.getDataModel().subscribeBean, (!searchResultModel.getDataModel().subscribeBean.subscribeStatus));
                        }
                    }
                }

                // Returns true only after storing a fresh task. Null gives a new task; a finished
                // task within 400 ms of the last flip start is rejected; a finished task otherwise
                // is replaced; a running task is rejected. Example: a flip starts at 1000 ms and a
                // tap comes at 1300 ms; 300 < 400, so the tap returns false.
                private boolean serializeTask(View v) {
                    if(null == mSubscribeTask) {
                        mSubscribeTask = new SubscribeTask(v);
                        return true;
                    }
                    if(mSubscribeTask.isFinished()) {
                        if(checkIfWithinTime()) {
                            return false;
                        }
                        mSubscribeTask.cancel(true);
                        // An AsyncTask can execute only once, so every request needs a new
                        // instance.
                        mSubscribeTask = new SubscribeTask(v);
                        return true;
                    }
                    return false;
                }

                // Reads the status before the task changes it: pos 2 when currently subscribed
                // (tap will unsubscribe), pos 1 otherwise.
                private void sendSta() {
                    if (searchResultModel != null)  {
                        if (searchResultModel.getDataModel().subscribeBean.subscribeStatus) {
                            TMSearchUtUtil.commitClickEvent("Subscribe", searchResultModel.getDataModel().rn, UtParams.create().putUt("pos", "2"));
                        } else {
                            TMSearchUtUtil.commitClickEvent("Subscribe", searchResultModel.getDataModel().rn, UtParams.create().putUt("pos", "1"));
                        }
                    }
                }
            });
    }

    /**
     * Joins keys after the prefix, each with a trailing space; a null list yields only the prefix.
     * Example: ["a","b"] gives "关键词: a b ".
     */
    private String keyWordsToString(List<String> keys) {
        StringBuilder strBld = new StringBuilder();
        strBld.append("关键词: ");
        if (keys != null) {
            for (String str : keys) {
                strBld.append(str+" ");
            }
        }
        return strBld.toString();
    }
    
    /**
     * Shared by both flip stages as the same TMRotate3dAnimation argument.
     */
    public static final float DEPTH = 310.0f;
    
    
    
    
    
    /**
     * 每段rotate动画的时长
     */
    private static long TIME_DELAY = 200l;
    
    /**
     * At most one task is held; only serializeTask assigns it.
     */
    SubscribeTask mSubscribeTask;
    /**
     * TIME_DELAY<<1 is 400 ms, the length of both flip stages together. Returns true while less
     * than that has passed since the first stage last started; with preTimeMillseconds still 0 it
     * returns false.
     */
    final boolean checkIfWithinTime() {
        if(System.currentTimeMillis() - preTimeMillseconds < (TIME_DELAY<<1)) {
            return true;
        }
        return false;
    }
    
    
    
    /**
     * Second flip stage: turns the view from 270 to 360 degrees around its centre, decelerating,
     * and keeps the final frame.
     */
    private static final class SwapViews implements Runnable {
        View mView;

        public SwapViews(View v) {
            mView = v;
        }

        public void run() {
            // The centre is taken when the posted runnable runs, using the view's size at that
            // moment.
            final float centerX = mView.getWidth() / 2.0f;
            final float centerY = mView.getHeight() / 2.0f;
            final TMRotate3dAnimation rotation =
                    new TMRotate3dAnimation(270, 360, centerX, centerY, DEPTH, false);
            rotation.setDuration(TIME_DELAY);
            rotation.setFillAfter(true);
            rotation.setInterpolator(new DecelerateInterpolator());

            mView.startAnimation(rotation);

        }

    }

    /**
     * Listens to the first flip stage, which stamps the throttle time and hands over to SwapViews
     * once the view is edge-on.
     */
    private final class DisplayNextView implements Animation.AnimationListener {
        private View mView;

        private SwapViews mSwaper;

        public DisplayNextView(View v) {
            mView = v;
            mSwaper = new SwapViews(v);
        }

        public void onAnimationStart(Animation animation) {
            // This timestamp is what checkIfWithinTime compares against.
            preTimeMillseconds = System.currentTimeMillis();
        }

        public void onAnimationEnd(Animation animation) {
            // onPostExecute updated the bean's status before this animation began, so this shows
            // the new state.
            if(searchResultModel != null && searchResultModel.getDataModel().subscribeBean.subscribeStatus) {
                mSubscribeNoSelected.setVisibility(View.GONE);
                mSubscribeSeleted.setVisibility(View.VISIBLE);
            } else {
                mSubscribeNoSelected.setVisibility(View.VISIBLE);
                mSubscribeSeleted.setVisibility(View.GONE);
            }
            if(searchResultModel != null) {
                mSubscribeKeywordsView.setText(keyWordsToString(searchResultModel.getDataModel().subscribeBean.subscribeKeys));
                // Posting puts the second stage on the view's message queue, so it starts after
                // this callback returns.
                mView.post(mSwaper);
            }
        }

        public void onAnimationRepeat(Animation animation) {
        }

    }
    
    /**
     * Takes [bean, Boolean target status]; returns null when offline or given fewer than two
     * arguments.
     */
    class SubscribeTask extends AsyncTask<Object, Integer, TMSearchSubscribeResponse> {
        private View mView;
        /**
         * Set only in onPostExecute; until then serializeTask rejects further taps.
         */
        private boolean mIsFinished = false;
        private boolean state;
        private TMSearchSubscribeBean mBean;
        
        public SubscribeTask(View v) {
            mView = v;
        }
        public boolean isFinished() {
            return mIsFinished;
        }
        @Override
        protected TMSearchSubscribeResponse doInBackground(Object... objs) {
            TMSearchSubscribeResponse result = null;
            if(NetworkUtil.isNetworkConnected(context) && objs.length >= 2) {
                mBean = (TMSearchSubscribeBean)objs[0];
                TMSearchSubscribeRequest request = null;
                // True sends the add-by-keys request and false sends remove; state keeps the
                // choice for onPostExecute.
                if((Boolean)objs[1]) {
                    state = true;
                    request = new TMSearchSubscribeRequest("mtop.tmall.SubscribeService.addSubscribeByKeysNew", mBean);
                } else {
                    state = false;
                    request = new TMSearchSubscribeRequest("mtop.tmall.SubscribeService.removeSubscribe", mBean);
                }
                result = request.sendRequest();
            }
            return result;
        }
        @Override
        protected void onPostExecute(TMSearchSubscribeResponse result) {
            // Marked first so that error paths still let the next tap through.
            mIsFinished = true;
            // Null comes from being offline in doInBackground or from sendRequest returning null;
            // both show the network error toast.
            if (result == null) {
                ToastUtil.makeText(context, context.getString(
                        PluginResources.StringIds.tm_str_network_err), Toast.LENGTH_LONG).show();
            } else {
                if(!result.isSuccess()) {
                    String errorMsg = result.getErrorMsg();
                    // A failed response without a message shows no toast.
                    if (errorMsg != null) {
                        ToastUtil.makeText(context, errorMsg, Toast.LENGTH_LONG).show();
                    }
                } else {
                    TMSearchSubscribeResponse.SubscribeResult rst = result.getResultBean();
                    // Copies the server's id and keys into the shared bean only when a result body
                    // exists; the status at 283 is set either way.
                    if(null != rst && null != rst.result) {
                        TMSearchSubscribeResponse.SubscribeDO subscribeDO = rst.result;
                        mBean.id = subscribeDO.id;
                        mBean.subscribeKeys = subscribeDO.subscribeKeys;
                    }
                    mBean.subscribeStatus = state;
                    final float centerX = mView.getWidth() / 2.0f;
                    final float centerY = mView.getHeight() / 2.0f;
                    // First stage: 0 to 90 degrees, accelerating, ending edge-on so the view swap
                    // is hidden.
                    final TMRotate3dAnimation rotation =
                            new TMRotate3dAnimation(0, 90, centerX, centerY, DEPTH, true);
                    rotation.setDuration(TIME_DELAY);
                    rotation.setFillAfter(true);
                    rotation.setInterpolator(new AccelerateInterpolator());
                    rotation.setAnimationListener(new DisplayNextView(mView));

                    // Clears any fill-after left by the previous flip before the new rotation
                    // starts.
                    mView.clearAnimation();
                    mContainerParent.invalidate();
                    mView.startAnimation(rotation);
                }
            }
        }
        
    }
    
}
