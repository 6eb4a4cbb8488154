/*
 * Static forwarder that adds a suspending pointer-input modifier to modifier; whenever key
 * changes, the running block is cancelled and started again.
 */
package k2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

import kotlin.jvm.functions.Function2;

/** The obfuscated androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt: a = pointerInput(key, block). */
public final class g0_2 {
    private g0_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Modifier a(Modifier modifier, Object key, Function2 block) {
        // block goes through unchecked, so it must be a suspend block whose receiver is a
        // PointerInputScope.
        return SuspendingPointerInputFilterKt.pointerInput(modifier, key, block);
    }
}
