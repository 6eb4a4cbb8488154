package support;

/**
 * The toString helper of the store states: appends the value and the closing character to the
 * builder and returns the text.
 */
public final class ComposerUpdate {

    private ComposerUpdate() {
    }

    public static String appendField(StringBuilder builder, Object value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
