package compose

/**
 * A ComposableLambda is every FunctionN at once, and Kotlin's checked cast to a function type reads
 * it as arity 2 and refuses any other; this cast is the plain one, so a composable lambda can be
 * called with its parameters.
 */
@Suppress("UNCHECKED_CAST")
fun <T> composable(lambda: Any?): T = lambda as T
