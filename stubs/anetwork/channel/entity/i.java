// Stand-in for the network SDK's request entity anetwork.channel.entity.i (outside code, not
// served; name kept as the code spells it): URL, method, timeouts, redirects and retries of a request.
package anetwork.channel.entity;

import java.io.Serializable;
import java.net.URI;

import anetwork.channel.Request;

public class i implements Request, Serializable {
    private static final long serialVersionUID = 1L;

    private String url;
    private String method = "GET";
    private int connectTimeout = 15000;
    private int readTimeout = 15000;
    private boolean followRedirects = true;
    private int retryTime;

    public i() {
    }

    public i(String url) {
        this.url = url;
    }

    public i(URI uri) {
        this.url = uri == null ? null : uri.toString();
    }

    public String getUrlString() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    @Override
    public void setMethod(String method) {
        this.method = method;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    @Override
    public void setConnectTimeout(int millis) {
        this.connectTimeout = millis;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    @Override
    public void setReadTimeout(int millis) {
        this.readTimeout = millis;
    }

    public boolean getFollowRedirects() {
        return followRedirects;
    }

    @Override
    public void setFollowRedirects(boolean follow) {
        this.followRedirects = follow;
    }

    public int getRetryTime() {
        return retryTime;
    }

    @Override
    public void setRetryTime(int times) {
        this.retryTime = times;
    }
}
