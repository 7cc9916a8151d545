/*
 * Draws a horizontal dashed line with a text label centred over it. A full-width child view
 * carries the dash drawable as its background and is inset 20dp on each side. A TextView is
 * centred above it, with 10dp side padding and a background colour from resources, so the label
 * covers the dashes behind it. XML attributes set the label's text, colour and size only during
 * construction. The public setters afterwards forward straight to the inner TextView.
 */
package com.tmall.wireless.mui.component.dashtextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tmall.wireless.plugin.R;

/**
 * 虚线文字展示控件
 */
public class TMDashTextView extends RelativeLayout {
    private TextView textView;

    /**
     * Unlike the three-argument constructor, this one does not switch the container itself to a
     * software layer. Only the dash child gets software rendering here.
     */
    public TMDashTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI(attrs);
    }

    public TMDashTextView(Context context) {
        // Passing null attrs makes initUI skip all attribute reading, so the label starts empty
        // with TextView defaults.
        this(context, null);
    }

    public TMDashTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        initUI(attrs);
    }

    //初始化UI
    private void initUI(AttributeSet attrs) {
        View view = new View(getContext());
        textView = new TextView(getContext());

        if (null != attrs) { //如果用xml设置的属性
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.TMDashTextView);
            //获取属性值
            int dividerColor = ta.getColor(R.styleable.TMDashTextView_dtv_textColor, 0xFF000000);
            // When the attribute is absent this is null, and the label shows no text.
            String dividerText = ta.getString(R.styleable.TMDashTextView_dtv_text);
            // getDimension returns pixels, so the value is applied below as px; the default is
            // 12sp converted to pixels.
            float textSize = ta.getDimension(R.styleable.TMDashTextView_dtv_textSize,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getContext().getResources().getDisplayMetrics()));
            //设置到控件
            textView.setText(dividerText);
            textView.setTextColor(dividerColor);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            textView.setGravity(Gravity.CENTER);
            //释放TypedArray
            ta.recycle();
        }

        //虚线背景使用软件绘制
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.setBackgroundResource(R.drawable.tm_mui_dash_dot);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The value -1 is RelativeLayout's TRUE, which turns on centring in both directions.
        params.addRule(CENTER_IN_PARENT, -1);
        textView.setLayoutParams(params);
        // The padding and the background together widen the covered strip, so the dashes stop 10dp
        // short of the text on each side.
        textView.setPadding(dp2Px(10), 0, dp2Px(10), 0);
        textView.setBackgroundColor(getResources().getColor(R.color.mui_c6));

        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // These insets keep the dashes 20dp away from the container's left and right edges.
        params1.setMargins(dp2Px(20), 0, dp2Px(20), 0);
        view.setLayoutParams(params1);
        // The dash view is added before the label, so the label draws on top of it.
        addView(view);
        addView(textView);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void setTextSize(float size) {
        // The one-argument TextView overload treats size as sp, unlike the px value applied from
        // XML in initUI.
        textView.setTextSize(size);
    }

    public void setTextSize(int unit, float size) {
        textView.setTextSize(unit, size);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    //dp转px
    private int dp2Px(int dp) {
        // The cast truncates toward zero. For example, 10dp at density 2.75 gives 27.5, which
        // becomes 27px.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
        return px;
    }

}
