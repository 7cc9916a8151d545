// Stand-in for the maker's SDK's list StateListener (not served): told by ListDataLogic as pages load.
package android.taobao.datalogic;

public interface StateListener {
    void startReceive();

    void dataReceived();

    void loadFinish();

    void error(String code, String msg);

    void needUpdateSelection(int firstVisibleItem, int visibleItemCount, int totalItemCount);
}
