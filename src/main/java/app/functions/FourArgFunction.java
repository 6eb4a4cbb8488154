package app.functions;

/** kotlin.jvm.functions.Function4 under the project's renamed name FourArgFunction (untyped, as files use it). */
public interface FourArgFunction extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>, ec.a_2 {
}
