package sc;

/** lambdas.LambdaBase (kotlin.jvm.internal.Lambda) under the obfuscated name sc.k_2 that files use. */
public abstract class k_2 extends lambdas.LambdaBase {

    public k_2(int arity) {
        super(arity);
    }
}
