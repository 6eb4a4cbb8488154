package app.dispatch

/**
 * Merged error lambda (kind, resultCallback). Kind 6: the anonymous login before a password
 * reset failed; the message goes to the (sent, error) result callback as not sent.
 */
class DispatchHandler(val kind: Int, val resultCallback: Any?) : (String?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(message: String?) {
        (resultCallback as (Any?, Any?) -> Any?).invoke(false, Throwable(message))
    }
}
