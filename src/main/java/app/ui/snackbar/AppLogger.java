package app.ui.snackbar;

import android.util.Log;

import java.util.Arrays;

import timber.log.Timber;

/**
 * timber.log.Timber under the project's renamed names. The calls lost most of their arguments,
 * so each method takes whatever is left: an optional Throwable, then an optional message, then
 * format arguments, and hands them on to Timber at the method's priority (Timber logs nothing
 * when there is neither a message nor a Throwable). h carries the error messages where they are
 * left; d and i are Timber's own letters; j and k are taken as verbose and warn.
 * Logger2, Logger and i_2 of this package and app.logging.LoggerHolder are this class under the
 * names that files use; sg.LoggerHolder gives Kotlin files the same calls on an instance.
 */
public class AppLogger {

    protected AppLogger() {
    }

    static void emit(int priority, Object[] args) {
        if (args == null) {
            args = new Object[0];
        }
        int i = 0;
        Throwable t = null;
        if (i < args.length && args[i] instanceof Throwable) {
            t = (Throwable) args[i++];
        }
        String message = null;
        if (i < args.length && args[i] instanceof CharSequence) {
            message = args[i++].toString();
        }
        Timber.Forest.log(priority, t, message, Arrays.copyOfRange(args, i, args.length));
    }

    // debug

    public static void log(Object... args) {
        emit(Log.DEBUG, args);
    }

    public static void d(Object... args) {
        emit(Log.DEBUG, args);
    }

    public static void debug(Object... args) {
        emit(Log.DEBUG, args);
    }

    public static void logDebug(Object... args) {
        emit(Log.DEBUG, args);
    }

    public static void trace(Object... args) {
        emit(Log.DEBUG, args);
    }

    public static void callback(Object... args) {
        emit(Log.DEBUG, args);
    }

    public static void reset(Object... args) {
        emit(Log.DEBUG, args);
    }

    // verbose

    public static void j(Object... args) {
        emit(Log.VERBOSE, args);
    }

    // info

    public static void info(Object... args) {
        emit(Log.INFO, args);
    }

    public static void i(Object... args) {
        emit(Log.INFO, args);
    }

    public static void logInfo(Object... args) {
        emit(Log.INFO, args);
    }

    // warn

    public static void warn(Object... args) {
        emit(Log.WARN, args);
    }

    public static void logWarning(Object... args) {
        emit(Log.WARN, args);
    }

    public static void k(Object... args) {
        emit(Log.WARN, args);
    }

    // error

    public static void error(Object... args) {
        emit(Log.ERROR, args);
    }

    public static void e(Object... args) {
        emit(Log.ERROR, args);
    }

    public static void logError(Object... args) {
        emit(Log.ERROR, args);
    }

    public static void h(Object... args) {
        emit(Log.ERROR, args);
    }

    public static void report(Object... args) {
        emit(Log.ERROR, args);
    }
}
