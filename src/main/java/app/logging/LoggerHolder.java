package app.logging;

import app.ui.snackbar.Logger2;

/**
 * The logger holder that files read the logger from (Timber.Forest under the project's renamed
 * name); the log calls themselves are AppLogger's.
 */
public final class LoggerHolder extends Logger2 {

    public static final Logger2 logger = new LoggerHolder();

    public static final Logger2 instance = logger;

    public static final Logger2 LOGGER = logger;

    private LoggerHolder() {
    }

    public static Logger2 getLogger() {
        return logger;
    }
}
