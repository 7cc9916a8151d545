/*
 * Binds one supermarket product into a list row: picture, title, price, sold count and up to two
 * icons. The title may be prefixed with a bracketed recommendation in HTML. findView caches the
 * views that bindData fills. The class is its own click listener and tells the two clickable views
 * apart by id. A whole-row click sends event 101 with the product to the ITMUIEventListener. An
 * add-to-cart click goes to the public addShoopingCartListener field, but the cart view is only
 * wired when the ITMUIEventListener is non-null.
 */
package com.tmall.wireless.module.search.xbase.adapter.itemadapter.supermarket;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.module.search.dataobject.GoodsSearchDataObject;
import com.tmall.wireless.module.search.ui.TMSearchImageView;
import com.tmall.wireless.module.search.xbase.adapter.itemadapter.BaseItemAdapter;
import com.tmall.wireless.module.search.xbase.beans.IconBean;
import com.tmall.wireless.plugin.R;

import java.util.List;

public class TMSearchMarketItemAdapter extends BaseItemAdapter<GoodsSearchDataObject> implements View.OnClickListener {
    /**
     * Assigned from outside after construction. While it is null, cart clicks are ignored.
     */
    public AddShoopingCartListener addShoopingCartListener;
    View addShoppingCartView;
    Context context;
    View container;
    TextView goodTitle;
    TMSearchImageView iconFirst;
    TMSearchImageView iconSecond;
    ITMUIEventListener listener;
    TMSearchImageView pic;
    TextView priceWithRate;
    TextView saleNumView;

    /**
     * Receives the clicked cart view, a fixed 0 from onClick, and the product taken from the
     * view's tag.
     */
    public interface AddShoopingCartListener {
        void addShoppingCartClick(View view, int i, Object obj);
    }

