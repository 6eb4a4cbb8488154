package dd;

import java.lang.reflect.Field;

/** The obfuscated kotlinx.coroutines.CompletedContinuation: d = its idempotentResume. */
public final class q_2 {
    private q_2() {
    }

    /** The idempotentResume of a CompletedContinuation state; null for any other state. */
    public static Object d(Object state) {
        if (state == null || !state.getClass().getName().equals("kotlinx.coroutines.CompletedContinuation")) {
            return null;
        }
        try {
            Field field = state.getClass().getDeclaredField("idempotentResume");
            field.setAccessible(true);
            return field.get(state);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("kotlinx.coroutines.CompletedContinuation has no idempotentResume", e);
        }
    }
}
