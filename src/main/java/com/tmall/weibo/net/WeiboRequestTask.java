/*
 * Run sends the request that buildRequest makes on the runner's shared HttpClient and reads the
 * answer as text. It passes the outcome to one listener callback. All fields are fixed in the
 * constructor, so a task holds no state that changes between building the request and reporting
 * back.
 */
package com.tmall.weibo.net;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;

/**
 * One weibo API call over the runner's HttpClient. GET sends the parameters in the query; POST
 * sends them as a form, or, with a "pic" file parameter, as multipart/form-data (the plain
 * parameters then also go in the query). A 200 answer goes to onComplete, any other status to
 * onError with the answer text and the status code, and I/O failures to onIOException.
 */
class WeiboRequestTask implements Runnable {
    private final AsyncWeiboRunner runner;
    private final Context context;
    private final String url;
    private final WeiboParams params;
    private final String httpMethod;
    private final AsyncWeiboRunner.RequestListener listener;

    WeiboRequestTask(AsyncWeiboRunner runner, Context context, String url, WeiboParams params, String httpMethod,
            AsyncWeiboRunner.RequestListener listener) {
        this.runner = runner;
        this.context = context;
        this.url = url;
        // A null parameter set becomes an empty WeiboParams, so buildRequest can call encodeUrl,
        // getValue and size without checks.
        this.params = params == null ? new WeiboParams() : params;
        this.httpMethod = httpMethod;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            HttpResponse response = runner.httpClient.execute(buildRequest());
            int status = response.getStatusLine().getStatusCode();
            // An answer without an entity gives "" rather than null. UTF-8 is used only when the
            // answer names no charset of its own.
            String text = response.getEntity() == null ? "" : EntityUtils.toString(response.getEntity(), "UTF-8");
            // Only exactly 200 counts as success; a 201 or 204 also goes to onError.
            if (status == 200) {
                listener.onComplete(text);
            } else {
                listener.onError(new WeiboException(text, status));
            }
        } catch (IOException e) {
            listener.onIOException(e);
        }
    }

    private HttpUriRequest buildRequest() throws IOException {
        String query = params.encodeUrl();
        // Any method other than POST, in any case and including null, is sent as GET.
        if (!"POST".equalsIgnoreCase(httpMethod)) {
            // With no parameters the URL is used as is. Otherwise the query is joined with '?', or
            // with '&' when the URL already has one: base?a=1 plus b=2 gives base?a=1&b=2.
            return new HttpGet(query.length() == 0 ? url : url + (url.indexOf('?') < 0 ? "?" : "&") + query);
        }
        String pic = params.getValue(WeiboParams.PIC);
        if (pic == null) {
            HttpPost post = new HttpPost(url);
            StringEntity entity = new StringEntity(query, "UTF-8");
            entity.setContentType("application/x-www-form-urlencoded");
            post.setEntity(entity);
            return post;
        }
        // The encoded parameters go in the query, joined as for GET, and the parameters other than
        // pic are repeated below as form fields.
        HttpPost post = new HttpPost(query.length() == 0 ? url : url + (url.indexOf('?') < 0 ? "?" : "&") + query);
        // The multipart boundary is a fresh random UUID, so its text is unlikely to appear inside
        // any part.
        String boundary = UUID.randomUUID().toString();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // Each parameter other than pic becomes one part: a boundary line, a Content-Disposition
        // line with its name, a blank line, the value and a CRLF.
        for (int i = 0; i < params.size(); i++) {
            if (!WeiboParams.PIC.equals(params.getKey(i))) {
                body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + params.getKey(i)
                        + "\"\r\n\r\n" + params.getValue(i) + "\r\n").getBytes("UTF-8"));
            }
        }
        File file = new File(pic);
        // The picture part carries only the file's own name, not its directory, and is always
        // labelled image/jpeg whatever the file holds.
        body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"pic\"; filename=\"" + file.getName()
                + "\"\r\nContent-Type: image/jpeg\r\n\r\n").getBytes("UTF-8"));
        // The whole file is copied into memory in 4096-byte chunks. A missing or unreadable file
        // throws here, and run hands that to onIOException.
        InputStream in = new FileInputStream(file);
        try {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) != -1;) {
                body.write(buf, 0, n);
            }
        } finally {
            in.close();
        }
        // The leading CRLF ends the file bytes, and the boundary followed by "--" closes the body.
        body.write(("\r\n--" + boundary + "--\r\n").getBytes("UTF-8"));
        ByteArrayEntity entity = new ByteArrayEntity(body.toByteArray());
        // This boundary must match the one written into the body, or the parts cannot be split.
        entity.setContentType("multipart/form-data; boundary=" + boundary);
        post.setEntity(entity);
        return post;
    }
}
