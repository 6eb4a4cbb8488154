package app.ui.snackbar;

/** AppLogger (timber.log.Timber) under the name i_2 that files use. */
public class i_2 extends AppLogger {

    protected i_2() {
    }
}
