// Stand-in for the maker's SDK's ApiProperty (not served): how ApiRequestMgr sends a request
// (method, headers, body).
package android.taobao.apirequest;

import java.util.Map;

public class ApiProperty {
    private boolean post;
    private byte[] postData;
    private Map<String, String> connectionHeader;

    public void setPost(boolean post) {
        this.post = post;
    }

    public boolean isPost() {
        return post || postData != null;
    }

    public void setPostData(byte[] data) {
        this.postData = data;
    }

    public byte[] getPostData() {
        return postData;
    }

    public void setConnectionHeader(Map<String, String> header) {
        this.connectionHeader = header;
    }

    public void setInputConnectionHeader(Map<String, String> header) {
        this.connectionHeader = header;
    }

    public Map<String, String> getConnectionHeader() {
        return connectionHeader;
    }
}
