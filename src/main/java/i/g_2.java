package i;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Obfuscated outlined helpers (Updater.set of the composite key hash, string building). */
public final class g_2 {
    private g_2() {
    }

    /** The compositeKeyHash step of Updater.set: remember the key, then apply the setter. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void o(int key, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(key);
        composer.apply(value, setter);
    }

    /** builder + text + last, as a String. */
    public static String k(StringBuilder builder, String text, char last) {
        builder.append(text);
        builder.append(last);
        return builder.toString();
    }
}
