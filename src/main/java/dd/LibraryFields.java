package dd;

import java.lang.reflect.Field;

/** Reads a static field of a kotlinx.coroutines class that the library keeps private or package-private. */
final class LibraryFields {
    private LibraryFields() {
    }

    static Object read(String className, String fieldName) {
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("kotlinx.coroutines has no " + className + "." + fieldName, e);
        }
    }
}
