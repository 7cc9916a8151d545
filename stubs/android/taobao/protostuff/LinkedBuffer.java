// Stand-in for protostuff's LinkedBuffer (as bundled in the maker's SDK, not served): a write buffer.
package android.taobao.protostuff;

import java.io.ByteArrayOutputStream;

public class LinkedBuffer {
    final ByteArrayOutputStream out;

    private LinkedBuffer(int size) {
        out = new ByteArrayOutputStream(size);
    }

    /**
     * One growable stream here, not protostuff's chain of byte arrays.
     */
    public static LinkedBuffer allocate(int size) {
        return new LinkedBuffer(size);
    }
}
