package app.cart.ui2;

/**
 * Runs the stored block once. Each call to E builds a new instance through g and starts it with
 * the unit value.
 */
public final class InvokeBlockCoroutine extends kc.h_2 implements rc.e_2 {
    public final rc.a_2 block;

    public InvokeBlockCoroutine(rc.a_2 clickCallback, ic.d_2 continuation) {
        super(2, continuation);
        this.block = clickCallback;
    }

    @Override
    public final Object E(Object obj, Object obj2) {
        InvokeBlockCoroutine coroutine = (InvokeBlockCoroutine) g((dd.x_2) obj, (ic.d_2) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.j(unit);
        return unit;
    }

    @Override
    public final ic.d_2 g(Object obj, ic.d_2 continuation) {
        return new InvokeBlockCoroutine(this.block, continuation);
    }

    @Override
    public final Object j(Object obj) {
        jc.a_2 coroutineSingletons = jc.a_2.COROUTINE_SUSPENDED;
        t7.nc_2.n(obj);
        this.block.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
