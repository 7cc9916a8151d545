/*
 * Shows an empty-state panel of an icon-font glyph, a description and an action button, all
 * inflated from a layout into this LinearLayout. Construction inflates and looks up the children
 * first. It then applies the TMEmptyView styled attributes through the same public setters callers
 * use later. The button stays visible unless an attribute or hideActionBtn turns it off.
 */
package com.tmall.wireless.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tmall.wireless.mui.TMIconFontTextView;
import com.tmall.wireless.plugin.R;

public class TMEmptyView extends LinearLayout {

    // 图标
    private TMIconFontTextView iconTextView;
    // 描述文本信息
    private TextView descriptionTextView;
    // 操作按钮
    private Button actionBtn;

    public TMEmptyView(Context context) {
        this(context, null);
    }

    public TMEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TMEmptyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Must run before the attributes are read, because the setters below dereference the views
        // that init looks up.
        init();


        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.TMEmptyView, defStyle, 0);
        // An absent desc attribute yields null, which the setter passes straight to the TextView.
        setDescription(a.getString(R.styleable.TMEmptyView_desc));

        String iconFontText = a.getString(R.styleable.TMEmptyView_iconFontText);
        // Guarded because an absent attribute returns null and setIconFontText throws on null.
        if (iconFontText != null) {
            setIconFontText(iconFontText);
        }

        // Defaults to true, so the button shows unless the attribute is explicitly false.
        boolean showActionBtn = a.getBoolean(R.styleable.TMEmptyView_show_actionBtn, true);
        actionBtn.setVisibility(showActionBtn ? View.VISIBLE : View.GONE);

        String btnText = a.getString(R.styleable.TMEmptyView_actionBtnText);
        setActionBtnText(btnText);
        a.recycle();
    }

    private void init() {
        // Inflating with this as root attaches the layout's views as children, so the lookups
        // below find them here.
        inflate(getContext(), R.layout.tm_view_empty_view, this);

        iconTextView = (TMIconFontTextView) findViewById(R.id.tm_empty_view_icon_textview);
        descriptionTextView = (TextView) findViewById(R.id.tm_empty_view_description);
        actionBtn = (Button) findViewById(R.id.tm_empty_view_btn_action);
    }

    public void setIconFontText(String iconText) {
        if (iconText == null) {
            throw new NullPointerException("iconText is null");
        }
        // Parsed as HTML so that entity references in the string become the characters they name.
        iconTextView.setText(Html.fromHtml(iconText));
    }

    public void setIconFontText(int id) {
        // Resolves the string first, then goes through the same null check and HTML parsing.
        setIconFontText(getResources().getString(id));
    }

    public void setDescription(String text) {
        descriptionTextView.setText(text);
    }

    public void setDescription(int id) {
        // Unlike the icon setter, the resource id goes straight to the TextView with no HTML
        // parsing.
        descriptionTextView.setText(id);
    }

    public void setActionBtnText(String text) {
        actionBtn.setText(text);
    }

    public void setActionBtnText(int id) {
        actionBtn.setText(id);
    }

    public void setActionListener(OnClickListener listener) {
        this.actionBtn.setOnClickListener(listener);
    }

    public void hideActionBtn() {
        // GONE rather than INVISIBLE, so the hidden button takes no layout space.
        actionBtn.setVisibility(GONE);
    }

    public void showActionBtn() {
        actionBtn.setVisibility(VISIBLE);
    }
}
