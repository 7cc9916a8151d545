/*
 * Callback contract for an upload: start, progress value, finish with the response string and file
 * data, or error.
 */
package com.tmall.wireless.plugin.upload;

public interface HttpUploadListener {

    public void onStart();

    public void onFinish(String resultString, UploadFileData uploadFileData);

    public void onError();

    public void onProcess(int process);
}
