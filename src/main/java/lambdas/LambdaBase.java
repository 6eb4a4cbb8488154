package lambdas;

import kotlin.jvm.internal.Lambda;

/**
 * kotlin.jvm.internal.Lambda under the project's renamed name: the base of the project's lambda
 * classes, built with their arity. sc.k_2 is this class under the obfuscated name that files use.
 */
public abstract class LambdaBase extends Lambda<Object> {

    public LambdaBase(int arity) {
        super(arity);
    }
}
