/*
 * A container that shows one of three states: an animated loading image, an empty message, or an
 * error message with an optional reload button. It starts GONE. The showLoading methods queue a
 * message through LoadingHandler, which later calls innerShowLoading. dismiss hides the view and
 * drops pending messages, so dismissing before the delay elapses means loading never appears. The
 * empty and error views inflate the same layout, replacing the current children. In auto mode,
 * onAttachedToWindow re-shows the state recorded through setViewType.
 */
package com.tmall.wireless.mui.component.loadingview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tmall.wireless.mui.TMIconFontTextView;
import com.tmall.wireless.plugin.R;

/**
 * @attr ref R.styleable#TMFlexibleLoadingView_lv_bgColor
 * @attr ref R.styleable#TMFlexibleLoadingView_lv_type
 * @attr ref R.styleable#TMFlexibleLoadingView_lv_autoMode
 */
public class TMFlexibleLoadingView extends RelativeLayout {
    public static final String TAG = TMFlexibleLoadingView.class.getName();
    public static final int LOADING_STYLE_CAT = 0;
    public static final int LOADING_STYLE_CAT_WITH_BG = 1;
    public static final int LOADING_STYLE_ITEM = 2;
    /**
     * Current loading style, read from XML and overwritten by innerShowLoading whenever it builds
     * a new image.
     */
    private int mLoadType;
    /**
     * 是否在onAttachedToWindow中按mViewType自动恢复显示，缺省值为false
     */
    private boolean mAutoMode;
    private int mbgColor;
    /**
     * LoadingHandler tests for the literal 1, so the two values must stay equal.
     */
    private final int MSG_SHOW_LOADINGVIEW = 1;
    private Handler uiHandler;
    /**
     * Each constructor overwrites this through initDelayTime: 800 ms on Wi-Fi, 0 otherwise.
     */
    private int DEFAULT_DELAYTIME = 500;

    /**
     * 记录下界面的状态，以便再次进入界面的时候使用
     */
    public static final int VIEW_TYPE_LOADING = 0;
    public static final int VIEW_TYPE_EMPTY = 1;
    public static final int VIEW_TYPE_ERROR = 2;
    /**
     * The show methods never change this, so callers must call setViewType for auto mode to
     * restore the right state.
     */
    private int mViewType = VIEW_TYPE_LOADING;
    /**
     * While true, the next innerShowLoading rebuilds its image even if the style is unchanged. The
     * error and empty views set it back because they replace the children.
     */
    private boolean mIsFristLoading = true;
    private OnClickListener mErrorViewClickListener;

