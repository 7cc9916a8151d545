// Stand-in for the maker's SDK's PageDataObject (not served): one page of list rows with the total
// count, or an error.
package android.taobao.common.dataobject;

public class PageDataObject {
    public ItemDataObject[] data;
    public int totalnum;
    public String errorCode;
    public String errStr;
}
