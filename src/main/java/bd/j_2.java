package bd;

import kotlin.text.StringsKt;

/**
 * kotlin.text.StringsKt under the obfuscated name the files use: G(text, other) is
 * contains(text, other) without ignoring case.
 */
public final class j_2 {

    private j_2() {
    }

    public static boolean G(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
