/*
 * Renders a home group as a titled column of full-width image tiles inside a container obtained
 * from ContainerFactory. getView stores the group when data is a HomeGroup and inflates the layout
 * into that container. initViews measures the tile size, and bindItems adds one ImageView per item
 * that has a non-empty action. Market items get a CollectMarketClickListener and the others a
 * CollectItemClickListener; both read collectData and model back through package access and call
 * buildActionParams. The whole section is hidden when there is no group or no tile was added.
 */
package com.tmall.wireless.plugin.module.homepage.layoutbuilder;

import android.content.Context;
import android.taobao.imagebinder.ImagePoolBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.core.helper.ImageUrlUtils;
import com.tmall.wireless.plugin.datatype.home.HomeGroup;
import com.tmall.wireless.plugin.datatype.home.HomeGroupItem;
import com.tmall.wireless.plugin.module.homepage.TMHomePageModel;

import java.util.ArrayList;
import java.util.HashMap;

public class CollectLayoutBuilder implements ITMLayoutBuilder {

    TMHomePageModel model;

    private Context context;

    private View collectView;

    private TextView titleView;

    private LinearLayout itemsLayout;

    private int itemWidth;

    private int itemHeight;

    /**
     * Assigned only when data is a HomeGroup; otherwise it keeps whatever an earlier call stored,
     * which is null on the first call.
     */
    HomeGroup collectData;

    public CollectLayoutBuilder(TMHomePageModel model) {
        this.model = model;
    }

    @Override
    public View getView(Context context, Object data, ImagePoolBinder imgBinder) {
        this.context = context;

        if (data != null && data instanceof HomeGroup) {
            this.collectData = (HomeGroup) data;
        }

        LinearLayout container = ContainerFactory.getContainer(context);

        // The layout is inflated straight into the container, so getView returns the container
        // rather than convertView.
        View convertView = LayoutInflater.from(context).inflate(PluginResources.LayoutIds.tm_view_homepage_tmall_collect, container);

        initViews(convertView);

        bindItems(imgBinder);

        return container;
    }

    private void initViews(View convertView) {
        /* 设置每个子view的式样 */
        int width = ProxyHolder.getProxy().getDeviceInfoProvider().getScreenWidth()
                - convertView.getResources().getDimensionPixelSize(PluginResources.Dimen.tm_standard_width2) * 2;
        collectView = convertView.findViewById(PluginResources.ViewIds.homepage_tmall_collect);
        // The section starts hidden, and bindItems decides its final visibility.
        collectView.setVisibility(View.GONE);

        itemsLayout = (LinearLayout) convertView.findViewById(PluginResources.ViewIds.homepage_collection_linear);
        titleView = (TextView) convertView.findViewById(PluginResources.ViewIds.homepage_collection_title);
        // Tile width is the screen width minus two tm_standard_width2 and two tm_standard_width4
        // margins, and height keeps a 426:120 ratio; for example, a width of 852 gives a height of
        // 240.
        this.itemWidth = width - convertView.getResources().getDimensionPixelSize(PluginResources.Dimen.tm_standard_width4) * 2;
        this.itemHeight = (this.itemWidth * 120) / 426;
    }

    private void bindItems(ImagePoolBinder imgBinder) {
        if (collectData == null) {
            collectView.setVisibility(View.GONE);
        } else {
            String filePath;
            titleView.setText(collectData.getTitle());
            // Old tiles are cleared before rebinding so that repeated calls do not append
            // duplicates.
            itemsLayout.removeAllViews();
            if (collectData.getItems() != null) {
                for (int i = 0; i < collectData.getItems().size(); i++) {
                    // poi is the 1-based list position counted before the action check, so skipped
                    // items still use up a position number.
                    final int poi = i + 1;
                    final HomeGroupItem item = collectData.getItems().get(i);
                    // Items with an empty action get no tile at all.
                    if (!TextUtils.isEmpty(item.getAction())) {
                        if (item.isMarket()) {
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, itemHeight);
                            layoutParams.bottomMargin = context.getResources().getDimensionPixelSize(PluginResources.Dimen.tm_standard_width4);

                            ImageView imageCover = new ImageView(context);
                            imageCover.setScaleType(ImageView.ScaleType.FIT_XY);
                            // A market item with no image falls back to the tmall_supermarket
                            // drawable, whereas non-market items always request their image URL.
                            if (TextUtils.isEmpty(item.getImage())) {
                                imageCover.setImageResource(PluginResources.DrawableIds.tmall_supermarket);
                            } else {
                                filePath = ImageUrlUtils.getBasicResolutionUrl(12, item.getImage());
                                imgBinder.setImageDrawable(filePath, imageCover);
                            }
                            imageCover.setOnClickListener(new CollectMarketClickListener(this, poi, item));
                            imageCover.setLayoutParams(layoutParams);
                            itemsLayout.addView(imageCover);
                            collectView.setVisibility(View.VISIBLE);
                        } else {
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, itemHeight);
                            layoutParams.bottomMargin = context.getResources().getDimensionPixelSize(PluginResources.Dimen.tm_standard_width4);

                            ImageView imageCover = new ImageView(context);
                            imageCover.setScaleType(ImageView.ScaleType.FIT_XY);
                            filePath = ImageUrlUtils.getBasicResolutionUrl(12, item.getImage());
                            imgBinder.setImageDrawable(filePath, imageCover);
                            imageCover.setOnClickListener(new CollectItemClickListener(this, poi, item));
                            imageCover.setLayoutParams(layoutParams);
                            itemsLayout.addView(imageCover);
                        }
                    }
                }
            }
            // The final visibility depends only on whether any tile was added, so a group whose
            // items all lack actions stays hidden.
            if (itemsLayout.getChildCount() > 0)
                collectView.setVisibility(View.VISIBLE);
            else
                collectView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns a map with key_action set to the action and key_param_list set to a one-element list
     * holding indexFormat, for example "42:3".
     */
    final Object buildActionParams(String action, String indexFormat) {
        HashMap<String, Object> params = new HashMap<String, Object>();

        ArrayList<String> startParams = new ArrayList<String>();
        startParams.add(indexFormat);

        params.put("key_action", action);
        params.put("key_param_list", startParams);

        return params;
    }

    @Override
    public int getStyle() {
        // This builder reports style 4, while the other builders in this package return 0.
        return 4;
    }

}
