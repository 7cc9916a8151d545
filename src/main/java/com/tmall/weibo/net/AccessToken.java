/*
 * Holds a token string, the secret it pairs with, and an absolute expiry that setExpiresTime
 * derives from either a relative or an absolute input.
 */
package com.tmall.weibo.net;

/**
 * An OAuth access token of the weibo service with the app secret it pairs with, and the time it
 * expires (milliseconds since the epoch, 0 when unknown).
 */
public class AccessToken {
    private String token;
    private String secret;
    private long expiresTime;

    public AccessToken(String token, String secret) {
        this.token = token;
        this.secret = secret;
    }

    public String getToken() {
        return token;
    }

    public String getSecret() {
        return secret;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    /**
     * Takes the "expires_in" of an authorization (seconds from now) or a stored expiry time
     * (milliseconds since the epoch, as getExpiresTime gives it); an empty or bad value leaves 0.
     */
    public void setExpiresTime(String expires) {
        try {
            long value = Long.parseLong(expires.trim());
            // Values above 10^11 are taken as epoch milliseconds and smaller ones as seconds from
            // now, so 86400 becomes now plus 86,400,000 ms.
            expiresTime = value > 100000000000L ? value : System.currentTimeMillis() + value * 1000;
        } catch (RuntimeException e) {
            expiresTime = 0;
        }
    }
}
