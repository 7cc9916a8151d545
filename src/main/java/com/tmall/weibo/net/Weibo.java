/*
 * Posts statuses to the weibo API through one shared instance that holds the app key, secret and
 * redirect URL set by the host. Each share method fills WeiboParams with the token and the
 * content, picks an endpoint under getServer, and hands the POST to request. request collects the
 * listener's outcome in one-element arrays and returns or throws after the runner returns.
 * authorize answers from the host app's sign-in session rather than a web flow, so the key and
 * redirect URL only shape its error URL.
 */
package com.tmall.weibo.net;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.taobao.login4android.api.Login;

import java.io.IOException;

import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Client of the weibo service: holds the app's consumer key and secret and posts a status with
 * text, with a picture URL, or with a local picture file. The service's base URL is the system
 * property tmall.server (the replacement server, e.g. http://127.0.0.1:PORT) when it is set.
 * Each share call blocks until the answer arrives and returns the service's JSON text.
 */
public class Weibo {
    public static final String DEFAULT_SERVER = "https://api.weibo.com";

    /**
     * Created lazily under the class lock by getInstance and never reset.
     */
    private static Weibo instance;

    private String appKey;
    private String appSecret;
    private String redirectUrl;

    private Weibo() {
    }

    public static synchronized Weibo getInstance() {
        if (instance == null) {
            instance = new Weibo();
        }
        return instance;
    }

    /** The API base, ending in "/2/". */
    public static String getServer() {
        String base = System.getProperty("tmall.server");
        if (base == null || base.length() == 0) {
            base = DEFAULT_SERVER;
        }
        // One trailing slash is dropped before the version path is appended, so a base of host and
        // a base of host/ both give host/2/.
        return (base.endsWith("/") ? base.substring(0, base.length() - 1) : base) + "/2/";
    }

    public void setupConsumerConfig(String appKey, String appSecret) {
        this.appKey = appKey;
        this.appSecret = appSecret;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    /**
     * OAuth sign-in of the weibo service. Sign-in services are not rebuilt here: this stand-in
     * authorizes the user who is signed in to the host app (its sign-in session), with a token
     * that names that user and lasts a day, and answers "not signed in" through onError when
     * nobody is.
     */
    public void authorize(Activity activity, WeiboDialogListener listener) {
        if (!Login.checkSessionValid()) {
            // The error carries an authorize URL built from appKey and redirectUrl. Both are null
            // until their setters run, and in that case they appear as the text null.
            listener.onError(new DialogError("not signed in", -1, getServer() + "oauth2/authorize?client_id=" + appKey
                    + "&redirect_uri=" + redirectUrl));
            return;
        }
        Bundle values = new Bundle();
        values.putString("access_token", Login.getNick());
        // expires_in is given in seconds, the relative form that AccessToken.setExpiresTime
        // accepts.
        values.putString("expires_in", "86400");
        listener.onComplete(values);
    }

    /** Results of the authorization screen; the stand-in above opens none. */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }

    public String shareText2Weibo(Context context, String token, String secret, String status) throws WeiboException {
        WeiboParams params = new WeiboParams();
        params.add("access_token", token);
        params.add("status", status);
        return request(context, getServer() + "statuses/update.json", params);
    }

    public String shareTextAndPicUrl2Weibo(Context context, String token, String secret, String status, String picUrl)
            throws WeiboException {
        WeiboParams params = new WeiboParams();
        params.add("access_token", token);
        params.add("status", status);
        // WeiboParams.add drops a null picUrl, so the request then carries only the token and the
        // status.
        params.add("url", picUrl);
        return request(context, getServer() + "statuses/upload_url_text.json", params);
    }

    public String shareTextPic2WeiboByPicFile(Context context, String token, String secret, String status,
            String picPath) throws WeiboException {
        WeiboParams params = new WeiboParams();
        params.add("access_token", token);
        params.add("status", status);
        // Under the PIC key the value is a local file path, not text, and encodeUrl leaves it out
        // of the encoded form.
        params.add(WeiboParams.PIC, picPath);
        return request(context, getServer() + "statuses/upload.json", params);
    }

    /**
     * POSTs the parameters and returns the answer text; an answer with an error status returns its
     * text too (it carries error_code and error), and an I/O failure throws.
     */
    private String request(Context context, String url, WeiboParams params) throws WeiboException {
        // The anonymous listener can capture only effectively final locals, so it hands back its
        // outcome through one-element arrays.
        final String[] result = new String[1];
        final WeiboException[] failure = new WeiboException[1];
        new AsyncWeiboRunner(new DefaultHttpClient()).request(context, url, params, "POST",
                new AsyncWeiboRunner.RequestListener() {
                    @Override
                    public void onComplete(String response) {
                        result[0] = response;
                    }

                    @Override
                    public void onIOException(IOException e) {
                        failure[0] = new WeiboException(e);
                    }

                    @Override
                    public void onError(WeiboException e) {
                        result[0] = e.getMessage();
                    }
                });
        if (failure[0] != null) {
            throw failure[0];
        }
        // This is null if the runner called no listener method before returning.
        return result[0];
    }
}
