/*
 * One-argument function whose invoke2 runs NullChecks.check on its argument, then a not-null check
 * of null named "$this$$receiver", and ends in a throw.
 */
package app.ui.layout;

import app.functions.OneArgFunction;
import lambdas.LambdaBase;
import runtime.Intrinsics;
import support.NullChecks;

public final class ReceiverLambda extends LambdaBase implements OneArgFunction {
    public ReceiverLambda(float f, float f2, float f3, float f4) {
        super(1);
    }

    @Override
    public final Object invoke2(Object obj) {
        NullChecks.check(obj);
        Intrinsics.checkNotNullParameter("$this$$receiver", null);
        throw null;
    }
}
