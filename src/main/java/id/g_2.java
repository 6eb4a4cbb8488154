/*
 * Looks up by reflection, once at class load, a static AtomicReferenceFieldUpdater that
 * kotlinx.coroutines' DispatchedContinuation declares, and exposes it as o0.
 */
package id;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * The obfuscated kotlinx.coroutines.internal.DispatchedContinuation's updater of its reusable
 * cancellable continuation field (o0), the library's own.
 */
public final class g_2 {
    public static final AtomicReferenceFieldUpdater o0 = read();

    private g_2() {
    }

    private static AtomicReferenceFieldUpdater read() {
        try {
            // The field name must match the coroutines library on the classpath, or lookup fails.
            Field field = Class.forName("kotlinx.coroutines.internal.DispatchedContinuation")
                    .getDeclaredField("_reusableCancellableContinuation$volatile$FU");
            // setAccessible allows reading a private field. get(null) works because the field is
            // static.
            field.setAccessible(true);
            return (AtomicReferenceFieldUpdater) field.get(null);
        } catch (ReflectiveOperationException e) {
            // Thrown from the static initializer, this surfaces as ExceptionInInitializerError on
            // first use of the class.
            throw new IllegalStateException("kotlinx.coroutines DispatchedContinuation has no reusable field updater", e);
        }
    }
}
