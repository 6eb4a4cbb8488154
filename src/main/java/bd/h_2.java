/*
 * Parses text as a Long, giving null instead of throwing: "42" yields 42, "4x" yields null.
 */
package bd;

import kotlin.text.StringsKt;

/** Obfuscated kotlin.text.StringsKt: E = toLongOrNull. */
public final class h_2 {
    private h_2() {
    }

    public static Long E(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
