package app.ui.util

import scheduling.Scheduler

/** kotlinx.coroutines.Dispatchers under the project's renamed name: Default as files read it. */
object Dispatchers {
    @JvmField
    val Default = Scheduler(kotlinx.coroutines.Dispatchers.Default)
}
