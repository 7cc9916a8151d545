// Stand-in for the maker's SDK's BaseData (not served): base of serialisable data objects.
package android.taobao.common.base;

public abstract class BaseData implements java.io.Serializable {
}
