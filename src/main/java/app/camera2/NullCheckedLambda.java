/*
 * Shared single-argument function that casts its argument to BarcodeItem, passes it to
 * Intrinsics.m under the name "it" and returns Unit. Any other non-null type throws
 * ClassCastException.
 */
package app.camera2;

import barcode.BarcodeItem;

import kotlin.Unit;

import app.functions.OneArgFunction;

import lambdas.LambdaBase;

import runtime.Intrinsics;

public final class NullCheckedLambda extends LambdaBase implements OneArgFunction {
    public static final NullCheckedLambda INSTANCE = new NullCheckedLambda();

    public NullCheckedLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object item) {
        Intrinsics.m("it", (BarcodeItem) item);
        return Unit.INSTANCE;
    }
}
