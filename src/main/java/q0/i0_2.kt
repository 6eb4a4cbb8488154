package q0

import kotlin.jvm.internal.Lambda

/**
 * Merged lambda (kind, callback): both outcomes of CartManager.addToCart (kind 15 the modification,
 * kind 16 the error) are handed on to the same callback.
 */
class i0_2(private val kind: Int, private val callback: (Any?) -> Any?) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        callback.invoke(p1)
        return Unit
    }
}
