// Stand-in for the maker's SDK's ItemDataObject (not served): one row of a paged list.
package android.taobao.common.dataobject;

public class ItemDataObject implements java.io.Serializable {
}
