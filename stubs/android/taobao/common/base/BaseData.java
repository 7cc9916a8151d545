// Stand-in for the Taobao SDK's BaseData (not served): base of serialisable data objects.
package android.taobao.common.base;

public abstract class BaseData implements java.io.Serializable {
}
