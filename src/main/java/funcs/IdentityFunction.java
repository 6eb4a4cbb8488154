package funcs;

import app.functions.OneArgFunction;

/** The singleton identity lambda (x) -> x that lowered code passes as a one-argument function. */
public final class IdentityFunction implements OneArgFunction {
    public static final IdentityFunction INSTANCE = new IdentityFunction();

    private IdentityFunction() {
    }

    @Override
    public Object invoke(Object p1) {
        return p1;
    }
}
