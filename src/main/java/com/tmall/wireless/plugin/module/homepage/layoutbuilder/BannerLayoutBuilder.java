/*
 * Builds a horizontally paged banner carousel for a home page block. getView copies the block's
 * cover list into banners, inflates the layout, sizes the channel strip from the screen width and
 * wires the scroll and click listeners. fillBanners then adds one image page per banner. banners,
 * scrollView and scroller are package-visible so BannerScrollListener and BannerLayoutListener can
 * read them. onStop clears the pages and saves currentPage; onStart registers a one-shot layout
 * listener that snaps to that page if the view has enough children. A click sends message 103 to
 * the model with the banner and its index.
 */
package com.tmall.wireless.plugin.module.homepage.layoutbuilder;

import android.content.Context;
import android.taobao.imagebinder.ImagePoolBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.datatype.banner.Banner;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.core.helper.ImageUrlUtils;
import com.tmall.wireless.plugin.datatype.home.HomeBlock;
import com.tmall.wireless.plugin.module.TMModel;
import com.tmall.wireless.plugin.widget.multiscreenview.TMMultiScreenView;
import com.tmall.wireless.plugin.widget.multiscreenview.TMMultiScreenViewScroller;

public class BannerLayoutBuilder implements ITMLayoutBuilder {

    private ImagePoolBinder imageBinder;

    /**
     * Holds the covers from the last non-null data passed to getView; it stays null until then and
     * is read by both listener classes.
     */
    Banner[] banners;

    private Context context;

    private TMModel model;

    private HomeBlock homeData;

    TMMultiScreenView scrollView;

    TMMultiScreenViewScroller scroller;

    private View channelView;

    /**
     * Set only by onStop from the current screen, and read by BannerLayoutListener; it starts at
     * 0.
     */
    public int currentPage;

    public BannerLayoutBuilder(TMModel model) {
        this.model = model;
    }

    @Override
    public View getView(Context context, Object data, ImagePoolBinder imageBinder) {
        // Kept in fields because createBannerView reads them later, through fillBanners.
        this.context = context;
        this.imageBinder = imageBinder;

        if (null != data) {

            homeData = (HomeBlock) data;

            // The array is filled before the empty check, so an empty cover list leaves banners as
            // a zero-length array and returns null without inflating anything.
            banners = new Banner[homeData.getConverList().size()];
            for (int i = 0; i < banners.length; ++i) {
                banners[i] = homeData.getConverList().get(i);
            }

            if (banners.length == 0) {
                return null;
            }

            View convertView = LayoutInflater.from(context).inflate(PluginResources.LayoutIds.tm_view_homepage_banner, null);
            scrollView = (TMMultiScreenView) convertView.findViewById(PluginResources.ViewIds.scroll_view);
            scrollView.setTMActivity(model.getTMActivity());
            scroller = (TMMultiScreenViewScroller) convertView.findViewById(PluginResources.ViewIds.scroll_controller);
            channelView = convertView.findViewById(PluginResources.ViewIds.channel_scroller);

            // The strip height is 0.28125 of the screen width, truncated by the cast: for a 1080
            // px screen, 303.75 becomes 303.
            int bannerChannelViewHeight = (int) (ProxyHolder.getProxy().getDeviceInfoProvider().getScreenWidth() * 0.28125F);
            channelView.getLayoutParams().height = bannerChannelViewHeight;
            // INVISIBLE keeps the strip's space; fillBanners makes it VISIBLE once pages exist, or
            // GONE when there are no banners.
            channelView.setVisibility(View.INVISIBLE);

            scrollView.addOnScrollListener(new BannerScrollListener(this));
            scrollView.setOnItemClick(new BannerItemClickListener());

            fillBanners(banners);

            return convertView;
        } else {
            return null;
        }

    }

    class BannerItemClickListener implements TMMultiScreenView.OnItemClick {

        @Override
        public void onItemClick(View view, int arg1) {
            // The bounds check skips clicks on an index with no matching banner. The message
            // payload is a two-element array: the banner first, then its index.
            if (null != banners && banners.length > arg1) {
                Object object[] = new Object[2];
                object[0] = banners[arg1];
                object[1] = arg1;
                model.sendMessage(103, object);
            }
        }
    }

    void fillBanners(Banner[] banner) {

        // With banners present, old pages are destroyed and removed before new ones are added, so
        // a repeat call does not stack duplicates. With no banners, the strip is set to GONE.
        if (banner != null && banner.length > 0) {
            scrollView.destory();
            scrollView.removeAllViews();
            for (Banner element : banner) {
                View view = createBannerView(element);
                scrollView.addView(view);
            }
            // The indicator count follows the array length, and the carousel starts on page 0
            // whenever any page was added.
            scroller.setNumPages(banner.length);
            if (scrollView.getChildCount() > 0) {
                channelView.setVisibility(View.VISIBLE);
                scrollView.snapToScreen(0);
            }

        } else

            channelView.setVisibility(View.GONE);
    }

    private View createBannerView(Banner element) {
        // Each banner gets its own inflated item. A null element still yields a page, but one with
        // no image and no tag, so page indices stay aligned with banners.
        View view = LayoutInflater.from(this.context).inflate(PluginResources.LayoutIds.tm_view_bannercover_item, null);
        if (element != null) {
            // 处理图片
            ImageView cover = (ImageView) view.findViewById(PluginResources.ViewIds.bannercover_item);
            String imgFilePath = ImageUrlUtils.getBasicResolutionUrl(12, element.getImage());
            this.imageBinder.setImageDrawable(imgFilePath, cover);
            view.setTag(element);
        }
        return view;
    }

    public void onStop() {
        if (null != scrollView) {
            scrollView.destory();
        }
        if (null != banners && banners.length > 0) {
            // The current screen is read before the pages are removed, and the indicator is reset
            // to zero pages.
            currentPage = scrollView.getCurrentScreen();
            scrollView.removeAllViews();
            scroller.setNumPages(0);
        }
    }

    public void onStart() {
        // The isAlive check matters because registering on an observer that is no longer alive
        // throws IllegalStateException.
        if (null != scrollView && scrollView.getViewTreeObserver().isAlive()) {
            scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new BannerLayoutListener(this));
        }
    }

    @Override
    public int getStyle() {
        return 0;
    }
}
