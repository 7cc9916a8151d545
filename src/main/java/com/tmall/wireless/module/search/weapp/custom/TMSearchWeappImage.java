/*
 * An image component backed by a TMImageView that maps the contentMode style value ScaleAspectFill
 * to CENTER_CROP and loads images through the image adapter. setImage shows the default
 * placeholder when the view has no drawable yet, and otherwise hides the view for an empty URL. It
 * then tags the view with the sharpening and clipping flags and passes the URL to the adapter with
 * the data-bound image quality.
 */
package com.tmall.wireless.module.search.weapp.custom;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.taobao.weapp.component.defaults.WeAppImageView;
import com.taobao.weapp.d;
import com.taobao.weapp.data.dataobject.WeAppComponentDO;
import com.taobao.weapp.i;
import com.tmall.wireless.ui.widget.TMImageView;

import java.util.Map;

public class TMSearchWeappImage extends WeAppImageView {
    /**
     * Created lazily in initCustomAttrs, because subclasses may call that method more than once.
     */
    protected TMSearchWeAppStyleBindingManager mCustomStyleManager;

    public TMSearchWeappImage(Activity paramActivity, WeAppComponentDO paramWeAppComponentDO, View paramView, d paramWeAppEngine,
                              Map<String, Object> paramMap) {
        super(paramActivity, paramWeAppComponentDO, paramView, paramWeAppEngine, paramMap);
        initCustomAttrs();
    }

    protected void initCustomAttrs() {
        if (mCustomStyleManager == null) {
            mCustomStyleManager = new TMSearchWeAppStyleBindingManager(this);
        }

        String str = mCustomStyleManager.getContentMode();
        if (TextUtils.equals(str, "ScaleAspectFill")) {
            ((ImageView) this.view).setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }

    protected void initView() {
        // This provides the view that initCustomAttrs and the subclasses cast to ImageView.
        super.view = new TMImageView(super.context);
    }


    public void setImage(ImageView paramImageView, String paramString) {
        if ((paramImageView != null) && (getImageAdapter() != null)) {
            int defaultImage = i.getInstance().getDefaultImage();
            try {
                // When a default image is configured and nothing is shown yet, the placeholder is
                // set and loading continues even for an empty URL; only otherwise does an empty
                // URL hide the view and return.
                if (defaultImage != 0 && paramImageView.getDrawable() == null)
                    engine.setImageResource(paramImageView, defaultImage);
                else if (TextUtils.isEmpty(paramString)) {
                    // 4 is View.INVISIBLE, which hides the image but keeps its layout space.
                    paramImageView.setVisibility(4);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            boolean sharpening = mDataManager.isSharpening();
            // The tags are keyed by the hash codes of fixed strings, so any reader must look them
            // up with the same hashCode keys.
            paramImageView.setTag("isSharpening".hashCode(), Boolean.valueOf(sharpening));
            boolean clipping = mDataManager.isClipping();
            paramImageView.setTag("isClipping".hashCode(), Boolean.valueOf(clipping));
            getImageAdapter().setImageDrawable(paramString, paramImageView, this.parentView, this.mDataManager.getImageQualityFromDataBinding());
            // The URL becomes the plain tag only after loading has been requested.
            paramImageView.setTag(paramString);
            setVisible();
            return;
        }
    }
}
