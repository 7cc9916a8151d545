// Stand-in for the Taobao SDK's list ViewHolder (not served): the views of one list row.
package android.taobao.datalogic;

public class ViewHolder {
}
