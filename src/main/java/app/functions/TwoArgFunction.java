package app.functions;

/** kotlin.jvm.functions.Function2 under the project's renamed name TwoArgFunction that files use (untyped, as they use it). */
public interface TwoArgFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
