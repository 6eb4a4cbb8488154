package no.syvavex.util

import kotlinx.coroutines.delay

/**
 * Runs [block] after [timeMillis] milliseconds in the calling coroutine; nothing runs when that
 * coroutine is cancelled first.
 */
suspend fun runDelayed(timeMillis: Long, block: suspend () -> Unit) {
    delay(timeMillis)
    block()
}
