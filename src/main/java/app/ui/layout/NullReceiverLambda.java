/*
 * One-argument function whose invoke2 runs NullChecks.check on its argument and then
 * failOnNullReceiver, which checks a null value named "$this$$receiver"; neither path returns
 * normally.
 */
package app.ui.layout;

import app.functions.OneArgFunction;
import lambdas.LambdaBase;
import runtime.Intrinsics;
import support.NullChecks;

public final class NullReceiverLambda extends LambdaBase implements OneArgFunction {
    public NullReceiverLambda(float f) {
        super(1);
    }

    @Override // app.functions.OneArgFunction
    public final Object invoke2(Object obj) {
        NullChecks.check(obj);
        failOnNullReceiver();
        throw null;
    }

    public final void failOnNullReceiver() {
        Intrinsics.checkNotNullParameter("$this$$receiver", null);
        throw null;
    }
}
