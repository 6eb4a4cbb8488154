/*
 * Shared single-argument function that casts its argument to Product, hands it to Intrinsics.m
 * with the name "it" and returns Unit. Anything other than a Product or null throws
 * ClassCastException.
 */
package app.camera2;

import kotlin.Unit;

import runtime.Intrinsics;

import no.syvavex.model.data.product.Product;

import app.functions.OneArgFunction;

import lambdas.LambdaBase;

public final class ProductNullCheckLambda extends LambdaBase implements OneArgFunction {
    public static final ProductNullCheckLambda INSTANCE = new ProductNullCheckLambda();

    public ProductNullCheckLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object event) {
        Intrinsics.m("it", (Product) event);
        return Unit.INSTANCE;
    }

}
