package com.tmall.wireless.plugin.ui;

/**
 *  用于显示网络图片加载状态的接口，用于在方法中对图片进行相应的处理，如缩放等
 *  
 *
 */
public interface TMWebImageViewStateListener {
	
	/**用于标识加载正确*/
	public static final int VIEW_CODE_SUCCESS = 0;
	
	/**用于标识加载失败*/
	public static final int VIEW_CODE_FAILED = 1;
	
	/**用于标识后台加载的方法*/
	public static final int VIEW_TYPE_BACKGROUND = 0;
	
	/**用于标识前台加载的方法*/
	public static final int VIEW_TYPE_FOREGROUND = 1;
	
	/**
	 * 在图片加载完成时调用
	 */
	void onFinished(int viewCode, int viewType);
	
}
