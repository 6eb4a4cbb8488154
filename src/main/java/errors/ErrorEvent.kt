package errors

/**
 * One error for the screen to show: the throwable built from an API error response (its first
 * error message).
 */
class ErrorEvent(@JvmField val throwable: Throwable)
