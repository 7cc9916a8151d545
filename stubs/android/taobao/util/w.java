// Stand-in for the maker's SDK's obfuscated log class android.taobao.util.w (the same job as TaoLog).
package android.taobao.util;

public class w extends TaoLog {
}
