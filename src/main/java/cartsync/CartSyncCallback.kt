package cartsync

import kotlin.jvm.internal.Lambda

/**
 * Merged lambda (kind, callback) for cart-merge results: kind 3 carries the merged cart, kind 4 the
 * error; each is handed on to its callback.
 */
class CartSyncCallback(private val kind: Int, private val callback: (Any?) -> Any?) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        callback.invoke(p1)
    }
}
