// Stand-in for protostuff's RuntimeSchema (as bundled in the maker's SDK, not served): the schema of a
// class taken from its instance fields by reflection.
package android.taobao.protostuff;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class RuntimeSchema<T> implements Schema<T> {
    private final Class<T> type;
    final List<Field> fields = new ArrayList<Field>();

    private RuntimeSchema(Class<T> type) {
        this.type = type;
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && !f.isSynthetic()) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
    }

    /**
     * Builds a new schema on every call, where protostuff caches one per class.
     */
    public static <T> RuntimeSchema<T> getSchema(Class<T> type) {
        return new RuntimeSchema<T>(type);
    }

    @Override
    public Class<T> typeClass() {
        return type;
    }
}
