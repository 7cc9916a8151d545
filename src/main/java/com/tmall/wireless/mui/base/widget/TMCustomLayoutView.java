/*
 * Base for FrameLayout widgets whose content comes from a layout resource: every constructor reads
 * attributes, then inflates getLayoutResId() into the view itself, then calls onLayoutLoaded so
 * the subclass can look up its children. These hooks run inside the superclass constructor, before
 * a subclass's own field initializers, so values they store in fields that have initializers are
 * overwritten afterwards.
 */
package com.tmall.wireless.mui.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public abstract class TMCustomLayoutView extends FrameLayout {
	public TMCustomLayoutView(Context context) {
		super(context);
		// attrs is null on this path, so readAttributes must handle a null set.
		readAttributes(context, null);
		loadContentLayout(context);
	}

	public TMCustomLayoutView(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(context, attrs);
		loadContentLayout(context);
	}

	public TMCustomLayoutView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttributes(context, attrs);
		loadContentLayout(context);
	}

	private void loadContentLayout(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		// attachToRoot is true, so the inflated views become children of this FrameLayout and
		// findViewById works in onLayoutLoaded.
		inflater.inflate(getLayoutResId(), this, true);
		onLayoutLoaded();
	}

	/**
	 * 读取构造函数中传入的Attributes
	 * 
	 * @param attrs
	 *            该参数在new TMCustomLayoutView(Context context)
	 *            时候可能为null，需要具体实现者自行判断
	 */
	public abstract void readAttributes(Context context, AttributeSet attrs);

	/**
	 * 提供子类布局的layout resId
	 */
	public abstract int getLayoutResId();

	/**
	 * 内部布局完成后对内部view的赋值操作
	 */
	public abstract void onLayoutLoaded();
}