    public TMFlexibleLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The handler uses the looper of the constructing thread, so its messages run there.
        uiHandler = new LoadingHandler(this);
        initView(context, attrs);
        initDelayTime(context);
    }

    public TMFlexibleLoadingView(Context context) {
        super(context);
        uiHandler = new LoadingHandler(this);
        initView(context, null);
        initDelayTime(context);
    }

    public TMFlexibleLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        uiHandler = new LoadingHandler(this);
        initView(context, attrs);
        initDelayTime(context);
    }

    private void initView(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typeArray = context.obtainStyledAttributes(attrs, R.styleable.TMFlexibleLoadingView);
            mbgColor = typeArray.getColor(R.styleable.TMFlexibleLoadingView_lv_bgColor,
                    getResources().getColor(android.R.color.transparent));
            // Not range-checked here; an out-of-range value makes later default-style calls to
            // innerShowLoading do nothing.
            mLoadType = typeArray.getInteger(R.styleable.TMFlexibleLoadingView_lv_type, LOADING_STYLE_CAT);
            mAutoMode = typeArray.getBoolean(R.styleable.TMFlexibleLoadingView_lv_autoMode, false);
        } else {
            mbgColor = getResources().getColor(android.R.color.transparent);
            mLoadType = LOADING_STYLE_CAT;
            mAutoMode = false;
        }
        setBackgroundColor(mbgColor);
        // 开始的状态先隐藏
        setVisibility(GONE);
    }

    /**
     * through handler delay given by delayTime
     *
     * @param delayTime 延时毫秒数
     */
    public void showLoadingDelay(int delayTime) {
        showLoadingDelay(mLoadType, delayTime);
    }

    /**
     * through handler delay given by delayTime
     *
     * @param loadType {@link #LOADING_STYLE_CAT},{@link #LOADING_STYLE_CAT_WITH_BG}
     * @param delayTime 延时毫秒数
     */
    public void showLoadingDelay(int loadType, int delayTime) {
        // Each call queues its own message, so repeated calls show the loading view repeatedly
        // until dismiss removes them.
        Message msg = uiHandler.obtainMessage();
        msg.what = MSG_SHOW_LOADINGVIEW;
        msg.arg1 = loadType;
        // A negative delay is treated by Handler as zero.
        uiHandler.sendMessageDelayed(msg, delayTime);
    }

    /**
     * through handler delay given by DEFAULT_DELAYTIME
     */
    public void showLoading() {
        showLoading(mLoadType);
    }

    /**
     * through handler delay given by DEFAULT_DELAYTIME
     *
     * @param loadType {@link #LOADING_STYLE_CAT},{@link #LOADING_STYLE_CAT_WITH_BG}
     */
    public void showLoading(int loadType) {
        Message msg = uiHandler.obtainMessage();
        msg.what = MSG_SHOW_LOADINGVIEW;
        msg.arg1 = loadType;
        // For example, on Wi-Fi, calling dismiss within 800 ms of this call cancels the display
        // entirely.
        uiHandler.sendMessageDelayed(msg, DEFAULT_DELAYTIME);
    }

    /**
     * @param loadType {@link #LOADING_STYLE_CAT},{@link #LOADING_STYLE_CAT_WITH_BG}
     */
    final void innerShowLoading(int loadType) {
        // Styles outside 0 to 2 are ignored silently.
        if (loadType >= LOADING_STYLE_CAT && loadType <= LOADING_STYLE_ITEM) {
            // For example, two showLoading(LOADING_STYLE_CAT) calls build the image once; the
            // second only makes the view visible.
            if ((mLoadType != loadType) || (mIsFristLoading == true)) {
                this.mLoadType = loadType;
                if (getChildCount() > 0) {
                    removeAllViews();
                }
                ImageView loadingImgv = null;
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                if (mLoadType == LOADING_STYLE_CAT) {
                    loadingImgv = new ImageView(getContext());
                    loadingImgv.setImageResource(R.drawable.tm_common_loading_style_cat);
                } else if (mLoadType == LOADING_STYLE_CAT_WITH_BG) {
                    loadingImgv = new ImageView(getContext());
                    loadingImgv.setImageResource(R.drawable.tm_common_loading_style_cat);
                    // Padding is 40 raw pixels, so its size varies with screen density.
                    loadingImgv.setPadding(40, 40, 40, 40);
                    loadingImgv.setBackgroundResource(R.drawable.tm_black_coner_shap);
                } else if (mLoadType == LOADING_STYLE_ITEM) {
                    loadingImgv = new ImageView(getContext());
                    loadingImgv.setImageResource(R.drawable.tm_common_loading_style_item);
                }
                if (loadingImgv != null) {
                    addView(loadingImgv, layoutParams);
                    // The cast requires each loading drawable resource to be an AnimationDrawable;
                    // the animation starts as soon as the image is added.
                    AnimationDrawable animationDrawable = (AnimationDrawable) loadingImgv
                            .getDrawable();
                    animationDrawable.start();
                }

                // isShown is also false when an ancestor is hidden, in which case this just
                // re-sets VISIBLE.
                if (!this.isShown()) {
                    this.setVisibility(View.VISIBLE);
                }
                mIsFristLoading = false;
            } else {
                // Reuses the image already in place, without restarting its animation.
                setVisibility(View.VISIBLE);
            }
        }

    }

    public void dismiss() {
        // The own visibility is checked rather than isShown, so the view is hidden even while an
        // ancestor is hidden.
        if (getVisibility() != GONE) {
            this.setVisibility(GONE);
        }
        // Removes every pending show message, so a delayed show cannot reappear after dismiss.
        uiHandler.removeMessages(MSG_SHOW_LOADINGVIEW);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        // Loading is restored immediately here, without the usual delay.
        if (mAutoMode) {
            if (mViewType == VIEW_TYPE_LOADING) {
                innerShowLoading(mLoadType);
            } else if (mViewType == VIEW_TYPE_EMPTY) {
                showEmptyView();
            } else if (mViewType == VIEW_TYPE_ERROR) {
                showErrorView();
            }
        }
        super.onAttachedToWindow();
    }

    public void setViewType(int viewType) {
        // Out-of-range values leave the previous state unchanged.
        if (viewType >= VIEW_TYPE_LOADING && viewType <= VIEW_TYPE_ERROR) {
            this.mViewType = viewType;
        }
    }

    public void showEmptyView() {
        showEmptyView(getResources().getString(R.string.tm_loading_view_empty));
    }

    public void showEmptyView(String content) {
        // The empty state is the error layout with the button hidden and the default icon.
        showErrorView(null, content, null, false);
    }

    public void showErrorView() {
        showErrorView(null, null);
    }

    public void showErrorView(String content) {
        showErrorView(content, null);
    }

    public void showErrorView(String content, String buttonContent) {
        showErrorView(null, content, buttonContent, true);
    }

    /**
     * @param icon          图标字体文案，不传取默认图标
     * @param content       显示的错误文案，不传取默认文案
     * @param buttonContent 重新加载按钮文案，不传取默认文案
     * @param isShowButton  是否显示重新加载按钮
     */
    public void showErrorView(String icon, String content, String buttonContent, boolean isShowButton) {
        if (getChildCount() > 0) {
            removeAllViews();
        }
        // Inflating with this as the root attaches the layout, so the findViewById calls below
        // search the new children.
        inflate(getContext(), R.layout.tm_view_empty_view, this);
        TMIconFontTextView iconTv = (TMIconFontTextView) findViewById(R.id.tm_empty_view_icon_textview);

        if (!TextUtils.isEmpty(icon)) {
            iconTv.setText(Html.fromHtml(icon));
        } else {
            // Icon text passes through Html.fromHtml, so entity references in either the argument
            // or the default resource become characters.
            iconTv.setText(Html.fromHtml(getResources().getString(R.string.iconfont_xinxi)));
        }

        TextView descTv = (TextView) findViewById(R.id.tm_empty_view_description);
        if (!TextUtils.isEmpty(content)) {
            descTv.setText(content);
        } else {
            descTv.setText(getResources().getString(R.string.tm_loading_view_load_failed));
        }
        Button btn = (Button) findViewById(R.id.tm_empty_view_btn_action);
        if (isShowButton) {
            btn.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(buttonContent)) {
                btn.setText(buttonContent);
            } else {
                btn.setText(getContext().getString(R.string.tm_loading_view_reload));
            }

            // Only a listener set before this call is attached; a later setErrorViewClickListener
            // does not reach the button already shown.
            if (null != mErrorViewClickListener) {
                btn.setOnClickListener(mErrorViewClickListener);
            }
        } else {
            btn.setVisibility(View.GONE);
        }

        if (!isShown()) {
            this.setVisibility(View.VISIBLE);
        }
        // The loading image was just removed, so this forces the next innerShowLoading to rebuild
        // it.
        mIsFristLoading = true;
    }

    public void setErrorViewClickListener(OnClickListener l) {
        this.mErrorViewClickListener = l;
    }

    /**
     * 初始化延时时间
     *
     * @param context
     */
    private void initDelayTime(Context context) {
        // Evaluated once per instance, so a network change later does not alter the delay.
        if (!isWifiNetwork(context)) {
            DEFAULT_DELAYTIME = 0;
        } else {
            DEFAULT_DELAYTIME = 800;
        }
    }

    /**
     * 判断当前连接的网络是否为WIFI
     *
     * @param context
     * @return true or false
     */
    private boolean isWifiNetwork(Context context) {
        boolean isWifi = false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The first connected or connecting network decides the result. For example, if a
        // connected mobile entry comes before Wi-Fi in the array, this returns false.
        NetworkInfo[] nis = cm.getAllNetworkInfo();
        if (nis != null) {
            for (int i = 0; i < nis.length; i++) {
                if (nis[i] != null) {
                    NetworkInfo.State state = nis[i].getState();
                    if (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING) {
                        // The type name is compared case-insensitively with WIFI.
                        isWifi = nis[i].getTypeName().equalsIgnoreCase("WIFI");
                        break;
                    }
                }
            }
        }
        return isWifi;
    }

}
