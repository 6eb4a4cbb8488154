package app.ui.compose2;

/** kotlin.ExceptionsKt.addSuppressed as ScreenComposablesKt calls it: the exception is added to cause as suppressed. */
final class Throwables {

    private Throwables() {
    }

    static void addSuppressed(Throwable cause, Throwable exception) {
        if (cause != exception) {
            cause.addSuppressed(exception);
        }
    }
}
