package app.ui.compose2

/**
 * kotlin ExceptionsKt under the project's renamed name: the message the files log for a caught
 * exception is its stack trace as text (stackTraceToString), and addSuppressed.
 */
object ExceptionMessages {

    @JvmStatic
    fun messageOf(exception: Throwable): String = exception.stackTraceToString()

    @JvmStatic
    fun describe(exception: Throwable): String = exception.stackTraceToString()

    @JvmStatic
    fun addSuppressed(exception: Throwable, suppressed: Throwable) = exception.addSuppressed(suppressed)
}