    public TMSearchMarketItemAdapter(Context context, ITMUIEventListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void findView(View view) {
        this.container = view.findViewById(R.id.search_result_item);
        this.pic = (TMSearchImageView) view.findViewById(R.id.search_item_pic);
        this.goodTitle = (TextView) view.findViewById(R.id.search_market_title);
        this.saleNumView = (TextView) view.findViewById(R.id.search_market_sale_num);
        this.priceWithRate = (TextView) view.findViewById(R.id.search_market_item_price_with_rate);
        this.addShoppingCartView = view.findViewById(R.id.search_add_shopping_cart);
        this.iconFirst = (TMSearchImageView) view.findViewById(R.id.search_market_icon_first);
        this.iconSecond = (TMSearchImageView) view.findViewById(R.id.search_market_icon_second);
    }

    @Override
    public int getLayoutId() {
        return R.layout.tm_search_market_item_view;
    }

    @Override
    public void bindData(GoodsSearchDataObject dataObject, int position) {
        this.container.setTag(dataObject);
        this.container.setOnClickListener(this);
        String price = "";
        String url = dataObject.picUrl;
        this.pic.setImageUrl(url);
        // A non-empty wm_title_list takes the place of the plain title.
        if (TextUtils.isEmpty(dataObject.wm_title_list)) {
            this.goodTitle.setText(dataObject.title);
        } else {
            this.goodTitle.setText(dataObject.wm_title_list);
        }
        if (!TextUtils.isEmpty(dataObject.recommend)) {
            StringBuilder recommend = new StringBuilder();
            // The bracketed recommendation is prepended to the title already set. For example,
            // recommend "Hot" and title "Milk" render as "[Hot] Milk", with the bracket part in a
            // fixed color.
            recommend.append("<b><font color='#C2813F'>[</font></b>").append("<font color='#C2813F'>").append(dataObject.recommend).append("</font>").append("<b><font color='#C2813F'>] </font></b>").append(this.goodTitle.getText());
            this.goodTitle.setText(Html.fromHtml(recommend.toString()));
        }
        String unit = this.context.getString(R.string.tm_search_price_unit);
        String chUnit = this.context.getString(R.string.tm_search_price_ch_unit);
        // Price source priority is wm_price, then priceWithRate, then price, each with the
        // currency character removed. If all are empty the price stays "".
        if (!TextUtils.isEmpty(dataObject.wm_price)) {
            price = dataObject.wm_price.replace(chUnit, "");
        } else if (!TextUtils.isEmpty(dataObject.priceWithRate)) {
            price = dataObject.priceWithRate.replace(chUnit, "");
        } else if (!TextUtils.isEmpty(dataObject.price)) {
            price = dataObject.price.replace(chUnit, "");
        }
        if (dataObject.wm_price != null && dataObject.wm_price.length() > 0) {
            price = dataObject.wm_price.replace(chUnit, "");
        } else if (dataObject.priceWithRate == null || dataObject.priceWithRate.length() <= 0) {
            this.priceWithRate.setText(unit + (dataObject.price == null ? "" : dataObject.price.replace(chUnit, "")));
        } else {
            this.priceWithRate.setText(unit + dataObject.priceWithRate.replace(chUnit, ""));
        }
        StringBuilder sb = new StringBuilder();
        String priceFormat = priceFormat(price);
        // For example, "12.50" becomes "12.5" after priceFormat and renders as a small unit, then
        // "12", then a small ".5". An empty integer part, as in ".5", is shown as "0".
        int index = priceFormat.indexOf(".");
        sb.append("<small>" + unit + "</small>");
        if (index == -1) {
            sb.append(priceFormat);
        } else {
            String intNum = priceFormat.substring(0, index);
            sb.append(TextUtils.isEmpty(intNum) ? "0" : intNum);
            String point = priceFormat.substring(index);
            if (!TextUtils.isEmpty(point)) {
                sb.append("<small>" + point + "</small>");
            }
        }
        Spanned spanned = Html.fromHtml(sb.toString());
        this.priceWithRate.setText(spanned);
        // The sold count is passed with a leading space into the string resource's format pattern.
        this.saleNumView.setText(String.format(this.context.getString(R.string.tm_search_selled_count), new Object[]{" " + dataObject.selled}));
        List<IconBean> iconBeans = dataObject.iconBeans;
        // No icons hides both slots, one icon fills only the first, and two or more fill both,
        // with any extra icons ignored.
        if (iconBeans == null || iconBeans.size() <= 0) {
            this.iconFirst.setVisibility(4);
            this.iconSecond.setVisibility(4);
        } else if (iconBeans.size() == 1) {
            this.iconFirst.setImageUrl(iconBeans.get(0).img);
            this.iconFirst.setVisibility(0);
            this.iconSecond.setVisibility(4);
        } else {
            this.iconFirst.setImageUrl(iconBeans.get(0).img);
            this.iconFirst.setVisibility(0);
            this.iconSecond.setImageUrl(iconBeans.get(1).img);
            this.iconSecond.setVisibility(0);
        }
        // Without an ITMUIEventListener the cart view keeps its previous tag and listener, if any.
        if (this.listener != null) {
            this.addShoppingCartView.setTag(dataObject);
            this.addShoppingCartView.setOnClickListener(this);
        }
    }

    // Strips trailing zeros after the decimal point, and the point itself when nothing follows it
    private String priceFormat(String price) {
        // Traced: "12.500" drops zeros back to '5' and gives "12.5"; "12.00" reaches the '.',
        // steps past it and gives "12". A string without '.' (char 46) is returned unchanged.
        // Because the loop stops at i > 0, the first character is always kept.
        if (price == null) {
            price = "";
        } else if (-1 != price.indexOf(46)) {
            int i;
            for (i = price.length() - 1; i > 0 && (price.charAt(i) == '0' || price.charAt(i) == '.'); i--) {
                if (price.charAt(i) == '.') {
                    i--;
                    break;
                }
            }
            price = price.substring(0, i + 1);
        }
        return price;
    }

    @Override
    public void onClick(View v) {
        // One listener serves both the row and the cart button, so the view id decides which path
        // runs.
        if (v.getId() == R.id.search_result_item) {
            if (this.listener != null) {
                this.listener.onTrigger(101, v.getTag());
            }
        } else if (v.getId() == R.id.search_add_shopping_cart && this.addShoopingCartListener != null) {
            this.addShoopingCartListener.addShoppingCartClick(v, 0, v.getTag());
        }
    }
}
