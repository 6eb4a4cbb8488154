package rc;

/**
 * No-argument callback: kotlin.jvm.functions.Function0 under the obfuscated name that files use
 * beside the other callbacks of this package.
 */
public interface a_2 extends kotlin.jvm.functions.Function0, ec.a_2 {
}
