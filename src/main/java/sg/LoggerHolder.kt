/*
 * Sends log calls to AppLogger with their arguments unchanged. The four fields and getLogger all
 * return the holder itself, so a call through any of them reaches the same methods.
 */
package sg

import app.ui.snackbar.AppLogger

/**
 * app.ui.snackbar.AppLogger (timber.log.Timber) as one object for the Kotlin files, which call the
 * log methods on the holder itself or on its logger, tree or a.
 */
object LoggerHolder {

    @JvmField val logger: LoggerHolder = this

    @JvmField val tree: LoggerHolder = this

    @JvmField val instance: LoggerHolder = this

    @JvmField val a: LoggerHolder = this

    fun getLogger(): LoggerHolder = this

    /**
     * The spread operator passes each argument separately rather than as one array.
     */
    fun log(vararg args: Any?) = AppLogger.log(*args)

    fun d(vararg args: Any?) = AppLogger.d(*args)

    fun debug(vararg args: Any?) = AppLogger.debug(*args)

    fun logDebug(vararg args: Any?) = AppLogger.logDebug(*args)

    fun trace(vararg args: Any?) = AppLogger.trace(*args)

    fun reset(vararg args: Any?) = AppLogger.reset(*args)

    fun j(vararg args: Any?) = AppLogger.j(*args)

    /**
     * verbose calls AppLogger.j rather than a method of its own name, so it logs as j does.
     */
    fun verbose(vararg args: Any?) = AppLogger.j(*args)

    fun info(vararg args: Any?) = AppLogger.info(*args)

    fun i(vararg args: Any?) = AppLogger.i(*args)

    fun logInfo(vararg args: Any?) = AppLogger.logInfo(*args)

    fun warn(vararg args: Any?) = AppLogger.warn(*args)

    fun k(vararg args: Any?) = AppLogger.k(*args)

    fun error(vararg args: Any?) = AppLogger.error(*args)

    fun e(vararg args: Any?) = AppLogger.e(*args)

    fun logError(vararg args: Any?) = AppLogger.logError(*args)

    fun h(vararg args: Any?) = AppLogger.h(*args)
}
