package validate;

import java.util.function.Supplier;

/** The lazy message of a null check: the message formatted with its values (String.format). */
public final class MessageSupplier implements Supplier<String> {
    private final String message;
    private final Object[] values;

    public MessageSupplier(String message, Object[] values) {
        this.message = message;
        this.values = values;
    }

    @Override
    public String get() {
        return String.format(message, values);
    }
}
