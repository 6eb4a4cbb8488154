package rc;

/**
 * No-argument callback: kotlin.jvm.functions.Function0 (app.functions.ClickCallback) under the
 * obfuscated name that files use beside the other callbacks of this package.
 */
public interface a_2 extends ec.a_2, app.functions.ClickCallback {
}
