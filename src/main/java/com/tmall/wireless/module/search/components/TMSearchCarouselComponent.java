/*
 * Shows banner items in a ViewPager that advances on its own every three seconds, with a dot
 * indicator that follows the pager. bindView inflates the layout once, sizes the pager from the
 * screen width, slows page animations with a replacement scroller, and creates the adapter and a
 * main-looper handler; bindData must be called after it, because it uses all of these. With more
 * than one page, the adapter reports Integer.MAX_VALUE pages and starts at a large multiple of the
 * real count, and both the adapter and the indicator map each position back with a modulo, so
 * swiping in either direction seems endless. Auto-advance stops while the user drags or the
 * activity is paused, and resumes when scrolling settles or the activity resumes.
 */
package com.tmall.wireless.module.search.components;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.common.util.ScreenUtil;
import com.tmall.wireless.module.search.components.beans.BannerWheelBean;
import com.tmall.wireless.module.search.components.beans.BannerWheelItemBean;
import com.tmall.wireless.module.search.ui.TMSearchImageView;
import com.tmall.wireless.module.search.xutils.TMSearchDimenUtils;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.ui.widget.TMMultiScreenViewScroller;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager形式的轮播的组件
 */
public class TMSearchCarouselComponent extends TMSearchComponent {

    public static final int AUTO_CAROUSEL_MSG = 20150204;
    public static final int AUTO_CAROUSEL_DELAY = 3000;
    /**
     * Start-position multiplier; e.g. with 5 pages the pager starts at 50000, leaving plenty of
     * room to swipe backwards.
     */
    public static final int FIRST_CAROUSEL_INDEX = 10000;
    public static final int TYPE_ONE_COLUMN = 0;
    public static final int TYPE_TWO_COLUMN = 1;
    public static final int IS_VIDEO = 1;// 1表示是视频

    private ViewPager mViewPager; //轮播大图片
    private TMMultiScreenViewScroller mDotScroller; //小点
    private TMSearchComponentCarouselModel mModel;
    private CarouselPageAdapter mPageAdapter;
    /**
     * 0 means no start position chosen yet; it is set on the first bind that yields pages and is
     * never reset to 0.
     */
    private int startPageIndex = 0;
    Handler handler;

    public final static int LAYOUT_ID = R.layout.tm_search_component_carousel_layout;

    @Override
    public View bindView(Context context, ITMUIEventListener listener) {
        // Later calls return the cached view, so the layout, adapter and handler are built once
        // per component.
        if (null != mContentView) {
            return mContentView;
        } else {
            super.bindView(context, listener);
            mContentView = LayoutInflater.from(mContext).inflate(LAYOUT_ID, null);
            mViewPager = (ViewPager) mContentView.findViewById(R.id.tm_search_component_carousel_viewpager);
            mDotScroller = (TMMultiScreenViewScroller) mContentView.findViewById(R.id.tm_search_component_carousel_scroller);

            // 根据屏幕宽度动态设置轮播大小
            int screenWidth = ScreenUtil.getScreenWidth();
            int margin = (int) mContext.getResources().getDimension(R.dimen.tm_search_dimen_default_margin);
            RelativeLayout.LayoutParams lp = (android.widget.RelativeLayout.LayoutParams) mViewPager.getLayoutParams();
            // Height is a third of the screen width minus both margins; e.g. a 1080 px width with
            // a 30 px margin gives (1080 - 60) / 3 = 340.
            lp.height = (screenWidth - margin * 2) / 3;
            mViewPager.setLayoutParams(lp);

            // 反射修改ViewPager滚动速度
            try {
                Field mScroller;
                // Replaces ViewPager's private scroller by reflection; if the field cannot be
                // found or set, the exception is ignored and the default scrolling speed stays.
                mScroller = ViewPager.class.getDeclaredField("mScroller");
                mScroller.setAccessible(true);
                ViewPagerSpeedScroller scroller = new ViewPagerSpeedScroller(mViewPager.getContext());
                mScroller.set(mViewPager, scroller);
            } catch (Exception e) {
            }

            mPageAdapter = new CarouselPageAdapter(new ArrayList<View>(), new ArrayList<BannerWheelItemBean>());
            mViewPager.setAdapter(mPageAdapter);
            mViewPager.setOnPageChangeListener(new PageChangeListener());
            handler = new CarouselHandler(mViewPager);
            return mContentView;
        }
    }

    @Override
    public int bindData(JSONObject json) {
        // Stops any pending advance first, so it cannot fire while the pages are being swapped.
        stopAutoCarousel();
        resetComponent();
        mModel = new TMSearchComponentCarouselModel(json);
        int count = 0;
        // Runs when JSON is given or the adapter already holds pages; otherwise count stays 0 and
        // the dots stay hidden from resetComponent.
        if (json != null || mPageAdapter.containData()) {
            updateCarouselComponentView(mModel);

            // A count above 1 means more than one real page, because the adapter then reports
            // Integer.MAX_VALUE.
            if(mPageAdapter.getCount() > 1){
                mDotScroller.setVisibility(View.VISIBLE);
                startAutoCarousel();
            }
            // Returns the real page count, not the virtual one.
            count = mPageAdapter.getRealCount();
        }
        return  count;
    }

