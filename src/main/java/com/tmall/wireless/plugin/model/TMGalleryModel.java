/*
 * Backs a full-screen image pager for an item's pictures. init reads the clicked position, picture
 * URLs, unid and item detail from the launching Intent, rewrites the URLs, binds them to a
 * ViewPager adapter and adds a save-picture action. Page changes update curPos and send
 * MSG_REFRESH_TITLE with a "position/total" string, and savePic writes the current picture from
 * the image pool to storage. onStop and onStart detach and reattach the URLs. onLikeResult reacts
 * to like-manager results with toasts, a dialog or a rebuilt action bar.
 */
package com.tmall.wireless.plugin.model;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.taobao.imagebinder.ImagePoolBinder;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Toast;

import com.taobao.tao.imagepool.ImagePool;
import com.tmall.markupartist.android.widget.ActionBar;
import com.tmall.wireless.common.core.CoreProxy;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.config.AppConfig;
import com.tmall.wireless.plugin.adapter.TMCommonPageViewAdapter;
import com.tmall.wireless.plugin.core.IntentDataHelper;
import com.tmall.wireless.plugin.core.ITMLikeManager;
import com.tmall.wireless.plugin.core.ITMLikeManagerListener;
import com.tmall.wireless.plugin.core.ITMParametersProxy;
import com.tmall.wireless.plugin.core.image.BitmapUtil;
import com.tmall.wireless.plugin.core.helper.ImageUrlUtils;
import com.tmall.wireless.plugin.core.impl.TMAccountManager;
import com.tmall.wireless.plugin.datatype.detail.ItemDetail;
import com.tmall.wireless.plugin.module.TMModel;
import com.tmall.wireless.plugin.ui.widget.TMToast;
import com.tmall.wireless.plugin.ui.widget.dialog.DialogBuilder;
import com.tmall.wireless.plugin.util.PlusAction;

