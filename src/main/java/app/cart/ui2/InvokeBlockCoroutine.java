/*
 * Runs a stored no-argument block as a coroutine body. E builds a fresh instance through g, bound
 * to the given continuation, and calls its j with Unit. j calls kotlin.ResultKt.throwOnFailure on
 * that input and then invokes the block, which runs on the calling thread without suspending.
 */
package app.cart.ui2;

public final class InvokeBlockCoroutine extends kc.h_2 implements rc.e_2 {
    public final rc.a_2 block;

    public InvokeBlockCoroutine(rc.a_2 clickCallback, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.block = clickCallback;
    }

    @Override
    public final Object E(Object obj, Object obj2) {
        InvokeBlockCoroutine coroutine = (InvokeBlockCoroutine) g((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.j(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation g(Object obj, kotlin.coroutines.Continuation continuation) {
        // The new instance shares this block, so every continuation created here runs the same
        // callback.
        return new InvokeBlockCoroutine(this.block, continuation);
    }

    @Override
    public final Object j(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        this.block.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
