/*
 * Wraps one stored value in a single-argument function, with caseIndex choosing how it is used.
 * Case 0 tests equality with the value, cases 1 and 2 ignore their int and return the value, and
 * any other case compares a Triple's first element with it.
 */
package app.animation;

import app.base.Triple;
import app.functions.OneArgFunction;
import runtime.Intrinsics;
import lambdas.LambdaBase;

public final class ValueFunction extends LambdaBase implements OneArgFunction {

    public final int caseIndex;
    public final Object value;

    public ValueFunction(int caseIndex, Object value) {
        super(1);
        this.caseIndex = caseIndex;
        this.value = value;
    }

    @Override // app.functions.OneArgFunction
    public final Object invoke2(Object object) {

        switch (this.caseIndex) {
            case 0:
                // The result is a boolean that is boxed when returned.
                return Intrinsics.areEqual(object, value);
            case 1:
                ((Number) object).intValue();
                // The argument must still be a Number, though it is only unboxed and its value is
                // not used.
                return value;
            case 2:
                ((Number) object).intValue();
                return value;
            default:
                Triple it = (Triple) object;
                Intrinsics.checkNotNullParameter("<name for destructuring parameter 0>", it);
                // Only the first component of the Triple is compared; the other two are ignored.
                return Intrinsics.areEqual(it.first, value);
        }
    }
}
