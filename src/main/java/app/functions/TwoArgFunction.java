package app.functions;

/** kotlin.jvm.functions.Function2 under the project's renamed name TwoArgFunction (untyped, as files use it). */
public interface TwoArgFunction extends kotlin.jvm.functions.Function2<Object, Object, Object>, ec.a_2 {
}
