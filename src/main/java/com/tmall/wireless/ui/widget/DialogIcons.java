/*
 * Maps the icon type constants used by dialogs and toasts to drawable resource ids;
 * ToastUtil.makeText passes its icon type through getIconRes before loading the drawable.
 */
package com.tmall.wireless.ui.widget;

import com.tmall.wireless.plugin.R;

/**
 * 状态图标类型及其对应的图片资源
 */
public class DialogIcons {

    /**
     * 默认样式图标
     */
    public static final int ICON_DEFAULT = 0;
    /**
     * 错误样式图标
     */
    public static final int ICON_ERROR   = 1;
    /**
     * 成功样式图标
     */
    public static final int ICON_SUCCESS = 2;
    /**
     * 警告样式图标
     */
    public static final int ICON_ALARM   = 3;
    /**
     * 无图标类型，取默认图标
     */
    public static final int ICON_NONE    = -1;


    public static int getIconRes(int iconType) {
        // A value that matches none of the cases falls through the switch unchanged, so the input
        // itself is returned as a resource id. For example, passing an existing drawable id yields
        // that same id.
        int iconRes = iconType;
        switch (iconType) {
            case DialogIcons.ICON_ALARM:
                iconRes = R.drawable.tmall_icon_wait;
                break;
            case DialogIcons.ICON_ERROR:
                iconRes = R.drawable.tm_dialog_err_icon;
                break;
            case DialogIcons.ICON_SUCCESS:
                iconRes = R.drawable.tm_dialog_suc_icon;
                break;
            case DialogIcons.ICON_NONE:
            // ICON_NONE shares the default icon, so a type of -1 still shows an image.
            case DialogIcons.ICON_DEFAULT:
                iconRes = R.drawable.tm_dialog_default_icon;
                break;
        }
        return iconRes;
    }
}
