// Stand-in for the maker's SDK's BaseOutDo (not served): the parsed answer of a gateway API.
package android.taobao.apirequest;

public abstract class BaseOutDo {
    public abstract Object getData();
}
