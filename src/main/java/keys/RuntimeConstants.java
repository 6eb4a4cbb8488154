package keys;

import androidx.compose.runtime.Composer;

import kotlinx.coroutines.CoroutineExceptionHandler;

/** Composer.Empty and CoroutineExceptionHandler.Key under the names lowered code reads. */
public final class RuntimeConstants {
    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final CoroutineExceptionHandler.Key EXCEPTION_HANDLER_KEY = CoroutineExceptionHandler.Key;

    private RuntimeConstants() {
    }
}
