/*
 * Records paging events under a mutex. On snapshot it numbers the stored events so that the last
 * one carries the index of the most recently applied event.
 */
package data.paging

import data.storage.PageEventStore
import kotlinx.coroutines.sync.Mutex

internal class PageTracker {
    private val pageStore = PageEventStore()
    private val mutex = Mutex()
    private var lastAccessedIndex = -1

    suspend fun snapshotItems(): List<IndexedValue<PagingEvent>> {
        mutex.lock(null)
        try {
            val items = pageStore.snapshot()
            // E.g. last index 9 with 3 stored events gives indexes 7, 8 and 9.
            val startIndex = lastAccessedIndex - items.size + 1
            return items.mapIndexed { index, item ->
                IndexedValue(index + startIndex, item)
            }
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun applyEvent(event: IndexedValue<PagingEvent>) {
        mutex.lock(null)
        try {
            lastAccessedIndex = event.index
            pageStore.add(event.value)
        } finally {
            mutex.unlock(null)
        }
    }
}
