/*
 * Static forwarder to startUndispatchedOrReturn. It runs block on the caller's thread until its
 * first suspension, then returns either the block's result or the suspended marker.
 */
package launch;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

/** kotlinx.coroutines.intrinsics startUndispatchedOrReturn under the name ScreenComposablesKt uses. */
public final class Undispatched {

    private Undispatched() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object startOrReturn(ScopeCoroutine coroutine, Object receiver, Function2 block) {
        return UndispatchedKt.startUndispatchedOrReturn(coroutine, receiver, block);
    }
}
