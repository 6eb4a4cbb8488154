/*
 * Waits DEFAULT_DELAY only when the predicate is true, then saves a TimedValue to the LoaderStore
 * and publishes the same value to resultHolder.
 */
package app.checkout3

import app.loader.LoaderStore
import app.loader.TimedValue
import app.ui.compose2.awaitDelay

internal class DelayedConditionalUpdate(
    private val predicate: () -> Boolean,
    private val delayMillis: Long,
    private val saver: LoaderStore,
    private val resultHolder: ResultHolder
) {

    suspend fun run() {
        val shouldDelay = predicate.invoke()
        if (shouldDelay) {
            awaitDelay(DelayConstants.DEFAULT_DELAY)
        }

        // delayMillis only goes into the stored value and never sets the wait.
        val state = TimedValue(delayMillis)
        saver.save(state)
        publishTimedState(state)
    }

    private fun publishTimedState(state: TimedValue) {
        resultHolder.value = state
    }
}
