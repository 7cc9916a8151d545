/*
 * Adapter for the category ListView, where each MainListData row's type (0 to 5) picks one of six
 * row builders. On first use a builder inflates or creates the row and stores a holder or child
 * view in the root's tag. A recycled row is rebound through that tag. Every clickable cell gets
 * the single shared ItemClickListener and carries its ListItemData as its own tag, which the
 * listener reads. Image sizes are converted from dp once in the constructor. The URL helpers at
 * the end rebuild a link's query so that it ends with a fresh spm parameter.
 */
package com.tmall.wireless.module.category.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tmall.wireless.module.category.ui.TMCategoryImageView;
import com.tmall.wireless.module.category.ui.netimage.util.ImageFetcher;
import com.tmall.wireless.module.category.utils.TMCategoryUtils;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.util.PageStatistics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MultiTypeBaseAdapter extends BaseAdapter {

    /**
     * Package-visible so that ItemClickListener can reach the host activity through it.
     */
    Context mContext;
    /**
     * Returned by getViewTypeCount. ListView requires every type from getItemViewType to be below
     * this value, so rows of type 5 need at least 6.
     */
    private int mTypeCount;
    public static final int HEAD_COLOR = 0xffEEEEEE;
    public static final int TEXT_COLOR = 0xff777777;
    public static final int TEXT_PADDING = 3;
    public static final int MARGIN_DP = 3;
    public static final int CHANNEL_HEIGHT_DP = 30;
    public static final int CHANNEL_WIDTH_DP = 268;
    /**
     * Pixel values converted from MARGIN_DP and TEXT_PADDING in init().
     */
    public int itemMargin = 0;
    public int textPadding = 0;
    /**
     * Never null after construction. Each row's itemsData is read at index 0, or at indices 0 to 2
     * for the three-cell row types.
     */
    private ArrayList<MainListData> mData;
    private final ImageFetcher mImageFetcher;
    /**
     * Pixel sizes passed to the image fetcher so that it can size the bitmaps it loads. All of
     * them are set once in the constructor.
     */
    private int mBannerMiniSquaViewWidth;
    private int mBannerThinRectViewWidth;
    private int mCatViewWidth;
    private int mBrandViewWidth;
    private int mBannerThinRectViewHeight;
    private int mBannerMiniSquaViewHeight;
    private int mCatViewHeight;
    private int mBrandViewHeight;

    /**
     * Ids come in groups per cell: container then image, so cell i uses indices i*2 and i*2+1.
     */
    private static int bannerMiniSquaItmeIdArray[] =
            new int[] {
                    R.id.banner_minisqua_linear_1,
                    R.id.banner_minisqua_img_1,
                    R.id.banner_minisqua_linear_2,
                    R.id.banner_minisqua_img_2,
                    R.id.banner_minisqua_linear_3,
                    R.id.banner_minisqua_img_3,
            };

    /**
     * Groups of three per cell (container, image, text), so cell i uses indices i*3 to i*3+2. For
     * example, i=1 gives cat_linear_2 at index 3.
     */
    private static int catItmeIdArray[] =
            new int[] {
                    R.id.cat_linear_1,
                    R.id.cat_img_1,
                    R.id.cat_text_1,
                    R.id.cat_linear_2,
                    R.id.cat_img_2,
                    R.id.cat_text_2,
                    R.id.cat_linear_3,
                    R.id.cat_img_3,
                    R.id.cat_text_3,
            };

    private static int brandItmeIdArray[] =
            new int[] {
                    R.id.brand_linear_1,
                    R.id.brand_img_1,
                    R.id.brand_linear_2,
                    R.id.brand_img_2,
                    R.id.brand_linear_3,
                    R.id.brand_img_3,
            };


    /**
     * Delegates with a null ImageFetcher.
     */
    public MultiTypeBaseAdapter(Context context, ArrayList<MainListData> data, int typeCount) {
        this(context, data, null, typeCount);

    }

    public MultiTypeBaseAdapter(Context context, ArrayList<MainListData> data,
                                ImageFetcher imageFetcher, int typeCount) {
        mImageFetcher = imageFetcher;
        mContext = context;
        // A null list becomes empty, so getCount returns 0 instead of failing.
        mData = (data == null) ? new ArrayList<MainListData>() : data;
        mTypeCount = typeCount;
        init(context);
        initBannerThinRectViewConstValue(context);
        initBannerMiniSquaViewConstValue(context);
        initCatViewConstValue(context);
        initBrandViewConstValue(context);
    }

    private void init(Context context) {
        this.itemMargin = TMCategoryUtils.dip2px(context, MARGIN_DP);
        this.textPadding = TMCategoryUtils.dip2px(context, TEXT_PADDING);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    /**
     * Returns the boxed position, not the row data.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).type;
    }

    @Override
    public int getViewTypeCount() {
        return mTypeCount;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = null;
        // Cases 0 to 5 map to the type names in the trailing comments. Any other type reuses
        // convertView as is.
        switch (this.getItemViewType(position)) {
            case 0:// bannerThinRect
                view = processBannerThinRectView(position, convertView);
                break;
            case 1:// bannerMiniSqua
                view = processBannerMiniSquaView(position, convertView);
                break;
            case 2:// head
                view = processHeaderView(position, convertView);
                break;
            case 3:// cat
                view = processCatView(position, convertView);
                break;
            case 4:// brand
                view = processBrandView(position, convertView);
                break;
            case 5:// channel
                view = processChannelView(position, convertView);
                break;
            default:
                view = convertView;
                break;
        }

        // A builder can yield null (bindChannelView does without a context), so a blank View is
        // returned in its place.
        return (view == null) ? new View(mContext) : view;
    }

    /**
     * The header root's tag is its TextView, so a recycled header only needs new text. Headers get
     * no click listener.
     */
    private View processHeaderView(int position, View convertView) {
        if (convertView == null) {
            convertView = bindHeaderView(position);
        } else {
            ((TextView)(convertView.getTag())).setText(this.mData.get(position).itemsData[0].name);
        }
        return convertView;
    }


    private void initBannerThinRectViewConstValue(Context context) {
        mBannerThinRectViewWidth = TMCategoryUtils.dip2px(context, 267);
        mBannerThinRectViewHeight = TMCategoryUtils.dip2px(context, 132);
    }


    /**
     * The root's tag is the image view, and the image itself is the click target. It is re-tagged
     * on every bind so that a recycled row reports the current item.
     */
    private View processBannerThinRectView(int position, View convertView) {
        MainListData.ListItemData listItemData = mData.get(position).itemsData[0];
        View view;
        if (convertView == null) {
            LinearLayout banner =
                    (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.tm_category_cat_banner1,
                            null);

            view = (View) banner;
            TMCategoryImageView img = (TMCategoryImageView) banner.findViewById(R.id.tm_banner1);
            banner.setTag(img);
            img.setOnClickListener(listener);
            mImageFetcher.loadImage(listItemData.picUrl, img, mBannerThinRectViewWidth,
                    mBannerThinRectViewHeight);
            img.setTag(listItemData);
        } else {
            view = convertView;
            TMCategoryImageView img = (TMCategoryImageView) ((LinearLayout)convertView).getTag();
            mImageFetcher.loadImage(listItemData.picUrl, img, mBannerThinRectViewWidth,
                    mBannerThinRectViewHeight);
            img.setTag(listItemData);
        }

        return view;
    }

    private void initBannerMiniSquaViewConstValue(Context context) {
        mBannerMiniSquaViewWidth = TMCategoryUtils.dip2px(context, 85);
        mBannerMiniSquaViewHeight = TMCategoryUtils.dip2px(context, 85);
    }

    /**
     * The holder stored by bindBranner2ListView gives the three cells. The loop assumes itemsData
     * has at least three entries.
     */
    private View processBannerMiniSquaView(int position, View convertView) {
        MainListData.ListItemData[] itemsData = mData.get(position).itemsData;
        View view;
        LinearLayout banner;

        if (convertView == null) {
            banner =
                    (LinearLayout)
                            LayoutInflater.from(mContext).inflate(R.layout.tm_category_cat_banner2, null);
            bindBranner2ListView(banner);
            view = (View) banner;
        } else {
            view = convertView;
            banner = (LinearLayout)convertView;
        }

        BannerMiniSquaListViewHolder holder = (BannerMiniSquaListViewHolder) banner.getTag();
        if (holder != null) {
            for (int i = 0; i < 3; i++) {
                // INVISIBLE rather than GONE keeps the empty cell's space, so the remaining cells
                // stay in their columns.
                if (itemsData[i].picUrl == null) {
                    holder.linearLayout[i].setVisibility(View.INVISIBLE);

                } else {
                    holder.linearLayout[i].setVisibility(View.VISIBLE);
                    mImageFetcher.loadImage(itemsData[i].picUrl, holder.imageView[i],
                            mBannerMiniSquaViewWidth, mBannerMiniSquaViewHeight);
                    holder.linearLayout[i].setTag(itemsData[i]);
                }

            }
        }
        return view;
    }

    private void initCatViewConstValue(Context context) {
        mCatViewWidth = TMCategoryUtils.dip2px(context, 72);
        mCatViewHeight = TMCategoryUtils.dip2px(context, 70);
    }


    /**
     * Cells whose hasItem is false are hidden. Visible cells get an image, a name and their item
     * data as the click tag.
     */
    private View processCatView(int position, View convertView) {
        MainListData.ListItemData[] itemsData = mData.get(position).itemsData;
        View view;
        LinearLayout catView;
        if (convertView == null) {
            catView =
                    (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.tm_category_cat_view,
                            null);
            bindCatListView(catView);
            view = (View) catView;
        } else {
            view = convertView;
            catView = (LinearLayout)convertView;
        }
        CatListViewHolder holder = (CatListViewHolder) catView.getTag();
        if (holder != null) {

            for (int i = 0; i < 3; i++) {
                if (!itemsData[i].hasItem) {
                    holder.linearLayout[i].setVisibility(View.INVISIBLE);

                } else {

                    holder.linearLayout[i].setVisibility(View.VISIBLE);

                    if (itemsData[i].picUrl == null) {
                        // Clearing the drawable stops a recycled row from showing the previous
                        // row's picture when this item has none.
                        holder.imageView[i].setImageDrawable(null);
                    } else {
                        mImageFetcher.loadImage(itemsData[i].picUrl, holder.imageView[i], mCatViewWidth,
                                mCatViewHeight);
                    }
                    holder.linearLayout[i].setTag(itemsData[i]);
                    holder.textView[i].setText(itemsData[i].name);
                }

            }
        }
        return view;
    }

    private void initBrandViewConstValue(Context context) {
        mBrandViewWidth = TMCategoryUtils.dip2px(context, 80);
        mBrandViewHeight = TMCategoryUtils.dip2px(context, 80);
    }

    /**
     * Same scheme as processCatView, but without text and without the null-picUrl branch.
     */
    private View processBrandView(int position, View convertView) {
        MainListData.ListItemData[] itemsData = mData.get(position).itemsData;
        LinearLayout brandView;
        View view;
        if (convertView == null) {
            brandView =
                    (LinearLayout)
                            LayoutInflater.from(mContext).inflate(R.layout.tm_category_brand_view, null);
            bindBrandListView(brandView);
            view = (View) brandView;
        } else {
            view = convertView;
            brandView = (LinearLayout)convertView;
        }
        BrandListViewHolder holder = (BrandListViewHolder) brandView.getTag();
        if (holder != null) {
            for (int i = 0; i < 3; i++) {
                if (!itemsData[i].hasItem) {
                    holder.linearLayout[i].setVisibility(View.INVISIBLE);
                } else {

                    holder.linearLayout[i].setVisibility(View.VISIBLE);
                    holder.linearLayout[i].setTag(itemsData[i]);
                    mImageFetcher.loadImage(itemsData[i].picUrl, holder.imageView[i],
                            mBrandViewWidth, mBrandViewHeight);
                }

            }
        }
        return view;
    }


    /**
     * The root's tag is the TextView built in bindChannelView. The TextView is both the label and
     * the click target, tagged with this row's item.
     */
    private View processChannelView(int position, View convertView) {
        MainListData.ListItemData ch = mData.get(position).itemsData[0];
        TextView channelView;
        LinearLayout channelLayoutView;

        View view;
        if (convertView == null) {
            channelLayoutView = bindChannelView();
            view = (View) channelLayoutView;
        } else {
            view = convertView;
            channelLayoutView = (LinearLayout)convertView;
        }

        channelView = (TextView) channelLayoutView.getTag();

        if (channelView != null) {
            channelView.setText(ch.name);
            channelView.setTag(ch);
        }
        return view;
    }


    /**
     * One listener is shared by all clickable cells. A field initializer runs before the
     * constructor body, so it is set before any view is built.
     */
    View.OnClickListener listener = new ItemClickListener(this);

    /**
     * Maps null and "" to "".
     */
    private String getNoneNullString(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        return str;
    }


    /**
     * The item's name becomes the event name. contentId, index and type are sent under
     * "content-id", "index" and "type". Null fields are sent as "", and a null item sends nothing.
     */
    final void sendSta(MainListData.ListItemData.TMStaItem tmStaItem) {
        if (tmStaItem == null) {
            return;
        }
        String em = getNoneNullString(tmStaItem.name);
        String contentId = getNoneNullString(tmStaItem.contentId);
        String index = getNoneNullString(tmStaItem.index);
        String type = getNoneNullString(tmStaItem.type);

        HashMap<String, Object> map = new HashMap<>();
        map.put("content-id", contentId);
        map.put("index", index);
        map.put("type", type);

        PageStatistics.commitCtrlEvent(em, map);
    }

    public String createSpmUrl(String section, String block, int position){
        StringBuilder sb = new StringBuilder();
        sb.append("a1z60").append(".");
        sb.append(TextUtils.isEmpty(section)? 0:section).append(".");
        sb.append(TextUtils.isEmpty(block)? 0:block).append(".");
        int pos = position >= 0? position + 1: 1;
        sb.append(pos);
        return sb.toString();
    }

    /**
     * Splits the link at its first '?', parses the query into an ordered map, drops any spm and
     * scm, and adds the new spm last. For example, "page?b=1&spm=old" becomes
     * "page?b=1&spm=a1z60...". originalLink must be non-null, because indexOf runs outside the
     * try.
     */
    public String appendSpmScmToUrl(String originalLink, String scm,
                                    String section, String block, int position) {
        String spm = createSpmUrl(section, block, position);
        String link = originalLink;

        int qmId = originalLink.indexOf('?');
        String noParamLink = link;
        if (qmId != -1) {
            noParamLink = link.substring(0, qmId);
        }

        try {
            Map<String, String> queryParams = params2Map(getEncodeQuery(link));
            // Removing before putting matters: put on an existing LinkedHashMap key keeps its old
            // slot, while remove then put moves spm to the end.
            if (queryParams.containsKey("spm")) {
                queryParams.remove("spm");
            }
            if (queryParams.containsKey("scm")) {
                queryParams.remove("scm");
            }
            queryParams.put("spm", spm);
            // A link without '?' yields an empty query. params2Map("") skips the single empty key,
            // so the result is "link?spm=...". Entries with empty values are dropped by
            // map2Params. Any parse exception returns the original link untouched.
            link = noParamLink + "?" + map2Params(queryParams);
        } catch (Exception e) {
        }

        return link;
    }

    /**
     * A pair with no "=" ("flag") makes tmp[1] throw ArrayIndexOutOfBounds, so the caller's catch
     * keeps the original link. Everything after the first "=" is kept as the value.
     */
    public Map<String, String> params2Map(String url) {
        // A repeated key keeps its first position but takes the last value. The empty-key check
        // runs before tmp[1] is read, so an empty piece from "&&" is skipped without throwing.
        String tem[] = url.split("&");
        Map<String, String> regRet = new LinkedHashMap<String, String>();
        for (String name : tem) {
            String tmp[] = name.split("=", 2);
            if (!TextUtils.isEmpty(tmp[0])) {
                regRet.put(tmp[0], tmp[1]);
            }
        }
        return regRet;
    }

    /**
     * Returns everything after the first '?', with no decoding. It returns "" for null, for an
     * empty URL or when there is no '?'.
     */
    public String getEncodeQuery(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        int queryIndex = url.indexOf('?');
        if (queryIndex == -1) {
            return "";
        }

        return url.substring(queryIndex + 1);
    }


    /**
     * Joins key=value pairs with '&' in map order, with no encoding. Entries with null or empty
     * values are left out, so {a=1, b=""} gives "a=1". A null map gives "".
     */
    public String map2Params(Map<String, String> params) {
        if (params == null) {
            return "";
        }

        List<String> paramList = new ArrayList<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (TextUtils.isEmpty(entry.getValue())) {
                continue;
            }
            paramList.add(entry.getKey() + "=" + entry.getValue());
        }
        return TextUtils.join("&", paramList);
    }

    /**
     * Caches the three containers and images in a holder, gives each container the shared
     * listener, and stores the holder in the root's tag for processBannerMiniSquaView to read.
     */
    private void bindBranner2ListView(LinearLayout banner) {
        BannerMiniSquaListViewHolder holder = new BannerMiniSquaListViewHolder();
        for (int i = 0; i < 3; i++) {
            holder.linearLayout[i] = (LinearLayout) banner.findViewById(bannerMiniSquaItmeIdArray[i * 2]);
            holder.imageView[i] =
                    (TMCategoryImageView) banner.findViewById(bannerMiniSquaItmeIdArray[i * 2 + 1]);
            holder.linearLayout[i].setOnClickListener(this.listener);
        }
        banner.setTag(holder);
    }

    /**
     * Same as the banner binder but with three ids per cell, including the text view.
     */
    private void bindCatListView(LinearLayout cat) {
        CatListViewHolder holder = new CatListViewHolder();
        for (int i = 0; i < 3; i++) {
            holder.linearLayout[i] = (LinearLayout) cat.findViewById(catItmeIdArray[i * 3]);
            holder.imageView[i] = (TMCategoryImageView) cat.findViewById(catItmeIdArray[i * 3 + 1]);
            holder.textView[i] = (TextView) cat.findViewById(catItmeIdArray[i * 3 + 2]);
            holder.linearLayout[i].setOnClickListener(this.listener);
        }
        cat.setTag(holder);
    }

    private void bindBrandListView(LinearLayout brand) {
        BrandListViewHolder holder = new BrandListViewHolder();
        for (int i = 0; i < 3; i++) {
            holder.linearLayout[i] = (LinearLayout) brand.findViewById(brandItmeIdArray[i * 2]);
            holder.imageView[i] = (TMCategoryImageView) brand.findViewById(brandItmeIdArray[i * 2 + 1]);
            holder.linearLayout[i].setOnClickListener(this.listener);
        }
        brand.setTag(holder);
    }

    /**
     * Returns null when there is no context. Otherwise it builds a vertical layout holding one
     * TextView (30dp high, weight 1, 2dp top and 8dp bottom margin), which becomes both the root's
     * tag and the click target.
     */
    private LinearLayout bindChannelView() {
        LinearLayout channelLayoutView = null;
        if (mContext == null) {
            return channelLayoutView;
        }
        channelLayoutView = new LinearLayout(mContext);
        channelLayoutView.setOrientation(LinearLayout.VERTICAL);
        channelLayoutView.setBackgroundColor(HEAD_COLOR);
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        TMCategoryUtils.dip2px(mContext, CHANNEL_HEIGHT_DP),
                        1);
        params.setMargins(
                0, TMCategoryUtils.dip2px(mContext, 2), 0, TMCategoryUtils.dip2px(mContext, 8));
        TextView channelView = new TextView(mContext);
        channelView.setTextColor(0xffffffff);

        channelView.setLayoutParams(params);
        channelView.setBackgroundResource(R.drawable.tm_category_channel_item_bg_style);
        channelView.setGravity(Gravity.CENTER);
        channelView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        channelView.setOnClickListener(this.listener);
        channelLayoutView.setTag(channelView);
        channelLayoutView.addView(channelView);

        return channelLayoutView;
    }

    /**
     * Builds a 268dp-wide grey text block with a 10dp top margin. The TextView is stored as the
     * root's tag so that processHeaderView can set new text on a recycled header.
     */
    private View bindHeaderView(int position) {
        LinearLayout headerLayoutView = new LinearLayout(mContext);
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(
                        TMCategoryUtils.dip2px(mContext, 268),
                        TMCategoryUtils.dip2px(mContext, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView headerTextView = new TextView(mContext);

        params.setMargins(0, TMCategoryUtils.dip2px(mContext, 10), 0, 0);
        headerTextView.setText(this.mData.get(position).itemsData[0].name);
        headerTextView.setLayoutParams(params);

        headerTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        headerTextView.setTextColor(TEXT_COLOR);
        headerTextView.setBackgroundColor(HEAD_COLOR);
        headerLayoutView.setBackgroundColor(HEAD_COLOR);
        headerLayoutView.setTag(headerTextView);
        headerLayoutView.addView(headerTextView);

        return headerLayoutView;
    }

}
