/*
 * Image helpers for memory caches and network loading. ImageLoadTask downloads an image on a
 * background thread and reports the decoded bitmap through LoadImageListener on the main thread;
 * getRemoteBitmapDrawable just starts one such task. getNearlestBitmapWithSameOriUrl scans the
 * keys of ImageCache2's main cache for one containing the path of the requested image's base
 * address. It then fetches the drawable for that key through getMemCacheDrawable rather than from
 * that cache.
 */
package com.tmall.wireless.ui.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.text.TextUtils;

import anetwork.channel.Request;
import anetwork.channel.Response;
import anetwork.channel.entity.i;

import com.tmall.wireless.util.TMMuiImageQulityStrategy;

import java.net.URI;
import java.util.Map;

public class TMImageUtil {  
    
    public static class ImageLoadTask extends AsyncTask<Void,Void,Bitmap> {

        Context context;
        String url;
        int width,height;
        LoadImageListener listener;

        public ImageLoadTask(Context context,String url,int width,int height,LoadImageListener listener) {
            this.context = context;
            this.url = url;
            this.width = width;
            this.height = height;
            this.listener = listener;
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            return loadBitmap();
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
           deliver(bitmap);
        }

        protected Bitmap loadBitmap(){
            String cdnPath = TMMuiImageQulityStrategy.getInstance(context).getImageUrl(url+"highQuality",width,height);
            if (cdnPath != null && cdnPath.startsWith("//")) {
                cdnPath = "https:" + cdnPath;
            }

            anetwork.channel.degrade.a networkChannel = new anetwork.channel.degrade.a(context);

            Request request = new i(cdnPath);
            request.setConnectTimeout(15 * 1000);
            request.setMethod("GET");
            request.setReadTimeout(15 * 1000);
            request.setFollowRedirects(true);
            request.setRetryTime(3);
            try {
                // Network and decode errors are caught here and yield null, which deliver turns
                // into onFail.
                Response response = networkChannel.syncSend(request, context);
                // Only status 200 is decoded; any other status returns null.
                if (response.getStatusCode() == 200) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.RGB_565;

                    return BitmapFactory.decodeByteArray(response.getBytedata(), 0, response.getBytedata().length);
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            return null;
        }

        /**
         * Runs on the main thread from onPostExecute; with no listener the result is dropped.
         */
        protected void deliver(Bitmap bitmap){
            // A null bitmap produces an onFail callback.
            if(bitmap!=null&&listener!=null){
                listener.onSuccess(new BitmapDrawable(context.getResources(),bitmap));
            }else if(listener!=null){
                listener.onFail();
            }
        }

    }
    
    public static BitmapDrawable getMemCacheDrawable(String url) {  
    	return com.taobao.phenix.intf.c.instance().b(url);  
    }  
      
    /** 
     * 在内存缓存中查找与该图片原始地址路径相同的缓存图
     */  
    public static BitmapDrawable getNearlestBitmapWithSameOriUrl(Context context, String url) {  
        long start = System.currentTimeMillis();  
        BitmapDrawable bd = null;  
        ImageCache2.MemCache memcache = ImageCache2.getMemCache(context);  
        // Reads the package-visible lruCache directly, and may create the main cache as a side
        // effect of getMemCache.
        ImageCache2.MemCache.BitmapLruCache cache = memcache.lruCache;  
        if (cache != null) {  
            // High-quality parsing keeps only the base address, so size and quality suffixes do
            // not affect the match.
            ImageUrl imgurl = ImageUrl.parse(url, true);  
            String ori = imgurl.url;  
            if(TextUtils.isEmpty(ori)) {  
                return null;  
            }  
              
            String path = null;  
            try {  
                path = URI.create(ori).getPath();  
                if(TextUtils.isEmpty(path)) {  
                    return null;  
                }  
            } catch(Exception e) {  
                return bd;  
            }  

            // snapshot is a copy ordered from least to most recently used, so iteration holds no
            // cache lock and the first match is the least recently used one.
            Map<String, ImageCache2.MemCache.Entry> snapshot = cache.snapshot();
            if (snapshot != null) {
                for (String key : snapshot.keySet()) {
                    // Substring match: any key containing the path counts, including keys for
                    // other sizes or hosts.
                    if (key.contains(path)) {
                    	BitmapDrawable bitmapDrawable = TMImageUtil.getMemCacheDrawable(key);
                    	
                    	return bitmapDrawable;
                    }  
                }  
            }
        }  
        return null;  
    }  

    /**
     * 异步下载远程图片，成功后在主线程回调 listener。
     */
    public static void getRemoteBitmapDrawable(Context context, String url, int width, int height, boolean isHightQuality, LoadImageListener listener) {
    	
    	// width and height only choose the URL variant; the bitmap itself is decoded at its full
    	// size.
    	ImageLoadTask loadImageTask=new ImageLoadTask(context,url,width,height,listener);
    	// execute uses AsyncTask's default executor and has to be called from the main thread.
    	loadImageTask.execute();
        
    }
    
    /**
     * Each task that completes calls exactly one of these, on the main thread.
     */
    public interface LoadImageListener{
        public void onSuccess(BitmapDrawable bitmapDrawable);
        public void onFail();
    }    
}
