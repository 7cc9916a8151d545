/*
 * Plain holder for one mutable url field, which stays null until setUrl is called.
 */
package com.tmall.wireless.plugin.upload;

/**
 * What the upload API answers for one uploaded file (its "uploadInfo" object): the file's remote URL.
 */
public class UploadFileData {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
