/*
 * Image view that downloads a picture from a URL on a background AsyncTask. It shows the picture
 * either as its background (mode 0) or as its image (mode 1), always drawing through a
 * rounded-rectangle clip. setBackgroundDrawable(String) and setImageDrawable(String) share one
 * task slot, so a new load starts only when no earlier one is running. ImageLoadTask fetches and
 * decodes the bitmap off the UI thread; showBitmap then applies it and notifies the optional state
 * listener and, for image loads, the LoadFinished callback.
 */
package com.tmall.wireless.plugin.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Path.Direction;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.tmall.wireless.plugin.utils.HardwareAccelUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class TMWebImageView extends ImageView
{
    /**
     * Last started load; both URL setters check it and refuse to start while it is RUNNING.
     */
    private AsyncTask imageTask;
	private TMWebImageViewStateListener stateListener;
	/**
	 * Notified only when an image-mode load returns a result.
	 */
	LoadFinished loadFinished;
	public TMWebImageView(Context context)
	{
		super(context);
	}

	/**
	 * Only this constructor, which layout inflation uses, turns hardware acceleration off; the
	 * other two leave it as the platform sets it.
	 */
	public TMWebImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		HardwareAccelUtil.disableHardwareAcceleration(this);
	}

	public TMWebImageView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);

	}
	/**
	 * Reused across draws and reset each time, so onDraw allocates no new Path.
	 */
	Path clipPath = new Path();
	
	@Override
	protected void onDraw(Canvas canvas) {	
		int width = this.getWidth();
		int height = this.getHeight();
		// Sets anti-aliasing and bitmap filtering on every paint drawn through this canvas, so
		// bitmaps drawn by the superclass are filtered when scaled.
		canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
		clipPath.reset();
		// Corners have radius 90 in both directions, so a 180 by 180 view becomes a circle. The
		// clip has to be in place before super.onDraw so that the drawable is cut to it.
		clipPath.addRoundRect(new RectF(0, 0, width, height), 90, 90, Direction.CW);
		canvas.clipPath(clipPath);
		super.onDraw(canvas);
	}

	
	
    /**
     * The listener's onFinished receives an error code (0 or 1) and the request mode when a load
     * ends.
     */
    public void setStateListener(TMWebImageViewStateListener stateListener) {
		this.stateListener = stateListener;
	}

	@SuppressWarnings("deprecation")
	public boolean setBackgroundDrawable(final String url) {
		boolean rel = false;
        // If a load is still RUNNING, the call returns false and this URL is dropped, not queued;
        // a finished task does not block a new one.
        if(imageTask == null || imageTask.getStatus() != AsyncTask.Status.RUNNING){
            LoadRequest request = new LoadRequest(url, 0);
            imageTask = new ImageLoadTask().execute(request);
            rel = true;
        }
		return rel;
	}

    public boolean setImageDrawable(final String url) {
		boolean rel = false;
        if(imageTask == null || imageTask.getStatus() != AsyncTask.Status.RUNNING){
            // Mode 1 makes showBitmap call setImageBitmap instead of setting the background.
            LoadRequest request = new LoadRequest(url, 1);
            imageTask = new ImageLoadTask().execute(request);
            rel = true;
        }
		return rel;
    }

	public void setLoadFinished(LoadFinished loadFinished) {
		this.loadFinished = loadFinished;
	}
	public interface LoadFinished {
		public void loadFinished(Bitmap bitmap);
	}

    /**
     * Inner class, so onPostExecute, which runs on the UI thread, can set drawables on this view
     * directly.
     */
    class ImageLoadTask extends AsyncTask<LoadRequest ,Void ,BitmapResult> {
        // 请求的模式，下载失败时也用于回调
        private int requestMode;

        @Override
        protected BitmapResult doInBackground(LoadRequest... params) {
            return loadImage(params);
        }
        @Override
        protected void onPostExecute(BitmapResult bitmapResult){
            showBitmap(bitmapResult);
        }

        /**
         * Only the first request is used. Any exception, such as a malformed URL, a connect
         * timeout or an I/O error, leaves result null, which showBitmap reports as error 1.
         */
        protected BitmapResult loadImage(LoadRequest... request){
			BitmapResult result = null;
			if (request != null && request.length > 0) {
				LoadRequest req = request[0];
				// Saved before the download so a failed load can still report its mode.
				requestMode = req.mode;
				InputStream inputStream = null;
				HttpURLConnection connection = null;
				try {
					// Download Bitmap
					URL url = new URL(req.url);
					connection = (HttpURLConnection) url.openConnection();
					connection.setDoInput(true);
					// Sets a 30 000 ms connect timeout; no read timeout is set here.
					connection.setConnectTimeout(30 * 1000);
					connection.connect();
					inputStream = connection.getInputStream();
					// decodeStream returns null for data it cannot decode. The result is still
					// created, so showBitmap sees a non-null result with a null bitmap and reports
					// code 0.
					Bitmap bitmap = BitmapFactory.decodeStream(inputStream); // 读取图像数据
					inputStream.close();
					result = new BitmapResult(bitmap, req.mode);
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					// Runs on both paths, so the stream and connection are released even when the
					// download throws.
					try {
						if (inputStream != null) {
							inputStream.close();
						}
						if (connection != null) {
							connection.disconnect();
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
	        return result;
        }

	   /**
	    * 展示下载完毕的图片，通过两个结果callBack,来回调view已经加载完了。
	    * 1. stateListener中的onFinished事件
	    * 2. 可以在外部通过{@link #setLoadFinished(com.tmall.wireless.plugin.ui.TMWebImageView.LoadFinished)}来实现
	    */
        protected void showBitmap(BitmapResult result){
        	// Runs on the UI thread from onPostExecute. stateListener gets (0, mode) after a
        	// download and (1, requestMode) after a failure.
        	int errorCode = 0;
        	if (result != null) {
				// Background mode wraps the bitmap in a drawable and does not call loadFinished;
				// only image mode does.
				if (result.target == 0) {
					BitmapDrawable drawable = new BitmapDrawable(result.bitmap);
					setBackgroundDrawable(drawable);
				} else {
					setImageBitmap(result.bitmap);
					if (loadFinished != null) {
						loadFinished.loadFinished(result.bitmap);
					}
				}
			} else {
        		errorCode = 1;
            }
        	if(stateListener != null)
        		stateListener.onFinished(errorCode, result != null ? result.target : requestMode);
        }
    }

	/**
	 * mode is 0 for background and 1 for image, as chosen by the two URL setters.
	 */
	private class LoadRequest {
		String url;
		int mode;

		public LoadRequest(String url, int mode) {
			this.url = url;
			this.mode = mode;
		}
	}

	/**
	 * target echoes the request mode, so showBitmap knows where to put the bitmap.
	 */
	private class BitmapResult {
		Bitmap bitmap;
		int target;

		public BitmapResult(Bitmap bitmap, int target) {
			this.bitmap = bitmap;
			this.target = target;
		}
	}
}
