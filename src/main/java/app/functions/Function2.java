package app.functions;

/** kotlin.jvm.functions.Function2 under the project's renamed name app.functions.Function2 (untyped, as files use it). */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object>, ec.a_2 {
}
