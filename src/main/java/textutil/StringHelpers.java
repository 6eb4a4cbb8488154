/*
 * Static Java forwards to Kotlin string extensions. Every method passes its arguments straight
 * through except contains, which fixes case sensitivity, and indexOf, which resolves its mask
 * first.
 */
package textutil;

import java.util.List;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under the names lowered code calls (startsWithAt/stringEquals are startsWith(.., offset)/equals). */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static boolean stringEquals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean startsWithAt(String text, String prefix, int startIndex, boolean ignoreCase) {
        // startIndex is where the prefix must begin in text; an index past the end yields false.
        return StringsKt.startsWith(text, prefix, startIndex, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        // Always case-sensitive, because ignoreCase is fixed to false.
        return StringsKt.contains(text, other, false);
    }

    /** indexOf$default: mask bits 2 and 4 leave startIndex 0 and ignoreCase false. */
    public static int indexOf(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        // Example: indexOf("a-b", '-', 5, true, 6) searches from 0 case-sensitively and returns 1.
        // With mask 0, the search starts at 5, past the hyphen, and gives -1.
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static List<String> lines(CharSequence text) {
        // Splits on \n, \r\n and \r.
        return StringsKt.lines(text);
    }

    public static boolean isBlank(CharSequence text) {
        // True for empty text or text made only of whitespace.
        return StringsKt.isBlank(text);
    }
}
