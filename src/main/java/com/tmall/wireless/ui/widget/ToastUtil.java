/*
 * Builds and shows custom toasts made of an icon and a message. The static makeText factories turn
 * a DialogIcons type into a drawable, set the message and duration, and return a configured
 * instance. show() then writes these settings into one static Toast shared by every instance; the
 * Toast is created on first use and its views are rewritten on each call. Messages that mention a
 * response parsing problem are replaced with a fixed string resource.
 */
package com.tmall.wireless.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.tmall.wireless.mui.TMIconFontTextView;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.PluginResources;

/**
 * Toast的工具类
 */
public class ToastUtil {

    /**持有一个共享的Toast,可以充分利用上次show 留下的view*/
    private static Toast sharedToast = null;

    /**
     * With a null context all three fields stay null, and createToast then returns null.
     */
    private Resources resources;
    private LayoutInflater inflater;
    private Context context;

    private Drawable icon = null;
    private String   iconFontText;
    private CharSequence message = null;
    /**
     * 0 equals Toast.LENGTH_SHORT.
     */
    private int duration = 0;
    /**
     * No setter changes this value, so every toast is centered and shifted only by the dimension
     * offset.
     */
    private int gravity = Gravity.CENTER;

    public ToastUtil(Context context) {
        if (context != null) {
            // The shared static Toast is built from this context, so using the application context
            // keeps that static object from holding onto the caller's context.
            this.context = context.getApplicationContext();
            this.resources = context.getResources();
            this.inflater  = LayoutInflater.from(this.context);
        }
    }

    @Deprecated
    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setIconFontText(String iconFontText) {
        this.iconFontText = iconFontText;
    }

    public void setIconRes(int resid) {
        // Loads the drawable at once and stores it through the deprecated setIcon path.
        setIcon(resources.getDrawable(resid));
    }

    public void setMessage(CharSequence message) {
        // Converting to String before parsing drops any styling spans the CharSequence carried.
        this.message = this.parseMessage(message.toString());
    }

    public String parseMessage(String message) {
        if (message == null) {
            message = "";
        } else {
            // Matching is by substring. For example, "Response parsing error: bad json" is
            // replaced in full by the string resource.
            if (message.contains("Response empty") || message.contains("Response parsing error")) {
                message = context.getString(PluginResources.StringIds.tm_str_response_parse_err_form_network);
            }
        }
        return message;
    }

    public void setMessageRes(int resid) {
        setMessage(resources.getString(resid));
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public Toast createToast(){
        if(context == null){
            return null;
        }
        Toast toast = new Toast(context);
        View v = inflater.inflate(PluginResources.LayoutIds.tm_widget_toast_base, null);
        // A custom view must be set before the Toast can be shown, and show() looks up its icon
        // and text children in this view.
        toast.setView(v);
        return toast;
    }

    public void show() {
        // The shared Toast is created once. If creation fails because there is no context, nothing
        // is shown.
        if(sharedToast == null){
            sharedToast = createToast();
            if(sharedToast == null){
                return;
            }
        }
        View v = sharedToast.getView();
        // Icon-font text takes priority, then an explicit drawable, then the default icon. Because
        // the view is shared, state left by an earlier call stays unless it is overwritten here.
        if (!TextUtils.isEmpty(iconFontText)) {
            TMIconFontTextView iconFontTextView = (TMIconFontTextView) v.findViewById(R.id.iconfont_toast_icon);
            iconFontTextView.setText(iconFontText);
            iconFontTextView.setVisibility(View.VISIBLE);
        } else if (icon != null) {
            ((ImageView) v.findViewById(R.id.toast_icon)).setImageDrawable(icon);
        }else{
            ((ImageView) v.findViewById(R.id.toast_icon)).setImageResource(R.drawable.tm_dialog_default_icon);
        }
        // A null message leaves the text from the previous show() in place.
        if (message != null) {
            ((TextView) v.findViewById(R.id.toast_msg)).setText(message);
        }
        sharedToast.setDuration(duration);
        int y_offset = context.getResources().getDimensionPixelSize(R.dimen.TMToast_y_offset);
        sharedToast.setGravity(this.gravity, 0 , y_offset);
        sharedToast.show();
    }

    /**
     * 创建一个ToastUtil对象,可以调用该对象的{@code show}方法显示自定义类型的Toast
     */
    public static ToastUtil makeText(Context context, int resImg, CharSequence message, int duration) {
        ToastUtil util    = new ToastUtil(context);
        // resImg is a DialogIcons type, not a resource id. Values outside those constants pass
        // through getIconRes unchanged and are used as drawable ids.
        int       iconRes = DialogIcons.getIconRes(resImg);
        util.setIconRes(iconRes);
        util.setMessage(message);
        util.setDuration(duration);
        return util;
    }

    public static ToastUtil makeText(Context context, int resImg, int resMsg, int duration) {
        ToastUtil util = new ToastUtil(context);
        int iconRes = DialogIcons.getIconRes(resImg);
        util.setIconRes(iconRes);
        util.setMessageRes(resMsg);
        util.setDuration(duration);
        return util;
    }

    /**
     * 创建一个显示为成功样式的{@code ToastUtil}对象
     * @param resMsg 要显示的String 资源id
     * @param duration 持续时间
     */
    public static ToastUtil makeTextSuccess(Context context, int resMsg, int duration) {
        // Uses ICON_SUCCESS, so the success icon is looked up.
        return makeText(context, DialogIcons.ICON_SUCCESS, resMsg, duration);
    }

    /**
     * 创建一个显示为失败样式的{@code ToastUtil}对象
     * @param resMsg  要显示的String 资源id
     * @param duration 持续时间
     */
    public static ToastUtil makeTextFailed(Context context, int resMsg, int duration) {
        return makeText(context, DialogIcons.ICON_ERROR, resMsg, duration);
    }

    public static ToastUtil makeText(Context context, CharSequence message, int duration) {
        return makeText(context, DialogIcons.ICON_DEFAULT, message, duration);
    }

    /**
     * 带Iconfont的显示为默认样式
     */
    public static ToastUtil makeText(Context context, CharSequence message, int duration, String iconFontText) {
        // No drawable is set here. The icon-font text takes priority in show(), and when it is
        // empty the default icon is shown.
        ToastUtil util = new ToastUtil(context);
        util.setIconFontText(iconFontText);
        util.setMessage(message);
        util.setDuration(duration);
        return util;
    }

    public static ToastUtil makeText(Context context, int resMsg, int duration) {
        // Uses ICON_DEFAULT with a string resource message.
        return makeText(context, DialogIcons.ICON_DEFAULT, resMsg, duration);
    }


}
