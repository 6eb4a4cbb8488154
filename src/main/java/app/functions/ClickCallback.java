package app.functions;

/** kotlin.jvm.functions.Function0 under the project's renamed name ClickCallback that files use (untyped, as they use it). */
public interface ClickCallback extends kotlin.jvm.functions.Function0<Object> {
}
