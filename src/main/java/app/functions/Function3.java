package app.functions;

/** kotlin.jvm.functions.Function3 under the project's renamed name app.functions.Function3 (untyped, as files use it). */
public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object>, ec.a_2 {
}
