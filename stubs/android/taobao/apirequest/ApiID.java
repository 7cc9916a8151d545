// Stand-in for the maker's SDK's ApiID (not served): the handle of a started request.
package android.taobao.apirequest;

public class ApiID {
    private final Object call;

    public ApiID(Object call) {
        this.call = call;
    }

    public Object getCall() {
        return call;
    }
}
