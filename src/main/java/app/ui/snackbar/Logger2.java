package app.ui.snackbar;

/** AppLogger (timber.log.Timber) under the name Logger2 that files use. */
public class Logger2 extends AppLogger {

    protected Logger2() {
    }
}
