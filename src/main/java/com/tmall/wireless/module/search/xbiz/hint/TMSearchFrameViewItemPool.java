/*
 * Builds and reuses items for a list of texts, keyed by that text in a TMSearchLRUCache. Each item
 * is a RelativeLayout holding a one-line label and an initially invisible delete icon. init must
 * run before any item is built, because it loads the margin, padding and icon size that creation
 * uses. obtainRelativeLayout hands back a cached item after clearing its parent, or builds and
 * caches a new one.
 */
package com.tmall.wireless.module.search.xbiz.hint;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tmall.wireless.module.search.TMSearchLRUCache;
import com.tmall.wireless.module.search.TMSearchTextUtils;
import com.tmall.wireless.module.search.dataobject.TMSearchFrameViewItemTagInfo;
import com.tmall.wireless.plugin.R;

public class TMSearchFrameViewItemPool {
    /**
     * These match the ids set on the icon and the text view below; the icon's alignment rule
     * refers to the text id.
     */
    private final int ID_ICON = 1;
    private final int ID_TEXT = 2;
    private TMSearchLRUCache<String, RelativeLayout> _itemPool = null;
    private int _margin = 0;
    private Context _context = null;
    private int _paddingHorizontal = 0;
    private int _iconWidth = 0;

    /**
     * count is the capacity passed to the cache.
     */
    public TMSearchFrameViewItemPool(Context context, int count) {
        this._context = context;
        this._itemPool = new TMSearchLRUCache<>(count);
    }

    /**
     * Returns this so it can be chained after construction. Until it runs, all three sizes stay 0.
     */
    public TMSearchFrameViewItemPool init() {
        this._margin = this._context.getResources().getDimensionPixelSize(R.dimen.standard_width3);
        this._paddingHorizontal = this._context.getResources().getDimensionPixelSize(R.dimen.standard_width7);
        this._iconWidth = this._context.getResources().getDimensionPixelSize(R.dimen.standard_width4);
        return this;
    }

    // Detaches the item from its parent; false when the parent cannot be cleared
    private boolean resetView(ViewParent vp) {
        if (vp == null) {
            return true;
        }
        if (!(vp instanceof ViewGroup)) {
            return false;
        }
        ((ViewGroup) vp).removeAllViews();
        return true;
    }

    /**
     * A cached item whose parent can be cleared comes back with its layout params unchanged. If
     * the key is cached but its parent is not a ViewGroup, the same item is fetched again and
     * given fresh params with the standard margins. Only a missing key builds and caches a new
     * item.
     */
    public RelativeLayout obtainRelativeLayout(String wholeStr) {
        RelativeLayout item;
        if (this._itemPool.containsKey(wholeStr)) {
            item = this._itemPool.get(wholeStr);
            if (item != null && resetView(item.getParent())) {
                return item;
            }
        }
        item = this._itemPool.get(wholeStr);
        if (item != null) {
            // -2 is WRAP_CONTENT for both width and height.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
            params.leftMargin = this._margin;
            params.bottomMargin = this._margin;
            item.setLayoutParams(params);
        } else {
            item = makeRelativeLayoutWithName(wholeStr);
            this._itemPool.put(wholeStr, item);
        }
        return item;
    }

    private RelativeLayout makeRelativeLayoutWithName(String itemName) {
        RelativeLayout item = new RelativeLayout(this._context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
        params.leftMargin = this._margin;
        params.bottomMargin = this._margin;
        item.setLayoutParams(params);
        TextView tv = new TextView(this._context);
        RelativeLayout.LayoutParams params5 = new RelativeLayout.LayoutParams(-2, -2);
        // Id 2 is the anchor that the icon's alignment rule points to.
        tv.setId(2);
        tv.setPadding(this._paddingHorizontal, this._margin, this._paddingHorizontal, this._margin);
        tv.setLayoutParams(params5);
        tv.setText(itemName);
        tv.setLines(1);
        tv.setTextColor(-10066330);
        tv.setTextSize(1, 12.0f);
        item.addView(tv);
        ImageView ima = new ImageView(this._context);
        ima.setId(1);
        ima.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ima.setImageResource(R.drawable.tm_search_del);
        // 4 is INVISIBLE: the icon is hidden but still keeps its space in the layout.
        ima.setVisibility(4);
        RelativeLayout.LayoutParams pp = new RelativeLayout.LayoutParams(this._iconWidth, this._iconWidth);
        // align the delete icon to the right edge of the text, vertically centered
        pp.addRule(7, 2);
        pp.addRule(15);
        // This centers the icon inside the text's right padding. With padding 20 and icon 12, the
        // margin is 4, leaving 4 pixels on each side of the icon.
        pp.rightMargin = (this._paddingHorizontal - this._iconWidth) / 2;
        ima.setLayoutParams(pp);
        item.addView(ima);
        // The tag bundles the name, the value setTextToTextView returns for a width of the margin
        // plus both side paddings, and the text and icon views. Callers can then reach these
        // without searching the children.
        item.setTag(new TMSearchFrameViewItemTagInfo(itemName, TMSearchTextUtils.setTextToTextView(tv, this._context, itemName, this._margin + (this._paddingHorizontal * 2), 0, 65535), tv, ima));
        return item;
    }
}
