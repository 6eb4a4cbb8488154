package app.ui.snackbar;

/** AppLogger (timber.log.Timber) under the name Logger that files use. */
public class Logger extends AppLogger {

    protected Logger() {
    }
}
