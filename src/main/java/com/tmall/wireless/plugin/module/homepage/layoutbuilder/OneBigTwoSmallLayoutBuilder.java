/*
 * Builds a block of one large and two small product tiles from a ProductItem list. getView needs
 * at least three items; it inflates the layout and calls bindViews, which sizes three square tiles
 * and fills each with an image, title and price, tagging the containers 0 to 2. After binding, the
 * stored title is applied and a tracking event for the first item is sent under the model's page
 * name. A click reads the tag to pick the item, logs a control event and a page-enter event, then
 * sends message 122 with parameters from buildPageParams. setId and setTitle supply channelId and
 * title, which are used in click logging and in the category JSON.
 */
package com.tmall.wireless.plugin.module.homepage.layoutbuilder;

import android.content.Context;
import android.taobao.imagebinder.ImagePoolBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.core.helper.ImageUrlUtils;
import com.tmall.wireless.plugin.datatype.home.ProductItem;
import com.tmall.wireless.plugin.module.homepage.TMHomePageModel;
import com.tmall.wireless.plugin.utils.TMStaUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OneBigTwoSmallLayoutBuilder implements View.OnClickListener, ITMLayoutBuilder {

    private TMHomePageModel model;

    /**
     * Defaults to an empty string, so the title view and the category JSON get "" unless setTitle
     * is called.
     */
    private String title = "";

    private String channelId;

    private View rootView;

    private List<ProductItem> items;

    private Context context;

    public OneBigTwoSmallLayoutBuilder(TMHomePageModel model) {
        this.model = model;
    }

    public void setId(String id) {
        this.channelId = id;
    }

    public void setTitle(String name) {
        this.title = name;
        // Before getView this only stores the name. Afterwards it also updates the title_out view
        // directly.
        if (rootView != null) {
            TextView titleView = (TextView) rootView.findViewById(PluginResources.ViewIds.title_out);
            titleView.setText(title);
        }
    }

    @Override
    public View getView(Context context, Object data, ImagePoolBinder imgBinder) {
        this.context = context;
        this.items = (List<ProductItem>) data;

        List<ProductItem> items = (List<ProductItem>) data;
        // A null list, or one with fewer than three items, returns null and inflates nothing.
        if (this.items == null || this.items.size() < 3) {
            String tips = "size: ";
            if (this.items == null) {
                tips += "null";
            } else
                tips += this.items.size();
            return null;
        }

        View bigTwoSmallLayout = LayoutInflater.from(context).inflate(PluginResources.LayoutIds.tm_view_home_page_one_big_two_small_new, null);
        bindViews(bigTwoSmallLayout, items, imgBinder);

        // rootView must be set before setTitle so that setTitle can find and fill the title view.
        this.rootView = bigTwoSmallLayout;
        setTitle(title);

        ProductItem i = items.get(0);
        TMStaUtil.commitCtrlEvent(model.getPageName(), buildTrackParams(i));
        return bigTwoSmallLayout;
    }

    private void bindViews(View parent, List<ProductItem> items, ImagePoolBinder imgBinder) {
        View big_pic_container = parent.findViewById(PluginResources.ViewIds.big_pic_container);
        View small_pic_container_above = parent.findViewById(PluginResources.ViewIds.small_pic_container_above);
        View small_pic_container_below = parent.findViewById(PluginResources.ViewIds.small_pic_container_below);

        // 只有2个接口，就只显示前2个
        if (items.size() < 3) {
            small_pic_container_below.setVisibility(View.GONE);
        }

        // 只有一个接口，就只显示第1个
        if (items.size() < 2) {
            small_pic_container_above.setVisibility(View.GONE);
        }

        // 设置宽度
        int marging = (int) context.getResources().getDimension(PluginResources.Dimen.tm_homepage_big_two_small_marging);
        // Each tile is square with side (screen width - 2 * margin) / 3; for example, a 1080 px
        // screen with a 30 px margin gives (1080 - 60) / 3 = 340.
        int width = (ProxyHolder.getProxy().getDeviceInfoProvider().getScreenWidth() - marging * 2) / 3;

        big_pic_container.getLayoutParams().height = width;
        big_pic_container.getLayoutParams().width = width;
        small_pic_container_above.getLayoutParams().height = width;
        small_pic_container_above.getLayoutParams().width = width;
        small_pic_container_below.getLayoutParams().height = width;
        small_pic_container_below.getLayoutParams().width = width;

        ImageView big_picture = (ImageView) big_pic_container.findViewById(PluginResources.ViewIds.big_picture);
        TextView big_title = (TextView) big_pic_container.findViewById(PluginResources.ViewIds.title);
        TextView big_price = (TextView) big_pic_container.findViewById(PluginResources.ViewIds.price);

        ImageView small_picture_above = (ImageView) small_pic_container_above
                .findViewById(PluginResources.ViewIds.small_picture_above);
        TextView small_title_above = (TextView) small_pic_container_above.findViewById(PluginResources.ViewIds.small_title_above);
        TextView small_price_above = (TextView) small_pic_container_above.findViewById(PluginResources.ViewIds.small_price_above);

        ImageView small_picture_below = (ImageView) small_pic_container_below
                .findViewById(PluginResources.ViewIds.small_picture_below);
        TextView small_title_below = (TextView) small_pic_container_below.findViewById(PluginResources.ViewIds.small_title_below);
        TextView small_price_below = (TextView) small_pic_container_below.findViewById(PluginResources.ViewIds.small_price_below);

        // The large image is requested with resolution code 2 and the small ones with 11, through
        // getBasicResolutionUrl.
        String filePath = ImageUrlUtils.getBasicResolutionUrl(2, items.get(0).img);
        imgBinder.setImageDrawable(filePath, big_picture);
        big_title.setText(items.get(0).title);
        big_price.setText("\uffe5" + items.get(0).price);
        // onClick reads these tags to choose the item, and a container that never got a tag is
        // ignored there.
        big_pic_container.setTag(0);
        if (items.size() > 1) {
            filePath = ImageUrlUtils.getBasicResolutionUrl(11, items.get(1).img);
            imgBinder.setImageDrawable(filePath, small_picture_above);
            small_title_above.setText(items.get(1).title);
            small_price_above.setText("\uffe5" + items.get(1).price);
            small_pic_container_above.setTag(1);
        }
        if (items.size() > 2) {
            filePath = ImageUrlUtils.getBasicResolutionUrl(11, items.get(2).img);
            imgBinder.setImageDrawable(filePath, small_picture_below);
            small_title_below.setText(items.get(2).title);
            small_price_below.setText("\uffe5" + items.get(2).price);
            small_pic_container_below.setTag(2);
        }

        big_pic_container.setOnClickListener(this);
        small_pic_container_above.setOnClickListener(this);
        small_pic_container_below.setOnClickListener(this);
    }

    @Override
    public int getStyle() {
        return 0;
    }

    @Override
    public void onClick(View view) {
        if (view.getTag() == null) {
            return;
        }

        // The reported position is tag + 1; for example, tag 1 logs "frontPage-<channelId>-2" and
        // passes "<channelId>:2" as the index. Each case also checks the list size before reading
        // the item.
        switch ((Integer) view.getTag()) {
        case 0:
            if (items != null && items.size() > 0) {
                TMStaUtil.commitCtrlEvent("frontPage" + "-" + channelId + "-" + 1, null);
                ProductItem item = items.get(0);
                Object params = buildPageParams(item, channelId + ":1");
                TMStaUtil.commitPageEnterEvent(model.getPageName(), buildTrackParams(item));
                model.sendMessage(122, params);
            }
            break;
        case 1:
            if (items != null && items.size() > 1) {
                TMStaUtil.commitCtrlEvent("frontPage" + "-" + channelId + "-" + 2, null);
                ProductItem item = items.get(1);
                Object params = buildPageParams(item, channelId + ":2");
                TMStaUtil.commitPageEnterEvent(model.getPageName(), buildTrackParams(item));
                model.sendMessage(122, params);
            }
            break;
        case 2:
            if (items != null && items.size() > 2) {
                TMStaUtil.commitCtrlEvent("frontPage" + "-" + channelId + "-" + 3, null);
                ProductItem item = items.get(2);
                Object params = buildPageParams(item, channelId + ":3");
                TMStaUtil.commitPageEnterEvent(model.getPageName(), buildTrackParams(item));
                model.sendMessage(122, params);
            }
            break;
        }
    }

    // 构建Intent方式需要的参数
    private HashMap<String, Object> buildIntentParams(ProductItem item) {
        // Puts the item's appId and id into the map, together with a JSON string of the form
        // {"catName": title, "child": [{"params": "cat=<catId>", "catName": title}]}; a catId of
        // 50 gives "cat=50". Any exception returns null, which then becomes the key_map_value
        // entry.
        HashMap<String, Object> params = null;

        JSONObject jo = null;
        try {
            params = new HashMap<String, Object>();

            params.put("key_intent_recommend_appid", item.appId);
            params.put("key_intent_recommend_itemid", item.id);

            jo = new JSONObject();
            jo.put("catName", this.title);
            JSONArray ja = new JSONArray();
            JSONObject childObj = new JSONObject();
            childObj.put("params", "cat=" + item.catId);
            childObj.put("catName", this.title);
            ja.put(childObj);
            jo.put("child", ja);

            params.put("key_intent_recommend_catedata", jo.toString());
        } catch (Exception e) {
            return null;
        }

        return params;
    }

    /**
     * Wraps the intent map under key_map_value and the single index string under key_param_list;
     * this map is the payload of message 122.
     */
    private Object buildPageParams(ProductItem item, String index) {
        HashMap<String, Object> param = new HashMap<String, Object>();

        ArrayList<String> startParams = new ArrayList<String>();
        startParams.add(index);

        param.put("key_map_value", buildIntentParams(item));
        param.put("key_param_list", startParams);
        return param;
    }

    private HashMap<String, Object> buildTrackParams(ProductItem item) {
        // Copies the item's acm, scm and sessionId values for the control and page-enter tracking
        // events.
        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("acm", item.acm);
        param.put("scm", item.scm);
        param.put("sessionId", item.sessionId);
        return param;
    }
}
