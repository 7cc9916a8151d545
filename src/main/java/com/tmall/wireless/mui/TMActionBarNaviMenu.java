/*
 * Builds a popup menu for the action bar's navigation button when constructed: it inflates the
 * menu layout, fills seven icon-font views with glyphs read from string resources and parsed as
 * HTML, and wraps the result in a PopupWindow. All seven item views share one MenuClickListener,
 * which reads the package-private menuClickListener, menuAdapter and popupWindow fields to forward
 * a click and then close the popup. OnMenuClicklistener and MenuClickAdapter are the two callback
 * shapes a caller can supply, and both receive the same five callbacks.
 */
package com.tmall.wireless.mui;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.tmall.wireless.plugin.R;

/**
 * action bar上导航按钮的浮层菜单
 *
 */
public class TMActionBarNaviMenu {
    /**
     * 菜单项定义
     * 
     */
    public static enum MenuItem {
        /**
         * One constant per item view in the layout, in the same order as the icons filled in by
         * initView.
         */
        MENU_REFRESH, MENU_SHARE, MENU_MSG, MENU_SEARCH, MENU_HOME, MENU_DESKTOP, MENU_WANGWANG
    };

    private Activity activity;

    private View menuView;
    PopupWindow popupWindow;

    private OnClickListener clickListener;

    /**
     * Read by MenuClickListener; when both this and menuAdapter are set, this one is called first
     * for the same click.
     */
    OnMenuClicklistener menuClickListener;
    MenuClickAdapter menuAdapter;

    /**
     * Covers five of the seven items; the desktop and wangwang views have no callback here.
     */
    public static interface OnMenuClicklistener {
        public void onRefreshMenuClicked();

        public void onShareMenuClicked();

        public void onMessageMenuClicked();

        public void onSearchMenuClicked();

        public void onHomeMenuClicked();
    }
    /**
     * Empty bodies let a subclass override only the items it cares about.
     */
    public static abstract class MenuClickAdapter implements OnMenuClicklistener {

        @Override
        public void onRefreshMenuClicked() {
        }

        @Override
        public void onShareMenuClicked() {
        }

        @Override
        public void onMessageMenuClicked() {
        }

        @Override
        public void onSearchMenuClicked() {
        }

        @Override
        public void onHomeMenuClicked() {
        }

    }

    @SuppressWarnings("deprecation")
    public TMActionBarNaviMenu(Activity activity) {
        this.activity = activity;
        // Runs before the constructor returns, so popupWindow and the click listener exist before
        // any item view can receive a tap.
        initView();
    }

    private void initView() {
        clickListener = new MenuClickListener(this);
        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflated with no parent, so the popup's size comes from the WRAP_CONTENT values set
        // below rather than from the root's layout parameters.
        View contentView = inflater.inflate(R.layout.tm_mui_actionbar_navi_menu, null);
        ((TMIconFontTextView) contentView.findViewById(R.id.menu_refresh_icon)).setText(Html.fromHtml(activity
                .getResources().getString(R.string.iconfont_refresh)));
        ((TMIconFontTextView) contentView.findViewById(R.id.menu_share_icon)).setText(Html.fromHtml(activity
                .getResources().getString(R.string.iconfont_share)));
        ((TMIconFontTextView) contentView.findViewById(R.id.menu_message_icon)).setText(Html.fromHtml(activity
                .getResources().getString(R.string.iconfont_message)));
        ((TMIconFontTextView) contentView.findViewById(R.id.menu_search_icon)).setText(Html.fromHtml(activity
                .getResources().getString(R.string.iconfont_search)));
        ((TMIconFontTextView) contentView.findViewById(R.id.menu_home_icon)).setText(Html.fromHtml(activity
                .getResources().getString(R.string.iconfont_home)));
        ((TMIconFontTextView) contentView.findViewById(R.id.menu_desktop_icon)).setText(Html.fromHtml(activity
                .getResources().getString(R.string.iconfont_baocundaozhuomian)));
        ((TMIconFontTextView) contentView.findViewById(R.id.menu_wangwang_icon)).setText(Html.fromHtml(activity
                .getResources().getString(R.string.iconfont_wangwang)));
        contentView.findViewById(R.id.menu_item_refresh).setOnClickListener(clickListener);
        contentView.findViewById(R.id.menu_item_share).setOnClickListener(clickListener);
        contentView.findViewById(R.id.menu_item_message).setOnClickListener(clickListener);
        contentView.findViewById(R.id.menu_item_search).setOnClickListener(clickListener);
        contentView.findViewById(R.id.menu_item_home).setOnClickListener(clickListener);
        contentView.findViewById(R.id.menu_item_desktop).setOnClickListener(clickListener);
        contentView.findViewById(R.id.menu_item_wangwang).setOnClickListener(clickListener);
        this.menuView = contentView;
        popupWindow = new PopupWindow(activity);
        popupWindow.setContentView(menuView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, outside-touchable and a non-null background together let a tap outside the
        // popup or the back key dismiss it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.TMPopWindowAnimation);
    }
}
