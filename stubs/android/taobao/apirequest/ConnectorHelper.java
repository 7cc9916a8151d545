// Stand-in for the maker's SDK's ConnectorHelper (not served): a request that names its URL and parses
// the answer's bytes.
package android.taobao.apirequest;

public interface ConnectorHelper {
    String getApiUrl();

    Object syncPaser(byte[] data);
}
