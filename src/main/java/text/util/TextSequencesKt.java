/*
 * Helpers for character sequences: reading the last character and taking a leading prefix of a
 * string.
 */
package text.util;

import java.util.NoSuchElementException;

import runtime.Intrinsics;
import helpers.StringHelper;

public abstract class TextSequencesKt extends StringUtils {

    public static final char lastChar(CharSequence x) {
        // An empty sequence throws NoSuchElementException before any index is read.
        if (x.length() == 0) {
            throw new NoSuchElementException("Char sequence is empty.");
        }
        return x.charAt(StringUtils.lastIndex(x));
    }

    public static final String takeChars(String takeChars, int n) {
        Intrinsics.checkNotNullParameter("<this>", takeChars);
        if (!(n >= 0)) {
            throw new IllegalArgumentException(StringHelper.concat("Requested character count ", n, " is less than zero.").toString());
        }
        int length = takeChars.length();
        // Counts above the length are clamped, so takeChars("abc", 5) gives "abc" and
        // takeChars("abc", 2) gives "ab"; a negative count throws.
        if (n > length) {
            n = length;
        }
        String substring = takeChars.substring(0, n);
        Intrinsics.checkNotNullExpressionValue("substring(...)", substring);
        return substring;
    }
}