    private void resetComponent() {
        mModel = null;
        mDotScroller.setNumPages(0);
        mDotScroller.setCurrentPage(-1);
        mDotScroller.setVisibility(View.GONE);
    }

    //根据模型更新view
    private void updateCarouselComponentView(TMSearchComponentCarouselModel model) {
        if(model != null) {
            BannerWheelBean bannerWheelBean = model.getData();

            List<View> viewList = new ArrayList<View>();
            List<BannerWheelItemBean> dataList = new ArrayList<BannerWheelItemBean>();
            int pageCount = 0;
            if (bannerWheelBean != null && bannerWheelBean.list != null && (pageCount = bannerWheelBean.list.length) > 0) {
                for (int i = 0; i < pageCount; i++) {
                    if(bannerWheelBean.list[i] == null) continue;
                    // Records the item's position in the original array; null entries are skipped
                    // and produce no page.
                    bannerWheelBean.list[i].index = i; //记录数组下标
                    View newItem = inflateNewPageItem(bannerWheelBean.list[i]);
                    viewList.add(newItem);
                    dataList.add(bannerWheelBean.list[i]);
                }
            }

            mPageAdapter.setData(viewList, dataList);
            // Because getItemPosition returns POSITION_NONE, this forces every page in place to be
            // destroyed and rebuilt from the new lists.
            mPageAdapter.notifyDataSetChanged();

            // On the first bind the start is count * 10000; e.g. 4 pages give 40000, and 40000 % 4
            // = 0, so the first item is shown. An empty list leaves this at 0, so the next bind
            // tries again.
            if (startPageIndex == 0) {
                startPageIndex = viewList.size() * FIRST_CAROUSEL_INDEX;// 用来实现前后轮播
                mViewPager.setCurrentItem(startPageIndex, false); // 移到起始位置
            } else {
                //新添加在原有页面之后，需要重新设置下正确的index
                startPageIndex = mViewPager.getCurrentItem();
            }

            // 设置小点宽度
            RelativeLayout.LayoutParams lp = (android.widget.RelativeLayout.LayoutParams) mDotScroller.getLayoutParams();
            // Each dot gets 10 dp of indicator width.
            lp.width = TMSearchDimenUtils.dip2px(10) * pageCount;
            mDotScroller.setLayoutParams(lp);

            mDotScroller.setNumPages(pageCount);
            mDotScroller.setCurrentPage(0);
        }
    }

    /**
     * 根据数据的类型和视频标记生成轮播页item
     */
    private View inflateNewPageItem(final BannerWheelItemBean itemData) {
        View view;
        // Type TYPE_TWO_COLUMN uses the two-column layout; any other type uses the one-column
        // layout.
        if(itemData.type == TYPE_TWO_COLUMN) {
            view = LayoutInflater.from(mContext).inflate(R.layout.tm_search_component_carousel_two_column_item, null);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.tm_search_component_carousel_one_column_item, null);
        }
        PageViewHolder holder = new PageViewHolder();
        holder.videoImage = (TMSearchImageView) view.findViewById(R.id.tm_search_carousel_video_image);
        holder.videoImageMask = (ImageView) view.findViewById(R.id.tm_search_carousel_video_image_mask);
        holder.playIcon = (ImageView) view.findViewById(R.id.tm_search_carousel_video_play_icon);
        holder.title = (TextView) view.findViewById(R.id.tm_search_carousel_video_image_title);
        holder.subTitle = (TextView) view.findViewById(R.id.tm_search_carousel_video_image_subtitle);

        if (itemData.isVideo == IS_VIDEO) {
            holder.playIcon.setVisibility(View.VISIBLE);
            holder.videoImageMask.setVisibility(View.VISIBLE);
        } else {
            holder.playIcon.setVisibility(View.GONE);
            holder.videoImageMask.setVisibility(View.GONE);
        }

        // The holder is stored in the tag so that instantiateItem and destroyItem can reach the
        // child views without looking them up again.
        view.setTag(holder);

        // Captures the listener current at inflation time; pages inflated before a listener change
        // keep the old one.
        view.setOnClickListener(new CarouselListener(mListener, itemData));

