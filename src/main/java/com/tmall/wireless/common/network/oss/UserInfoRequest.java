/*
 * Sends "user.info" with the session id when one is available, adds the int value as a business
 * parameter at send time, and wraps replies in UserInfoResponse.
 */
package com.tmall.wireless.common.network.oss;

public class UserInfoRequest extends YaRequest<UserInfoResponse> {

    public UserInfoRequest() {
        super("user.info", true);
    }

    @Override
    protected UserInfoResponse createResponse(byte[] bytes) {
        return new UserInfoResponse(bytes);
    }

    @Override
    public UserInfoResponse sendRequest() {
        // The int is autoboxed and is never null, so addParam always stores it. It defaults to 0
        // when setValue was not called.
        addParam("value", value);
        return super.sendRequest();
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    private int value;
}
