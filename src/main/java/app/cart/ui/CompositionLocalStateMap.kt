/*
 * Maps each composition local to the state that holds its value, as a persistent hash map that
 * also serves as a PersistentCompositionLocalMap; EMPTY starts from the empty trie node with size
 * zero.
 */
package app.cart.ui

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.State
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode

internal class CompositionLocalStateMap(
    node: TrieNode<CompositionLocal<Any?>, State<Any?>>, size: Int,
) : PersistentHashMap<CompositionLocal<Any?>, State<Any?>>(node, size), PersistentCompositionLocalMap {

    companion object {
        // Shared empty map built on the empty trie node.
        @Suppress("UNCHECKED_CAST")
        val EMPTY = CompositionLocalStateMap(
            node = TrieNode.EMPTY as TrieNode<CompositionLocal<Any?>, State<Any?>>,
            size = 0,
        )
    }

    /**
     * Each call creates a new builder seeded with this map, for batched changes.
     */
    override fun builder(): CompositionLocalStateMapBuilder = CompositionLocalStateMapBuilder(this)
}
