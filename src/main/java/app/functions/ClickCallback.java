package app.functions;

/** kotlin.jvm.functions.Function0 under the project's renamed name ClickCallback (untyped, as files use it). */
public interface ClickCallback extends kotlin.jvm.functions.Function0<Object>, ec.a_2 {
}