public class TMGalleryModel extends TMModel implements ViewPager.OnPageChangeListener,
        AdapterView.OnItemSelectedListener, ITMLikeManagerListener {

    /**
     * MSG_REFRESH_TITLE carries a title string such as "3/5".
     */
    public final static int MSG_REFRESH_TITLE = 101;
    public static final int MSG_BUY = 102;

    /**
     * Current pager index. It may hold a raw position, so every use reduces it modulo total.
     */
    private int curPos;
    /**
     * Number of pictures, but never below 1, so the modulo in the title and index math never
     * divides by zero.
     */
    private int total;
    private TMCommonPageViewAdapter adapter;
    private ViewPager pageView;
    ActionBar actionbar;
    /**
     * Item id from the detail's base info, or 0 when there is none.
     */
    private long ild;
    private String[] picUrls;

    private ItemDetail detailData;
    private PlusAction rightAction;

    private boolean bLiked = false;
    private ITMLikeManager likeManager;
    private TMAccountManager accountManager;

    private String taokeUnid = null;
    Activity activity;
    private ImagePoolBinder binder;

    /**
     * Takes the account manager from CoreProxy and casts it to TMAccountManager, so the proxy must
     * return that type.
     */
    public TMGalleryModel() {
        accountManager = (TMAccountManager) ((ITMParametersProxy) CoreProxy.getProxy())
                .getAccountManager();
    }

    public boolean isLogin() {
        return accountManager.isLogin();
    }

    @Override
    public void release() {
    }

    /**
     * Must run before the other methods, which use the fields it sets. A missing item detail
     * finishes the activity, but setup still continues and ild falls back to 0. Example: clickpos
     * 2 with five URLs gives total 5 and a first title of "3/5"; with no URLs, total is 1 and the
     * title is "1/1".
     */
    public void init(Activity activity, ImagePoolBinder imagePoolBinder) {
        this.activity = activity;
        binder = imagePoolBinder;
        actionbar = (ActionBar) activity.findViewById(PluginResources.ViewIds.actionbar);
        curPos = activity.getIntent().getIntExtra("clickpos", 0);
        picUrls = activity.getIntent().getStringArrayExtra("picurls");
        taokeUnid = activity.getIntent().getStringExtra("key_intent_unid");
        detailData = (ItemDetail) IntentDataHelper.getData(activity.getIntent(),
                "key_intent_item_info");
        if (detailData == null) {
            activity.finish();
        }
        if (picUrls == null || picUrls.length == 0) {
            total = 1;
        } else {
            total = picUrls.length;
        }
        if (detailData != null && detailData.getBaseInfo() != null) {
            ild = detailData.getBaseInfo().getId();
        } else {
            ild = 0L;
        }
        pageView = (ViewPager) activity.findViewById(PluginResources.ViewIds.big_gallery);
        if (picUrls != null) {
            // Replaces each entry of the Intent's array in place, so the adapter and savePic both
            // use the rewritten URLs.
            for (int i = 0; i < picUrls.length; i++) {
                // 将URL替换为与分辨率相对应的URL
                picUrls[i] = ImageUrlUtils.getBasicResolutionUrl(
                        12,
                        picUrls[i]);
            }
        }
        adapter = new TMCommonPageViewAdapter(activity, R.layout.tm_view_common_image,
                ImageView.ScaleType.FIT_CENTER);
        adapter.setPicUrls(picUrls);
        adapter.setImagePoolBinder(binder);
        pageView.setAdapter(adapter);
        pageView.setClickable(true);
        pageView.setOnTouchListener(new GalleryTouchListener(this));
        pageView.setCurrentItem(curPos);
        pageView.setOnPageChangeListener(this);
        sendMessage(MSG_REFRESH_TITLE, curPos % total + 1 + "/" + total);
        initPlusAction();
    }

    /**
     * Stores the position already reduced modulo total, unlike onPageSelected.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
            long id) {
        curPos = position % total;
        sendMessage(MSG_REFRESH_TITLE, curPos % total + 1 + "/" + total);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    public void onActivityResume() {
    }

    /**
     * Saves only when picUrls has an entry for the current index; otherwise, or when the image
     * pool gives no usable path, a not-downloaded toast is shown. The binder's images are flushed
     * to the cache first, and then the pool maps the URL to a persisted file.
     */
    final void savePic() {
        if (picUrls == null || picUrls.length <= (curPos % total)) {
            TMToast.makeText(activity,
                    activity.getString(PluginResources.StringIds.tm_str_save_not_download),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        String imgUrl = picUrls[curPos % total];
        binder.flushImg2Cache();
        String path = ImagePool.instance().URLtoPersistPath(imgUrl, 2);
        if (path != null && path.length() > 1) {
            // The file name is the text after the last '/', so /a/b/c.jpg gives c.jpg; it is
            // reused to build the file URI for the media scan.
            String name = path.substring(path.lastIndexOf('/') + 1);
            boolean isVirgin = BitmapUtil.savePic(activity, path, name);
            // The media scanner is notified only when BitmapUtil.savePic returns true.
            if (isVirgin) {
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.parse("file://" + BitmapUtil.getSavePicPath() + name));
                activity.sendBroadcast(mediaScanIntent);
            }
        } else {
            TMToast.makeText(activity,
                    activity.getString(PluginResources.StringIds.tm_str_save_not_download),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Rebuilds the action bar's plus actions from scratch, adding the save action unless
     * AppConfig's noSavePic is set; it runs again after each like change.
     */
    private void initPlusAction() {
        actionbar.clearPlusAction();
        if (!AppConfig.getInstance().noSavePic) {
            rightAction = new PlusAction(activity, PluginResources.StringIds.tm_str_option_save_pic,
                    new SavePicClickListener(this));
            actionbar.addPlusAction(rightAction);
        }
    }


    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Keeps the raw position; the title uses it modulo total.
     */
    @Override
    public void onPageSelected(int position) {
        curPos = position;// 记录当前的画廊位置
        sendMessage(MSG_REFRESH_TITLE, curPos % total + 1 + "/" + total);
    }

    /**
     * Closes the action bar's plus bar only while the action bar is visible.
     */
    public void onActivityPause() {
        if (actionbar.getVisibility() == View.VISIBLE) {
            actionbar.dismissPlusBar();
        }
    }

    public ItemDetail getItemDetail() {
        return detailData;
    }

    /**
     * requestType 0 delivers a Boolean like state, while 1 and 2 deliver an Integer code for
     * adding and removing, where 0 means success. When adding, code 2 opens the like-full dialog
     * and any other code shows a failure toast. When removing, any non-zero code shows the failure
     * toast.
     */
    @Override
    public void onLikeResult(int requestType, String requestData, Object resultObject) {

        switch (requestType) {
            case 0: {
                bLiked = (Boolean) resultObject;
                initPlusAction();
                break;
            }
            case 1: {
                int result = (Integer) resultObject;
                switch (result) {
                    case 0: {
                        bLiked = true;
                        initPlusAction();
                        TMToast.makeText(activity,
                                2,
                                activity.getString(PluginResources.StringIds.tm_str_like_add_success),
                                Toast.LENGTH_SHORT)
                                .show();
                        break;
                    }
                    case 2: {
                        showLikeFull();
                        break;
                    }
                    default: {
                        TMToast.makeText(activity,
                                1,
                                activity.getString(PluginResources.StringIds.tm_str_like_add_failed),
                                Toast.LENGTH_SHORT)
                                .show();
                        break;
                    }
                }
                break;
            }
            case 2: {
                int result = (Integer) resultObject;
                switch (result) {
                    case 0: {
                        bLiked = false;
                        initPlusAction();
                        TMToast.makeText(activity, 2,
                                activity.getString(PluginResources.StringIds.tm_str_like_remove_success),
                                Toast.LENGTH_SHORT).show();
                        break;
                    }
                    default: {
                        TMToast.makeText(activity, 1,
                                activity.getString(PluginResources.StringIds.tm_str_like_remove_failed),
                                Toast.LENGTH_SHORT).show();
                        break;
                    }
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Shows a two-button dialog (ok, cancel) whose clicks go to a LikeFullDialogListener built
     * with this model.
     */
    private void showLikeFull() {
        String[] buttonText = { activity.getString(PluginResources.StringIds.tm_str_ok),
                activity.getString(PluginResources.StringIds.tm_str_cancel)
        };
        DialogBuilder builder = new DialogBuilder(activity);
        builder.setTitle(PluginResources.StringIds.tm_str_like_full);
        builder.setMessage(PluginResources.StringIds.tm_str_login_for_add_like);
        builder.setDialogButtons(buttonText, new LikeFullDialogListener(this));
        builder.create().show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        memoryUtilOnStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        memoryUtilOnStop();

    }

    /**
     * While stopped, the adapter's URLs are cleared and the adapter is reset, but only when the
     * pager has children. picUrls itself is kept so that onStart can restore it.
     */
    private void memoryUtilOnStop() {
        if (pageView != null && adapter != null && picUrls != null && picUrls.length > 0
                && pageView.getChildCount() > 0) {
            adapter.setPicUrls(null);
            pageView.setAdapter(adapter);
        }
    }

    /**
     * Restores the URLs, the position and the title after onStop; with no URLs, nothing is reset.
     */
    private void memoryUtilOnStart() {
        if (pageView != null && adapter != null && picUrls != null && picUrls.length > 0) {
            adapter.setPicUrls(picUrls);
            pageView.setAdapter(adapter);
            pageView.setCurrentItem(curPos);
            sendMessage(MSG_REFRESH_TITLE, curPos % total + 1 + "/" + total);
        }
    }
}
