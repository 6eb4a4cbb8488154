/*
 * Applies one paging event to the presenter's loaded pages and reports the resulting changed,
 * inserted and removed rows to its list callback. Refresh inserts and static lists skip the
 * incremental work and go whole through applyPages. Prepend and append inserts and drops edit
 * pages, count and placeholders in place, then report positions derived from the old and new
 * sizes. Load-state updates, and the states carried by inserts, are merged into the differ's
 * combined load states. After an insert the function decides whether to resend the last access
 * hint, and each structural event finally notifies every listener.
 */
package data.paging

import app.lambda.LoadStatesLambda
import app.ui.compose2.yieldNow

internal suspend fun processPageEvent(
    pageEvent: PagingEvent,
    presenter: FavouriteBinder,
    loadStates: PagerHandle,
) {
    // Refresh and static-list events replace the whole list instead of being applied incrementally
    if (pageEvent is InsertEvent && pageEvent.loadType == LoadType.REFRESH) {
        // A refresh insert hands its pages and both placeholder counts straight to applyPages, so
        // the incremental branches below never see it.
        presenter.applyPages(pageEvent.pages, pageEvent.placeholdersBefore, pageEvent.placeholdersAfter, true, pageEvent.sourceLoadStates, pageEvent.mediatorLoadStates, loadStates.hintReceiver)
    } else if (pageEvent is StaticListEvent) {
        // A static list becomes one page at offset 0 with no placeholders. The fourth argument is
        // true only when the event carries a source or mediator load state.
        presenter.applyPages(listOf(LoadedPage(0, pageEvent.data)), 0, 0, pageEvent.sourceLoadStates != null || pageEvent.mediatorLoadStates != null, pageEvent.sourceLoadStates, pageEvent.mediatorLoadStates, loadStates.hintReceiver)
    } else {
        // The presenter must be a DefaultBinder or the cast throws. The yield happens before any
        // page is touched.
        if ((presenter as DefaultBinder).dispatcher.needsYield) yieldNow()

        val pages = presenter.pages
        val callback = presenter.callback
        when (pageEvent) {
            is InsertEvent -> {
                // The delta is the number of real items added. E.g. pages of 10 and 5 items give
                // 15.
                val pageEventLoadDelta = pageEvent.pages.sumOf { page -> page.data.size }
                val oldSize = pages.size()

                when (pageEvent.loadType) {
                    LoadType.REFRESH -> {
                        val error = "Paging received a refresh event in the middle of an actively loading generation" + "\nof PagingData. If you see this exception, it is most likely a bug in the library." + "\nPlease file a bug so we can fix it at:" + "\nhttps://issuetracker.google.com/issues/new?component=413106"
                        throw IllegalStateException(error)
                    }

                    LoadType.PREPEND -> {
                        // Loaded items first fill the placeholders next to the loaded range. E.g.
                        // with 3 placeholders before and a delta of 10, all 3 are replaced,
                        // changedPos is 0, and 7 rows are newly inserted.
                        val originalPlaceholdersToRemove = minOf(pages.placeholdersBefore, pageEventLoadDelta)
                        val placeholdersChangedPos = pages.placeholdersBefore - originalPlaceholdersToRemove
                        val unloadedInsertedPageCount = pageEventLoadDelta - originalPlaceholdersToRemove
                        // New pages go in front of the existing ones. The placeholder count is
                        // taken from the event, not derived.
                        pages.items.addAll(0, pageEvent.pages)
                        pages.count += pageEventLoadDelta
                        pages.placeholdersBefore = pageEvent.placeholdersBefore

                        callback.onChanged(placeholdersChangedPos, originalPlaceholdersToRemove)
                        callback.onInserted(0, unloadedInsertedPageCount)
                        // Any size change not explained by the inserted rows is a change in
                        // leading placeholders, added or removed at position 0.
                        val placeholderDelta = pages.size() - oldSize - unloadedInsertedPageCount
                        if (placeholderDelta > 0) {
                            callback.onInserted(0, placeholderDelta)
                        } else if (placeholderDelta < 0) {
                            val removedCount = -placeholderDelta
                            val removalTarget = callback.differ.removalTarget
                            if (removedCount > 0) removalTarget.host.updateCallback.onRemoved(0, removedCount)
                        }
                    }

                    LoadType.APPEND -> {
                        // Appended items fill trailing placeholders starting right after the
                        // loaded range. E.g. with 0 before, 30 loaded, 4 after and a delta of 10,
                        // the calls are onChanged(30, 4) then onInserted(34, 6).
                        val originalPlaceholdersToRemove = minOf(pages.placeholdersAfter, pageEventLoadDelta)
                        val originalPlaceholdersBefore = pages.placeholdersBefore + pages.count
                        val originalAddedCount = pageEventLoadDelta - originalPlaceholdersToRemove
                        pages.items.addAll(pages.items.size, pageEvent.pages)
                        pages.count += pageEventLoadDelta
                        pages.placeholdersAfter = pageEvent.placeholdersAfter
                        callback.onChanged(originalPlaceholdersBefore, originalPlaceholdersToRemove)
                        callback.onInserted(originalPlaceholdersBefore + originalPlaceholdersToRemove, originalAddedCount)
                        // Any leftover size change is in trailing placeholders: extra ones are
                        // inserted at the tail, and surplus ones are removed from the new end.
                        val placeholderDelta = pages.size() - oldSize - originalAddedCount
                        if (placeholderDelta > 0) {
                            callback.onInserted(pages.size() - placeholderDelta, placeholderDelta)
                        } else if (placeholderDelta < 0) {
                            val removedPosition = pages.size()
                            val removedCount = -placeholderDelta
                            val removalTarget = callback.differ.removalTarget
                            if (removedCount > 0) removalTarget.host.updateCallback.onRemoved(removedPosition, removedCount)
                        }
                    }
                }

                // Publish the load states carried by the insert
                val loadStatesCollection = callback.differ.combinedLoadStates
                // The insert's source and mediator states are merged into the combined states only
                // after the row callbacks have run.
                loadStatesCollection.update(LoadStatesLambda(loadStatesCollection, pageEvent.sourceLoadStates, pageEvent.mediatorLoadStates, 14))
            }

            is DropEvent -> {
                val oldSize = pages.size()
                val loadState = pageEvent.loadType
                val maxPageOffset = pageEvent.maxPageOffset
                val minPageOffset = pageEvent.minPageOffset
                val placeholdersRemaining = pageEvent.placeholdersRemaining
                if (loadState == LoadType.PREPEND) {
                    val oldPlaceholdersBefore = pages.placeholdersBefore
                    // removeRange returns how many items the dropped page offsets held, and that
                    // number is taken off count. placeholdersBefore becomes the event's remaining
                    // count.
                    val removeCount = pages.removeRange(IntRange(minPageOffset, maxPageOffset))
                    pages.count -= removeCount
                    pages.placeholdersBefore = placeholdersRemaining
                    val sizeChanged = pages.size() - oldSize
                    if (sizeChanged > 0) {
                        callback.onInserted(0, sizeChanged)
                    } else if (sizeChanged < 0) {
                        val removedCount = -sizeChanged
                        val removalTarget = callback.differ.removalTarget
                        if (removedCount > 0) removalTarget.host.updateCallback.onRemoved(0, removedCount)
                    }

                    // After the shift, the old leading placeholders end at oldPlaceholdersBefore +
                    // sizeChanged, never below 0. Rows from there up to placeholdersRemaining held
                    // items and are now placeholders. E.g. with 5 old placeholders, sizeChanged -5
                    // and 10 remaining, the call is onChanged(0, 10).
                    val changedStart = maxOf(0, oldPlaceholdersBefore + sizeChanged)
                    val placeholdersChangedCount = placeholdersRemaining - changedStart
                    if (placeholdersChangedCount > 0) callback.onChanged(changedStart, placeholdersChangedCount)
                    callback.onPagesDropped(LoadType.PREPEND)
                } else {
                    val oldPlaceholdersAfter = pages.placeholdersAfter
                    val removeCount = pages.removeRange(IntRange(minPageOffset, maxPageOffset))
                    pages.count -= removeCount
                    pages.placeholdersAfter = placeholdersRemaining
                    val sizeChanged = pages.size() - oldSize
                    if (sizeChanged > 0) {
                        // A tail drop changes rows at the end: growth is inserted at the old end,
                        // and shrinkage is removed back from it.
                        callback.onInserted(oldSize, sizeChanged)
                    } else if (sizeChanged < 0) {
                        val removedPosition = oldSize + sizeChanged
                        val removedCount = -sizeChanged
                        val removalTarget = callback.differ.removalTarget
                        if (removedCount > 0) removalTarget.host.updateCallback.onRemoved(removedPosition, removedCount)
                    }

                    // Counts how many old trailing placeholders fell inside the removed tail, so
                    // only newly created placeholders are reported as changed. E.g. with 3 old,
                    // sizeChanged -5 and 8 remaining, 3 are removed and 8 are changed, starting at
                    // size - 8.
                    val oldTailRemoved = if (sizeChanged < 0) minOf(oldPlaceholdersAfter, -sizeChanged) else 0
                    val placeholdersChangedCount = placeholdersRemaining - (oldPlaceholdersAfter - oldTailRemoved)
                    if (placeholdersChangedCount > 0) callback.onChanged(pages.size() - placeholdersRemaining, placeholdersChangedCount)
                    callback.onPagesDropped(LoadType.APPEND)
                }
            }

            is LoadStateUpdateEvent -> {
                val loadType = pageEvent.source
                val loadState = pageEvent.mediator
                val loadStatesCollection = callback.differ.combinedLoadStates
                // A pure state update touches no rows. It only merges the source and mediator
                // states, and listeners are not called for it.
                loadStatesCollection.update(LoadStatesLambda(loadStatesCollection, loadType, loadState, 14))
            }

            is StaticListEvent -> {
                val error = "Paging received an event to display a static list, while still actively loading" + "\nfrom an existing generation of PagingData. If you see this exception, it is most" + "\nlikely a bug in the library. Please file a bug so we can fix it at:" + "\nhttps://issuetracker.google.com/issues/new?component=413106"
                throw IllegalStateException(error)
            }

            else -> Unit
        }

        if (pageEvent is DropEvent) presenter.pendingInsert = false
        if (pageEvent is InsertEvent) {
            // A missing combined state after an insert throws rather than skipping the hint logic.
            val source = presenter.combinedLoadStates.stateFlow.value?.source
                ?: throw IllegalStateException("PagingDataDiffer.combinedLoadStatesCollection.stateFlow shouldnot hold null CombinedLoadStates after Insert event.")
            val prependDone = source.prepend.endOfPaginationReached
            val appendDone = source.append.endOfPaginationReached
            // && binds tighter than ||, so done is true only when the insert's own direction has
            // reached the end of pagination.
            val done = pageEvent.loadType == LoadType.PREPEND && prependDone || pageEvent.loadType == LoadType.APPEND && appendDone
            // True when every inserted page is empty, including when the event has no pages.
            val terminatorLess = pageEvent.pages.all { item -> item.data.isEmpty() }

            if (done) {
                presenter.pendingInsert = false
            } else if (presenter.pendingInsert || terminatorLess) {
                // Re-send the last access hint when the inserted pages cannot satisfy it
                val currentPages = presenter.pages
                // The hint is resent when nothing was loaded or when the last access index lies
                // outside placeholdersBefore..placeholdersBefore + count, upper end included. E.g.
                // with 10 before and 20 loaded, a last access of 35 resends the hint, while a last
                // access of 15 clears pendingInsert.
                if (terminatorLess || presenter.lastAccessIndex < currentPages.placeholdersBefore || presenter.lastAccessIndex > currentPages.placeholdersBefore + currentPages.count) {
                    val retryCallback = presenter.retryCallback
                    // Without a retry callback nothing is sent, and pendingInsert keeps its value.
                    if (retryCallback != null) {
                        retryCallback.sendHint(presenter.pages.hintFor(presenter.lastAccessIndex))
                    }
                } else {
                    presenter.pendingInsert = false
                }
            }
        }
    }

    // Runs for inserts, drops and static lists from either branch, so whole-list replacements
    // notify listeners too.
    if (pageEvent is InsertEvent || pageEvent is DropEvent || pageEvent is StaticListEvent) {
        val listeners = presenter.listeners
        for (listener in listeners) listener.invoke()
    }
}
