/*
 * Ya request for the aladdin.guessLike API. It sends the userTrack value as a parameter and parses
 * replies into GuessLikeResponse through createGuessLikeResponse, which both parse hooks share.
 */
package com.tmall.wireless.plugin.network.search;

import com.tmall.wireless.common.network.TMBaseResponse;
import com.tmall.wireless.common.network.oss.YaRequest;
import com.tmall.wireless.common.network.oss.YaResponse;

public class GuessLikeRequest extends YaRequest {

    private String userTrack = "";

    @Override
    protected TMBaseResponse parseBytes(byte[] data) {
        return createGuessLikeResponse(data);
    }

    @Override
    protected YaResponse createResponse(byte[] data) {
        return createGuessLikeResponse(data);
    }

    public GuessLikeRequest() {
        super("aladdin.guessLike", true);
    }

    public void setUserTrack(String userTrack) {
        this.userTrack = userTrack;
    }

    @Override
    public GuessLikeResponse sendRequest() {
        // userTrack starts as an empty string, so the parameter is sent even when setUserTrack was
        // never called.
        addParam("userTrack", userTrack);
        return (GuessLikeResponse) super.sendRequest();
    }

    protected GuessLikeResponse createGuessLikeResponse(byte[] data) {
        return new GuessLikeResponse(data);
    }


}
