// Stand-in for the gateway SDK's MtopResponse (outside code, not served): one gateway answer, parsed
// from the envelope {"api":..,"v":..,"ret":["CODE::message"],"data":{..}} that the replacement
// server sends; getBytedata() is the whole body.
package mtopsdk.mtop.domain;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import mtopsdk.mtop.util.ErrorConstant;

import org.json.JSONArray;
import org.json.JSONObject;

public class MtopResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    private String api;
    private String v;
    private String retCode;
    private String retMsg;
    private byte[] bytedata;
    private transient JSONObject dataJsonObject;
    private int responseCode;
    private Map<String, List<String>> headerFields = Collections.emptyMap();

    public MtopResponse() {
    }

    public MtopResponse(String retCode, String retMsg) {
        this.retCode = retCode;
        this.retMsg = retMsg;
    }

    public MtopResponse(String api, String v, String retCode, String retMsg) {
        this(retCode, retMsg);
        this.api = api;
        this.v = v;
    }

    /** Reads api, v, ret and data from the body; a body that is no envelope becomes a system error. */
    public void parseJsonByte() {
        if (bytedata == null || bytedata.length == 0) {
            if (retCode == null) {
                retCode = ErrorConstant.ERRCODE_JSONDATA_BLANK;
                retMsg = ErrorConstant.ERRMSG_JSONDATA_BLANK;
            }
            return;
        }
        try {
            JSONObject json = new JSONObject(new String(bytedata, "UTF-8"));
            if (json.has("api")) {
                api = json.optString("api");
            }
            if (json.has("v")) {
                v = json.optString("v");
            }
            JSONArray array = json.optJSONArray("ret");
            String[] ret = null;
            if (array != null) {
                ret = new String[array.length()];
                for (int k = 0; k < ret.length; k++) {
                    ret[k] = array.optString(k);
                }
            }
            if (ret != null && ret.length > 0) {
                String first = ret[0];
                int sep = first.indexOf("::");
                retCode = sep < 0 ? first : first.substring(0, sep);
                retMsg = sep < 0 ? "" : first.substring(sep + 2);
            } else {
                retCode = ErrorConstant.ERRCODE_JSONDATA_PARSE_ERROR;
                retMsg = ErrorConstant.ERRMSG_JSONDATA_PARSE_ERROR;
            }
            dataJsonObject = json.optJSONObject("data");
        } catch (Exception e) {
            retCode = ErrorConstant.ERRCODE_JSONDATA_PARSE_ERROR;
            retMsg = ErrorConstant.ERRMSG_JSONDATA_PARSE_ERROR;
        }
    }

    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }

    public byte[] getBytedata() {
        return bytedata;
    }

    public void setBytedata(byte[] bytedata) {
        this.bytedata = bytedata;
    }

    public JSONObject getDataJsonObject() {
        return dataJsonObject;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public Map<String, List<String>> getHeaderFields() {
        return headerFields;
    }

    public void setHeaderFields(Map<String, List<String>> headerFields) {
        this.headerFields = headerFields == null ? Collections.<String, List<String>>emptyMap() : headerFields;
    }

    public boolean isApiSuccess() {
        return ErrorConstant.isSuccess(retCode);
    }

    public boolean isSessionInvalid() {
        return ErrorConstant.isSessionInvalid(retCode);
    }

    @Override
    public String toString() {
        return "MtopResponse[api=" + api + ",v=" + v + ",retCode=" + retCode + ",retMsg=" + retMsg
                + ",responseCode=" + responseCode + ",data=" + dataJsonObject + "]";
    }
}
