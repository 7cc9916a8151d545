/*
 * Wraps a platform CheckBox in a RelativeLayout whose size comes from its own styled attributes,
 * not from the parent. The constructor chain reads a button resource and a width and height,
 * builds the inner CheckBox to fill this layout, and onMeasure then forces that size plus padding.
 * The state methods forward to the inner CheckBox, which exists once any constructor returns.
 */
package com.tmall.wireless.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.tmall.wireless.plugin.R;

public class TMCheckbox extends RelativeLayout {

    /**
     * Created in init, so every public method may dereference it after construction.
     */
    CheckBox checkBox;

    private int buttonResid;
    private float checkBoxWidth;
    private float checkBoxHeight;

    public TMCheckbox(Context context) {
        this(context, null);
    }

    public TMCheckbox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TMCheckbox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = null;

            try {
                a = getContext().obtainStyledAttributes(attrs, R.styleable.TMCheckbox);
                // -1 marks an absent attribute; the size check below and the background branch
                // rely on it.
                buttonResid = a.getResourceId(R.styleable.TMCheckbox_button, -1);
                checkBoxWidth = a.getDimension(R.styleable.TMCheckbox_layout_width, -1);
                checkBoxHeight = a.getDimension(R.styleable.TMCheckbox_layout_height, -1);
            } finally {
                if (a != null) {
                    // Recycling in finally returns the TypedArray even if a lookup throws.
                    a.recycle();
                }
            }
        }
        // With null attrs the fields keep their default 0, so this check passes and the view
        // measures to its padding alone.
        if (checkBoxWidth == -1 || checkBoxHeight == -1) {
            throw new RuntimeException("The width or height of checkbox has not been set!");
        }

        //add checkbox programatically
        checkBox = new CheckBox(getContext());
        RelativeLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        checkBox.setLayoutParams(params);
        if (buttonResid != -1) {
            // A transparent button drawable hides the default indicator, so the background
            // resource alone draws the box.
            checkBox.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
            checkBox.setBackgroundResource(buttonResid);
        }
        addView(checkBox);

        // Queued on the view's message queue, so the task runs later rather than during
        // construction.
        post(new TMCheckboxPostInitTask(this));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Parent constraints are ignored and both specs are EXACTLY; for example a 24.7px width
        // with 4px padding on each side gives 24 + 8 = 32px, since the cast drops the fraction.
        super.onMeasure(MeasureSpec.makeMeasureSpec(
                (int) checkBoxWidth + getPaddingLeft() + getPaddingRight(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(
                        (int) checkBoxHeight + getPaddingTop() + getPaddingBottom(),
                        MeasureSpec.EXACTLY));
    }

    public void setChecked(boolean check) {
        checkBox.setChecked(check);
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // A child's enabled state is separate from its parent's, so both this layout and the inner
        // CheckBox are set.
        checkBox.setEnabled(enabled);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        checkBox.setOnCheckedChangeListener(onCheckedChangeListener);
    }
}
