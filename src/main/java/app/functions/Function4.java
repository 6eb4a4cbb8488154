package app.functions;

/** kotlin.jvm.functions.Function4 under the project's renamed name app.functions.Function4 (untyped, as files use it). */
public interface Function4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>, ec.a_2 {
}
