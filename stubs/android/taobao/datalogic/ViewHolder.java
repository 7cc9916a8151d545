// Stand-in for the maker's SDK's list ViewHolder (not served): the views of one list row.
package android.taobao.datalogic;

public class ViewHolder {
}
