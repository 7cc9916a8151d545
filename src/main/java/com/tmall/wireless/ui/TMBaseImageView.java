/*
 * Puts an image-loading feature on the feature-driven image view, sets it up from XML attributes,
 * and exposes its options as view methods. Each constructor runs the parent constructor first and
 * then initAttr, which builds the feature, registers it with addFeature and applies the fade and
 * background settings. Most setters pass their value to that feature only when it is non-null.
 * getDrawable unwraps proxied drawables, and onTouchEvent lets the feature claim each touch before
 * normal handling.
 */
package com.tmall.wireless.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.taobao.phenix.intf.event.IPhenixListener;
import com.taobao.phenix.intf.event.a;
import com.taobao.phenix.intf.event.d;
import com.taobao.uikit.extend.feature.view.DrawableProxy;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.ui.feature.TMImageLoadFeature;

/**
 * 基础imageview，封装了图片加载和显示
 */
public class TMBaseImageView extends TMIV {

    /**
     * These three values are the only ones setFadeInDuration turns into a time (0 to 800 ms, 1 to
     * 500 ms, 2 to 250 ms), and they are the integers the fadeInDuration attribute is read as.
     */
    public static final int FADEIN_SLOW = 0; //渐变淡入慢
    public static final int FADEIN_MIDDLE = 1; //渐变淡入中
    public static final int FADEIN_FAST = 2; //渐变淡入快

    /**
     * Stays null while the parent constructors run and is set in initAttr, which is why the
     * forwarding methods check it before use.
     */
    public TMImageLoadFeature imageLoadFeature;

    public TMBaseImageView(Context context) {
        super(context);
        initAttr(context, null, 0);
    }

