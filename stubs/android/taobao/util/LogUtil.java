// Stand-in for the maker's SDK's LogUtil (not served): logs through TaoLog / android.util.Log.
package android.taobao.util;

public class LogUtil extends TaoLog {
}
