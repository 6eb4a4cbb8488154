package app.api2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import support.StandIn

/** Runs one of the app's suspending calls off the main thread and waits for it while the main looper runs. */
fun <T> call(block: suspend () -> T): T {
    var result: Result<T>? = null
    @Suppress("OPT_IN_USAGE")
    GlobalScope.launch(Dispatchers.IO) { result = runCatching { block() } }
    StandIn.until { result != null }
    return result!!.getOrThrow()
}
