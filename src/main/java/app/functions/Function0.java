package app.functions;

/** kotlin.jvm.functions.Function0 under the project's renamed name app.functions.Function0 (untyped, as files use it). */
public interface Function0 extends kotlin.jvm.functions.Function0<Object>, ec.a_2 {
}
