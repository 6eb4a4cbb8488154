package app.lambdas

/**
 * kotlin.jvm.internal.Ref.ObjectRef (a mutable value captured by lambdas) under the name the
 * payment screen files use; they read and write it as value.
 */
class JobHolder {
    @JvmField var value: Any? = null
}
