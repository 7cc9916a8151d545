// Stand-in for protostuff's obfuscated ProtostuffIOUtil android.taobao.protostuff.ag (as bundled in the
// maker's SDK, not served): writes an object's schema fields as (name, value) pairs with Java
// serialisation (values must be serialisable) and reads them back into an object.
package android.taobao.protostuff;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;

public final class ag {
    /**
     * Writes a count, then each field's name and Java-serialised value, which mergeFrom matches by
     * name; protostuff instead writes its own binary format of numbered fields.
     */
    public static <T> byte[] toByteArray(T message, Schema<T> schema, LinkedBuffer buffer) {
        RuntimeSchema<T> rs = (RuntimeSchema<T>) schema;
        buffer.out.reset();
        try {
            ObjectOutputStream oos = new ObjectOutputStream(buffer.out);
            oos.writeInt(rs.fields.size());
            for (Field f : rs.fields) {
                oos.writeUTF(f.getName());
                oos.writeObject(f.get(message));
            }
            oos.close();
        } catch (IOException | IllegalAccessException e) {
            throw new RuntimeException("serialise " + schema.typeClass().getName() + ": " + e, e);
        }
        return buffer.out.toByteArray();
    }

    public static <T> void mergeFrom(byte[] data, T message, Schema<T> schema) {
        RuntimeSchema<T> rs = (RuntimeSchema<T>) schema;
        try {
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(data));
            int n = ois.readInt();
            for (int i = 0; i < n; i++) {
                String name = ois.readUTF();
                Object value = ois.readObject();
                for (Field f : rs.fields) {
                    if (f.getName().equals(name)) {
                        f.set(message, value);
                    }
                }
            }
        } catch (IOException | ClassNotFoundException | IllegalAccessException e) {
            throw new RuntimeException("deserialise " + schema.typeClass().getName() + ": " + e, e);
        }
    }
}