    public TMBaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttr(context, attrs, 0);
    }

    public TMBaseImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(context, attrs, defStyleAttr);
    }

    private void initAttr(Context context, AttributeSet attributeSet, int defStyleAttr) {
        imageLoadFeature = new TMImageLoadFeature();
        // The feature is created after TMIV's constructor has already run the list's init, so its
        // own constructor is called here directly with the same attributes and style before it is
        // registered.
        imageLoadFeature.constructor(context, attributeSet, defStyleAttr);
        addFeature(imageLoadFeature);

        // These defaults apply when no attribute set is given, as with the one-argument
        // constructor: fade-in on, middle speed giving 500 ms, background not retained,
        // fade-in-all-time off.
        boolean fadeIn = true;
        int fadeInDuration = FADEIN_MIDDLE;
        boolean retainBackgroundAfterLoadSuccess = false;
        boolean fadeAllTime = false;

        if (attributeSet != null) {
            // defStyleRes is 0, so only the XML, the theme and defStyleAttr supply values; the
            // array is recycled once the four values are read.
            TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.TMImageView, defStyleAttr, 0);
            if (a != null) {
                fadeIn = a.getBoolean(R.styleable.TMImageView_fadeIn, true);
                fadeInDuration = a.getInteger(R.styleable.TMImageView_fadeInDuration, FADEIN_MIDDLE);
                fadeAllTime = a.getBoolean(R.styleable.TMImageView_fadeInAllTime, false);
                retainBackgroundAfterLoadSuccess =  a.getBoolean(R.styleable.TMImageView_retainBackgroundAfterLoadSuccess, false);
                a.recycle();
            }
        }

        imageLoadFeature.setFadeIn(fadeIn);
        // Background and duration go through this view's own methods; the duration call turns the
        // FADEIN index into milliseconds, so an attribute value outside 0 to 2 leaves the
        // feature's duration untouched.
        retainBackgroundAfterLoadSuccess(retainBackgroundAfterLoadSuccess);
        setFadeInDuration(fadeInDuration);
        imageLoadFeature.fadeInAllTime(fadeAllTime);
    }

    public TMImageLoadFeature getImageLoadFeature() {
        return imageLoadFeature;
    }

    /**
     * 成功监听
     * @param listener
     */
    public TMImageLoadFeature succListener(IPhenixListener<d> listener) {
        // Returns whatever the feature's own registration returns; with no feature, the null field
        // itself is returned.
        if (imageLoadFeature != null) {
            return imageLoadFeature.succListener(listener);
        }

        return imageLoadFeature;
    }

    public TMImageLoadFeature failListener(IPhenixListener<a> listener) {
        if (imageLoadFeature != null) {
            return imageLoadFeature.failListener(listener);
        }

        return imageLoadFeature;
    }

    /**
     * 设置加载图片url
     * @param imageUrl
     */
    public void setImageUrl(String imageUrl) {
        if (imageLoadFeature != null) {
            imageLoadFeature.setImageUrl(imageUrl);
        }
    }

    public String getImageUrl() {
        return imageLoadFeature.getImageUrl();
    }

    /**
     * 设置占位图资源id
     * @param placeHoldResId
     */
    public void setPlaceHoldImageResId(int placeHoldResId) {
        if (imageLoadFeature != null) {
            imageLoadFeature.setPlaceHoldImageResId(placeHoldResId);
        }
    }

    public void setPlaceHoldDrawable(Drawable drawable) {
        if (imageLoadFeature != null) {
            imageLoadFeature.setPlaceHoldDrawable(drawable);
        }
    }

    /**
     * 设置出错图片id
     * @param errorResId
     */
    public void setErrorImageResId(int errorResId) {
        if (imageLoadFeature != null) {
            imageLoadFeature.setErrorImageResId(errorResId);
        }
    }

    /**
     * 设置跳过自适应大小
     * @param skip
     */
    public void setSkipAutoSize(boolean skip) {
        if (imageLoadFeature != null) {
            imageLoadFeature.skipAutoSize(skip);
        }
    }

    /**
     * 设置是否动画
     * @param fadeIn
     */
    public void setFadeIn(boolean fadeIn) {
        if (imageLoadFeature != null) {
            imageLoadFeature.setFadeIn(fadeIn);
        }
    }

    /**
     * 设置重新运行
     */
    public void resume() {
        if (imageLoadFeature != null) {
            imageLoadFeature.resume();
        }
    }

    /**
     * 设置暂停运行
     */
    public void pause() {
        if (imageLoadFeature != null) {
            imageLoadFeature.pause();
        }
    }

    public String getFinalLoadUrl() {
        if (imageLoadFeature != null) {
            return imageLoadFeature.getFinalLoadingUrl();
        }

        // An empty string, not null, stands for having no feature.
        return "";
    }

    /**
     * 设置淡入的时长
     * @param duration
     */
    public void setFadeInDuration(int duration) {
        if (imageLoadFeature != null) {
            // Example: setFadeInDuration(FADEIN_FAST) passes 250 ms on, while setFadeInDuration(5)
            // falls to default and changes nothing.
            switch (duration) {
                case FADEIN_SLOW:
                    imageLoadFeature.setFadeInDuration(800);
                    break;
                case FADEIN_MIDDLE:
                    imageLoadFeature.setFadeInDuration(500);
                    break;
                case FADEIN_FAST:
                    imageLoadFeature.setFadeInDuration(250);
                    break;
                default:
                    break;
            }

        }
    }

    public void setFadeInAllTime(boolean fade) {
        if (imageLoadFeature != null) {
            imageLoadFeature.fadeInAllTime(fade);
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
    }

    @Override
    public Drawable getDrawable() {
        Drawable drawable = super.getDrawable();
        // A proxy wrapper set on the view is unwrapped so callers get the real drawable; any other
        // drawable, or null, is returned as is.
        if (drawable instanceof DrawableProxy) {
            return ((DrawableProxy) drawable).getRealDrawable();
        }

        return drawable;
    }

    /**
     * 成功显示后是否保留Background背景，默认不保留
     * */
    public void retainBackgroundAfterLoadSuccess(boolean enable) {
        if (imageLoadFeature != null) {
            imageLoadFeature.retainBackgroundAfterLoadSuccess(enable);
        }
    }

    @Deprecated
    public void setRoundSrc(boolean enable) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the feature claims the event, true is returned without calling TMIV's onTouchEvent,
        // so other features' touch hooks and ImageView's click handling never see it.
        if (imageLoadFeature != null && imageLoadFeature.intercepterTouch(event)) {
            return true;
        }

        return super.onTouchEvent(event);
    }

    /**
     * 设置加载失败可以手动重新加载
     * @param canManualRetry
     */
    public void setFailRetry(boolean canManualRetry) {
        if (imageLoadFeature != null) {
            // Writes the feature's public field directly, boxing the flag.
            imageLoadFeature.canManualRetry = new Boolean(canManualRetry);
        }
    }
}
