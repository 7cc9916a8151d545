/*
 * Shows a tag image at a fixed height read from a dimension resource at construction, with the
 * width scaled from the drawable's aspect ratio. It falls back to the superclass measurement when
 * there is no drawable or its intrinsic size is not positive. After layout changes the size, the
 * new width and height are passed to the listener set through setOnTagSizeChangeListener, if there
 * is one.
 */
package com.tmall.wireless.mui.component.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.tmall.wireless.plugin.R;
import com.tmall.wireless.ui.widget.TMImageView;

/**
 * 内联标签图片控件：高度固定，宽度按图片的宽高比计算。
 *
 * @see com.tmall.wireless.ui.widget.TMImageView
 */
public class TMInlineTagView extends TMImageView {

    private int height;// 规定的高度
    private OnTagSizeChange onTagSizeChangeListener;// 尺寸变化时告诉其控件的宽高值

    public TMInlineTagView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public TMInlineTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TMInlineTagView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // Every constructor ends here, so the height is in place before the first measure.
        height = getResources().getDimensionPixelSize(R.dimen.inner_mui_m14);// 默认高度
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int tmpHeight = height;// 默认规定的高度值
        Drawable drawable = getDrawable();
        if (null != drawable) {
            int intrinsicWidth = drawable.getIntrinsicWidth();// 获取到的默认宽度
            int intrinsicHeight = drawable.getIntrinsicHeight();// 获取到的默认高度
            if (intrinsicWidth <= 0 || intrinsicHeight <= 0) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);// 如果获取到的图片大小有问题，采用父本测量方式
            } else {
                // The parent's measure specs are ignored here, and integer division truncates. For
                // example, height 42 with a 100x30 image gives 42*100/30 = 140.
                int tmpWidth = tmpHeight * intrinsicWidth / intrinsicHeight;
                setMeasuredDimension(tmpWidth, tmpHeight);// 通过图片真实大小和规定的高度，设置当前View大小
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);// 图片为空就采用父本方式
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (null != onTagSizeChangeListener) {
            // The framework calls this only when the size actually differs, so the listener hears
            // each new size once.
            onTagSizeChangeListener.onNewSize(w, h);
        }
    }

    public interface OnTagSizeChange {
        void onNewSize(int width, int height);
    }

    public void setOnTagSizeChangeListener(OnTagSizeChange onTagSizeChangeListener) {
        this.onTagSizeChangeListener = onTagSizeChangeListener;
    }

}
