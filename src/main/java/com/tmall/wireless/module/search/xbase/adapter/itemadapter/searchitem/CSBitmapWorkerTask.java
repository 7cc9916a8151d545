/*
 * Downloads one image off the main thread and hands it to a listener as a CSDrawable.
 * doInBackground turns the stored url and size into a request URL, fetches it synchronously
 * through DegradableNetwork and decodes the bytes. onPostExecute then runs on the main thread and
 * calls onSuccess only when a bitmap came back.
 */
package com.tmall.wireless.module.search.xbase.adapter.itemadapter.searchitem;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import anetwork.channel.Request;
import anetwork.channel.Response;
import anetwork.channel.degrade.DegradableNetwork;
import anetwork.channel.entity.RequestImpl;

import com.tmall.wireless.util.TMMuiImageQulityStrategy;

class CSBitmapWorkerTask extends AsyncTask<Void, Void, Bitmap> {

    Context context;

    String url;

    int width;

    int height;

    public CSBitmapWorkerTask(Context context, String url, int width, int height, LoadImageListener listener) {
        this.context = context;
        this.url = url;
        this.width = width;
        this.height = height;
        loadImageListener = listener;
    }

    LoadImageListener loadImageListener;

    @Override
    protected Bitmap doInBackground(Void... params) {

        // The literal suffix is appended to url before the quality strategy maps it, together with
        // the target width and height, to the request URL.
        String _url = TMMuiImageQulityStrategy.getInstance(context)
                .getImageUrl(url + "highQuality", width, height);

        // Protocol-relative URLs such as //host/path get an https: scheme so the request has a
        // full URL.
        if(_url != null && _url.startsWith("//"))
            _url = "https:" + _url;

        DegradableNetwork mDegradableNetwork = new DegradableNetwork(context);
        Request request = new RequestImpl(_url);
        request.setConnectTimeout(15000);
        request.setMethod("GET");
        request.setReadTimeout(15000);
        request.setFollowRedirects(true);
        request.setRetryTime(3);

        try {
            Response response = mDegradableNetwork.syncSend(request, context);
            if (response.getStatusCode() == 200) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                return BitmapFactory.decodeByteArray(response.getBytedata(), 0, response.getBytedata().length);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Reached for any status other than 200 or after a caught error; a null result makes
        // onPostExecute skip the listener.
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap != null && loadImageListener != null) {
            loadImageListener.onSuccess(new CSDrawable(context.getResources(), bitmap));
        }
    }

    public interface LoadImageListener {
        void onSuccess(CSDrawable bitmapDrawable);

        void onFail();
    }
}
