package app.functions

/**
 * OneArgFunction for the Kotlin files that write it with the argument type (OneArgFunction<T>);
 * the Java interface itself is untyped, as the Java files use it.
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias TypedOneArgFunction<T> = OneArgFunction