        return view;
    }

    //轮播
    @Override
    public void onActivityResume() {
        // Auto-advance only makes sense with more than one page.
        if (mPageAdapter != null && mPageAdapter.getCount() > 1) {
            startAutoCarousel();
        }
    }

    @Override
    public void onActivityPause() {
        stopAutoCarousel();
    }

    private void startAutoCarousel() {
        // The guard keeps at most one pending message, so repeated start calls do not speed up the
        // rotation.
        if (!handler.hasMessages(AUTO_CAROUSEL_MSG)) {
            handler.sendEmptyMessageDelayed(AUTO_CAROUSEL_MSG, AUTO_CAROUSEL_DELAY);
        }
    }

    private void stopAutoCarousel() {
        // Keeps removing until none remain.
        while (handler.hasMessages(AUTO_CAROUSEL_MSG)) {
            handler.removeMessages(AUTO_CAROUSEL_MSG);
        }
    }

    /**
     * 修改ViewPager速度
     */
    private static class ViewPagerSpeedScroller extends Scroller {
        /**
         * A fixed 600 ms replaces any duration ViewPager asks for, in both startScroll overloads.
         */
        private int mDuration = 600;

        public ViewPagerSpeedScroller(Context context) {
            super(context);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, mDuration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, mDuration);
        }
    }

    private static class CarouselHandler extends Handler {
        WeakReference<ViewPager> pagerRef;

        public CarouselHandler(ViewPager viewPager) {
            // Bound to the main looper, so page changes run on the UI thread; the weak reference
            // keeps a pending message from holding on to the pager.
            super(Looper.getMainLooper());
            pagerRef = new WeakReference<ViewPager>(viewPager);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case AUTO_CAROUSEL_MSG:
                    ViewPager pager = pagerRef.get();
                    if (pager != null)
                        pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                    break;
            }
        }
    }


    private class PageChangeListener implements ViewPager.OnPageChangeListener{
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (mDotScroller.getVisibility() == View.VISIBLE) {
                // Maps the virtual position to a real page as (pos - start + n * start) % n, where
                // adding n * start keeps the value non-negative; e.g. with n = 3 and start =
                // 30000, position 29999 gives 89999 % 3 = 2, the last dot.
                position = (position - startPageIndex + mDotScroller.getNumPages() * startPageIndex) % mDotScroller.getNumPages();
                // Passes the pixel offset as page index times component width plus the drag
                // offset, so the dots move along with the finger.
                mDotScroller.scrollCompute(mContentView.getWidth(), position * mContentView.getWidth() + positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int i) { }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Dragging pauses auto-advance, and settling back to idle restarts it; this is also
            // how the rotation keeps going after each automatic move.
            if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                stopAutoCarousel();
            } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                startAutoCarousel();
            }
        }
    }

    private class CarouselPageAdapter extends PagerAdapter {
        private List<View> viewList;
        private List<BannerWheelItemBean> dataList;

        public CarouselPageAdapter(List<View> viewlist, List<BannerWheelItemBean> datalist) {
            this.viewList = viewlist;
            this.dataList = datalist;
        }

        public void setData(List<View> viewlist, List<BannerWheelItemBean> datalist) {
            this.viewList = viewlist;
            this.dataList = datalist;
        }

        public boolean containData() {
            return viewList != null && viewList.size() != 0;
        }

        public int getRealCount() {
            return viewList == null ? 0: viewList.size();
        }

        public int getCount() {
            // More than one page reports Integer.MAX_VALUE for endless swiping; zero or one page
            // report the true count, so a single page does not scroll.
            return (viewList.size() > 1) ? Integer.MAX_VALUE : viewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes notifyDataSetChanged rebuild every page in place.
            return POSITION_NONE; // 让notifyDataSetChanged()生效
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            PageViewHolder holder = (PageViewHolder) view.getTag();
            // Clears the image so the removed page stops holding its drawable; the view itself
            // stays in viewList for reuse.
            holder.videoImage.setImageDrawable(null);//回收图片
            container.removeView(view);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Uses the same modulo mapping as the indicator, so virtual positions cycle through
            // the real pages.
            position = (position - startPageIndex + viewList.size() * startPageIndex) % viewList.size();
            View view = viewList.get(position);
            BannerWheelItemBean bannerWheelItemBean = dataList.get(position);
            // Two live positions can map to the same real page; e.g. with 2 pages and the default
            // of one page kept on each side, positions 40001 and 40003 both map to 1. A fresh view
            // is then inflated, because a single view cannot be added twice.
            if (view.getParent() != null) {
                view = inflateNewPageItem(bannerWheelItemBean);
            }
            PageViewHolder holder = (PageViewHolder) view.getTag();
            holder.title.setText(bannerWheelItemBean.title);
            holder.subTitle.setText(bannerWheelItemBean.desc);

            // The image is set again on each instantiation because destroyItem cleared it.
            holder.videoImage.setImageUrl(bannerWheelItemBean.img);
            container.addView(view);

            return view;
        }
    }

    private static class PageViewHolder {
        TMSearchImageView videoImage;
        ImageView videoImageMask;
        ImageView playIcon;
        TextView title;
        TextView subTitle;
    }

    public class CarouselListener implements View.OnClickListener{
        private BannerWheelItemBean data;
        private ITMUIEventListener listener;

        CarouselListener(ITMUIEventListener listener, BannerWheelItemBean data) {
            this.listener = listener;
            this.data = data;
        }

        @Override
        public void onClick(View v) {
            if(listener != null) {
                // Sends the enum ordinal as the event id, so receivers depend on the order of the
                // message constants.
                listener.onTrigger(TMSearchCmMessage.CM_MSG_BANNER_CAROUSEL_COMPONENT.ordinal(), data);
            }
        }
    }
}
