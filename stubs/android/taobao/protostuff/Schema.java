// Stand-in for protostuff's Schema (as bundled in the maker's SDK, not served): how a class's fields are
// written and read.
package android.taobao.protostuff;

public interface Schema<T> {
    Class<T> typeClass();
}
