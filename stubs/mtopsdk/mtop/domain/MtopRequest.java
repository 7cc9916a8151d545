// Stand-in for the gateway SDK's MtopRequest (outside code, not served): API name, version, session flag and
// the JSON parameter string that MtopBuilder sends to the replacement gateway.
package mtopsdk.mtop.domain;

import java.io.Serializable;

public class MtopRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    private String apiName;
    private String version;
    private String data = "{}";
    private boolean needSession;

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * The flag is dropped and nothing reads it, unlike the gateway SDK's request, which stores it.
     */
    public void setNeedEcode(boolean needEcode) {
    }

    public boolean isNeedSession() {
        return needSession;
    }

    public void setNeedSession(boolean needSession) {
        this.needSession = needSession;
    }
}
