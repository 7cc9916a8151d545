// Stand-in for the network SDK's anetwork.channel.Request (outside code, not served): one HTTP request.
package anetwork.channel;

public interface Request {
    void setConnectTimeout(int millis);

    void setReadTimeout(int millis);

    void setMethod(String method);

    void setFollowRedirects(boolean follow);

    void setRetryTime(int times);
}
