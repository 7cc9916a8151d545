/*
 * Downloads an image from an HTTP URL on an AsyncTask and applies it to this view either as the
 * image bitmap or as a BitmapDrawable background. Each setImageDrawable or setBackgroundDrawable
 * call wraps the URL and a target constant in an ImageRequest and hands it to a new ImageLoadTask.
 * The task fetches and decodes the bitmap off the UI thread, then deliverResult applies it on the
 * UI thread. Only one task runs at a time: while the last one is RUNNING, new requests are
 * rejected with false. After each task, the optional LoadFinished callback (foreground success
 * only) and ViewStateListener are notified.
 */
package com.tmall.wireless.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.tmall.wireless.mui.util.Logger;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class TMWebImageView extends ImageView {
    Path clipPath = new Path();
    /**
     * Most recently started load; its RUNNING status is what rejects overlapping requests in both
     * URL setters.
     */
    private AsyncTask imageTask;

    public TMWebImageView(Context context) {
        super(context);
    }

    public TMWebImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TMWebImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
	protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

	/**
	 * Called from deliverResult after every task, on success and on failure, with the request
	 * target and a VIEW_CODE_* result.
	 */
	private ViewStateListener stateListener;
	
	public void setStateListener(ViewStateListener stateListener) {
		this.stateListener = stateListener;
	}

	/**
     *
     *  setBackGroundDrawable
     *
     * <p>return false when the current process is still running, in which case ,the
     * current invoke will be ommited.you must check returning value when you want to recall this function immediately.</p>
     */
    public boolean setBackgroundDrawable(String url) {
        // If previous process has not finished, return immediately.
        if (imageTask != null && imageTask.getStatus() == AsyncTask.Status.RUNNING)
            return false;

        // Start a new task. 
        ImageRequest request = new ImageRequest(url, ViewStateListener.VIEW_TYPE_BACKGROUND);
        // The background target makes deliverResult wrap the decoded bitmap in a BitmapDrawable
        // instead of calling setImageBitmap.
        try {
            imageTask = new ImageLoadTask().execute(request);
        } catch (Throwable e) {
        }

        return true;
    }

    /**
     * Same single-task gating as the background variant; a false return means the URL was ignored
     * and must be submitted again once the running task ends.
     */
    public boolean setImageDrawable(String url) {
    	Logger.Logd("TMWebImageView", "download icon: " + url);
        // If previous process has not finished, return immediately.
        if (imageTask != null && imageTask.getStatus() == AsyncTask.Status.RUNNING)
            return false;

        // Start a new task.
        ImageRequest request = new ImageRequest(url , ViewStateListener.VIEW_TYPE_FOREGROUND);
        try {
            imageTask = new ImageLoadTask().execute(request);
        } catch (Throwable e) {
        }
        return true;
    }

    /**
     * doInBackground runs on a worker thread and onPostExecute on the UI thread, so all view
     * changes happen in deliverResult.
     */
    class ImageLoadTask extends AsyncTask<ImageRequest, Integer, DecodedImage> {
        // target of the last request, reported also when loading failed
        private int requestTarget;

        @Override
        protected DecodedImage doInBackground(ImageRequest... params) {
            return fetchBitmap(params);
        }

        @Override
        protected void onPostExecute(DecodedImage result) {
            deliverResult(result);
        }

       
        /**
         * Only the first request is used; an empty or null array, or any exception while
         * connecting or decoding, yields null, which deliverResult reports as failure.
         */
        protected DecodedImage fetchBitmap(ImageRequest... request) {
            DecodedImage image = null;
            InputStream StrBuff = null;
            if(request != null && request.length > 0) {
            	ImageRequest imageReq = request[0];
            	// Saved before any network work so a failed load can still tell the listener which
            	// target it was for.
            	requestTarget = imageReq.target;
            	HttpURLConnection urlConn = null;
            	try {
            		urlConn = (HttpURLConnection) new URL(imageReq.url).openConnection();
            		urlConn.setDoInput(true);
            		// Connect and read are each bounded to 30000 ms.
            		urlConn.setConnectTimeout(30*1000);
            		urlConn.setReadTimeout(30*1000);
            		urlConn.connect();
            		StrBuff = urlConn.getInputStream();
            		Bitmap bitmap = BitmapFactory.decodeStream(StrBuff);
            		StrBuff.close();
            		image = new DecodedImage(bitmap, imageReq.target);
            	}  catch (Exception e) {
            		e.printStackTrace();
            		image = null;
            	} finally {
            		// Runs on both paths to release the stream and connection; errors while
            		// closing are only printed.
            		try {
            			if(StrBuff != null) StrBuff.close();
            			if(urlConn != null) urlConn.disconnect();
            		} catch(Throwable th) {
            			th.printStackTrace();
            		}
            	}
            }
            return image;
        }

        /**
         * Status stays VIEW_CODE_SUCCESS unless the result is null.
         */
        protected void deliverResult(DecodedImage dImage) {
        	int statusResult = ViewStateListener.VIEW_CODE_SUCCESS;
        	if(dImage != null) {
        		if(dImage.target == ViewStateListener.VIEW_TYPE_FOREGROUND) {
	        		setImageBitmap(dImage.bitmap);
	        		// The LoadFinished callback fires only for foreground images.
	        		if(loadFinished != null) {
	        			loadFinished.loadFinished(dImage.bitmap);
	        		}
            	} else {
            		BitmapDrawable dr = new BitmapDrawable(dImage.bitmap);
            		setBackgroundDrawable(dr);
            	}
        	} else {
        		statusResult = ViewStateListener.VIEW_CODE_FAILED;
        	}
        	if (stateListener != null) {
        		// On failure there is no DecodedImage, so the target comes from requestTarget.
        		stateListener.onFinished(dImage != null ? dImage.target : requestTarget, statusResult);
        	}
        }
    }
    
    /**
     * The result codes and target types share the values 0 and 1, but they are passed as separate
     * parameters of onFinished.
     */
    public static interface ViewStateListener {
    	public static final int VIEW_CODE_SUCCESS = 0;
    	public static final int VIEW_CODE_FAILED = 1;
    	
    	public static final int VIEW_TYPE_BACKGROUND = 0;
    	public static final int VIEW_TYPE_FOREGROUND = 1;
    	
    	public void onFinished(int type, int finishedCode);
    }

    private class DecodedImage {
        Bitmap bitmap;

        int target;

        public DecodedImage(Bitmap bitmap, int target) {
            this.bitmap = bitmap;
            this.target = target;
        }
    }

    private class ImageRequest {
        String url;// Web image url.
        int target;// the target this request will be applied to.

        public ImageRequest(String url, int target) {
            this.url = url;
            this.target = target;
        }
    }

    /**
     * Receives the bitmap after a foreground image is set; null means no callback.
     */
    LoadFinished loadFinished;

    public void setLoadFinished(LoadFinished loadFinished) {
        this.loadFinished = loadFinished;
    }

    public abstract interface LoadFinished {
        public abstract void loadFinished(Bitmap bmp);
    }
}
