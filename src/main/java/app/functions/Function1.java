package app.functions;

/** kotlin.jvm.functions.Function1 under the project's renamed name app.functions.Function1 (untyped, as files use it). */
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object>, ec.a_2 {
}
