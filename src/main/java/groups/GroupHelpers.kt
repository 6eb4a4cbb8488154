package groups

import androidx.compose.runtime.Composer

/** The key-hash step of Compose's inline Layout: remembers the hash and applies it to the node. */
object GroupHelpers {
    @Suppress("UNCHECKED_CAST")
    fun applyKeyHash(value: Int, composer: Composer, hash: Int, block: Function2<*, *, *>) {
        composer.updateRememberedValue(value)
        composer.apply(hash, block as Any?.(Int) -> Unit)
    }
}
