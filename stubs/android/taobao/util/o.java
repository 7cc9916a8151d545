// Stand-in for the maker's SDK's obfuscated device-info class android.taobao.util.o (the same job as PhoneInfo).
package android.taobao.util;

public class o extends PhoneInfo {
}
