/*
 * Builds a pull-to-refresh indicator view and drives its arrow, progress view and hint text. The
 * constructor measures the view once, caches its size and hides it with negative padding: top
 * padding for a header, bottom padding for a footer. The owning list reveals it by calling
 * setPadding and reports gesture states to changeHeaderViewByState, which swaps widgets and
 * rotates the arrow. setFinish(true) freezes the view in its load-finished look.
 */
package com.tmall.wireless.plugin.module.search.staggeredgridview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.tmall.wireless.plugin.PluginResources;

public class RefreshHeaderController {
    // 头部刷新View
    private RefreshHeadView headerView;

    /** 更新提示 */
    private TextView stateText;
    /** 上下拉动时显示箭头的imgView */
    private ImageView arrowView;
    /** 更新ing 显示的progressBar */
    private View progressBar;
    /** 是否更新结束了，到底了 */
    private boolean finished = false;
    /** 刷新提示语 */
    private String[] tipArray;

    /** 头部动画View大小 **/
    private int height;
    private int width;

    /** 旋转的动画 */
    private RotateAnimation pullAnimation, releaseAnimation;
    /**
     * Selects which edge the constructor pads away; any value other than TYPE_HEADER takes the
     * footer branch.
     */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;

    private Context context;

    public RefreshHeaderController(Context context, Drawable drawable, final View topView,
                                   final View bottomView, int type) {
        this.context = context;
        headerView = new RefreshHeadView(context, drawable, topView, bottomView);
        arrowView = headerView.getArrow();
        progressBar = headerView.getProgressbar();
        stateText = headerView.getrefreshStateText();
        // Measured before any layout so the height is known up front; a natural height of 150
        // gives a header top padding of -150, pushing it fully out of view.
        measureView(headerView);
        height = headerView.getMeasuredHeight();
        width = headerView.getMeasuredWidth();

        if (type == TYPE_HEADER) {
            headerView.setPadding(0, -1 * height, 0, 0);
        } else {
            headerView.setPadding(0, 0, 0, -1 * height);
        }
        headerView.invalidate();

        // 初始化Header部分转动的ARROW
        pullAnimation = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        // The pull animation flips the arrow from 0 to -180 degrees about its centre in 250 ms,
        // and fillAfter holds that pose; the release animation below turns it back in 200 ms.
        pullAnimation.setInterpolator(new LinearInterpolator());
        pullAnimation.setDuration(250);
        pullAnimation.setFillAfter(true);
        releaseAnimation = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        releaseAnimation.setInterpolator(new LinearInterpolator());
        releaseAnimation.setDuration(200);
        releaseAnimation.setFillAfter(true);
    }

    public void setTimeVisible(boolean timeIsVisible) {
        if (headerView != null) {
            headerView.getLastRefreshText().setVisibility(View.GONE);
        }
    }

    /**
     * 设置刷新提示语
     */
    public void setTipArray(String[] tipArray ) {
        // A non-null array needs at least three entries: index 0 is the pull hint (states 1 and
        // 3), index 1 the release hint (state 0) and index 2 the refreshing hint (state 2). A null
        // array falls back to built-in text.
        this.tipArray = tipArray;
    }

    /**
     * get Header Object
     */
    public View getView() {
        return headerView;
    }

    /**
     * 空实现
     */
    public void setUpdatedTextView(String upDatedString) {
    }

    public void measureView(View child) {
        ViewGroup.LayoutParams p = child.getLayoutParams();
        if (p == null) {
            p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Width is resolved against a parent spec of size 0 in UNSPECIFIED mode, so no real parent
        // width bounds the child.
        int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);
        int lpHeight = p.height;
        int childHeightSpec;
        // A positive fixed height is measured exactly, so 120 gives EXACTLY 120. MATCH_PARENT and
        // WRAP_CONTENT are negative and fall to an UNSPECIFIED spec, so the view reports its
        // natural height.
        if (lpHeight > 0) {
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(lpHeight, View.MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        }
        child.measure(childWidthSpec, childHeightSpec);
    }

    public void setPadding(int x, int y, int z, int k) {
        // The owner slides the view in with this; for a header, a top padding of -getHeight()
        // hides it and 0 shows it fully.
        headerView.setPadding(x, y, z, k);
    }

    public int getPaddingTop() {
        return headerView.getPaddingTop();
    }

    public int getPaddingBottom() {
        return headerView.getPaddingBottom();
    }

    /**
     * Returns the height cached in the constructor, so later content changes are not reflected.
     */
    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public void setFinish(boolean finish) {
        this.finished = finish;
        // Finishing swaps the arrow for a fixed image, hides the progress view and stops any
        // rotation; passing false only lets changeHeaderViewByState act again.
        if (this.finished) {// 不再上拉加载
            arrowView.setImageDrawable(
                    context.getResources().getDrawable(PluginResources.DrawableIds.tmall_widget_cat1));
            progressBar.setVisibility(View.GONE);
            arrowView.clearAnimation();

            // 刷新提示变为 刷新结束
            stateText.setText(context.getResources().getString(PluginResources.StringIds.tm_str_search_load_finish));
        }
    }

    /**
     * state 0 松开刷新，1 下拉刷新，2 正在刷新，3 完成；
     * isBottom 为 true 时箭头转回
     */
    public void changeHeaderViewByState(int state, boolean isBottom) {

        if (!finished) {
            switch (state) {
                case 0:
                    arrowView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    stateText.setVisibility(View.VISIBLE);
                    arrowView.clearAnimation();
                    // Clearing first restarts the flip from 0 even if an earlier animation is
                    // still held.
                    arrowView.startAnimation(pullAnimation);
                    stateText.setText(tipArray == null ? "松开刷新" : tipArray[1]);
                    break;
                case 1:
                    progressBar.setVisibility(View.GONE);
                    stateText.setVisibility(View.VISIBLE);
                    arrowView.clearAnimation();
                    arrowView.setVisibility(View.VISIBLE);
                    // Only with isBottom does the arrow animate back from -180. Otherwise
                    // clearAnimation drops the held rotation and the arrow snaps upright at once.
                    if (isBottom) {
                        arrowView.clearAnimation();
                        arrowView.startAnimation(releaseAnimation);
                        stateText.setText(tipArray == null ? "下拉刷新" : tipArray[0]);
                    } else {
                        stateText.setText(tipArray == null ? "下拉刷新" : tipArray[0]);
                    }
                    break;
                case 2:
                    progressBar.setVisibility(View.VISIBLE);
                    arrowView.clearAnimation();
                    arrowView.setVisibility(View.GONE);
                    stateText.setText(tipArray == null ? "正在刷新..." : tipArray[2]);

                    break;
                case 3:
                    progressBar.setVisibility(View.GONE);
                    arrowView.clearAnimation();
                    stateText.setText(tipArray == null ? "下拉刷新" : tipArray[0]);
                    break;
                // Any other state number leaves the view unchanged.
                default:
            }
        }
    }
}
