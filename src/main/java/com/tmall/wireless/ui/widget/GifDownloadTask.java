/*
 * Runnable that gets a GIF's bytes and then posts decoding to the main thread. It first
 * initialises the cache if needed and reads the view's file cache; on a miss or an empty entry it
 * issues a synchronous GET. The response is cached only on status 200, and exceptions are printed.
 * Decoding is posted in every case, whether or not bytes were obtained.
 */
package com.tmall.wireless.ui.widget;

import android.os.Handler;
import android.os.Looper;

import anetwork.channel.Request;
import anetwork.channel.Response;

class GifDownloadTask implements Runnable {
	final TMGifView view;
	final String url;
	
	GifDownloadTask(TMGifView view, String url) {
		this.view = view;
		this.url = url;
	}
	
	@Override
	public void run() {
		
		if (!com.taobao.nbcache.f.isInited()) {
			TMGifView.initMultiCache(view.getContext());
		}
		
		// 下载部分
		byte[] bytes = view.readFileCache(url);
		if ((bytes == null) || (bytes.length <= 0)) {
			try {
				anetwork.channel.degrade.a networkService = new anetwork.channel.degrade.a(view.getContext());
				Request request = new anetwork.channel.entity.i(url);
				// Uses 15-second connect and read timeouts, follows redirects, and sets a retry
				// count of 3.
				request.setConnectTimeout(15000);
				request.setMethod("GET");
				request.setReadTimeout(15000);
				request.setFollowRedirects(true);
				request.setRetryTime(3);

				Response response = networkService.syncSend(request, view.getContext());
				int status = response.getStatusCode();
				if (status == 200) {
					bytes = response.getBytedata();
					view.putFileCache(url, bytes);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} 
		
		// post解码到主线程
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new GifDecodeRunnable(this));
	}
}
