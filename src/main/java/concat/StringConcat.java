package concat;

/** The string concatenation R8 outlined from OrderUiKt: the parts joined in order. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
