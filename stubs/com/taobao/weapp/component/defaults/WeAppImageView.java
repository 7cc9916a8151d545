// Stand-in for the dynamic-page engine's image component (com.taobao.weapp, not served): an ImageView showing
// the "src" binding through the engine's image download adapter.
package com.taobao.weapp.component.defaults;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.taobao.weapp.component.WeAppComponent;
import com.taobao.weapp.d;
import com.taobao.weapp.data.dataobject.WeAppComponentDO;

import java.util.Map;

public class WeAppImageView extends WeAppComponent {
    public WeAppImageView(Activity activity, WeAppComponentDO componentDO, View parentView, d engine,
                          Map<String, Object> dataSource) {
        super(activity, componentDO, parentView, engine, dataSource);
    }

    @Override
    protected void initView() {
        view = new ImageView(context);
    }

    @Override
    protected void bindingData() {
        super.bindingData();
        if (view instanceof ImageView) {
            setImage((ImageView) view, mDataManager.getString("src"));
        }
    }

    public void setImage(ImageView imageView, String url) {
        if (imageView == null || getImageAdapter() == null) {
            return;
        }
        if (url == null || url.length() == 0) {
            imageView.setVisibility(View.INVISIBLE);
            return;
        }
        getImageAdapter().setImageDrawable(url, imageView, parentView, mDataManager.getImageQualityFromDataBinding());
        setVisible();
    }
}
