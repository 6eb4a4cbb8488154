package sc;

/** lambdas.LambdaBase (kotlin.jvm.internal.Lambda) under the name sc.Lambda that files use. */
public abstract class Lambda extends lambdas.LambdaBase {

    public Lambda(int arity) {
        super(arity);
    }
}
