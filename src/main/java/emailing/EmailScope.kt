package emailing

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Scope of the e-mail requests of the sign-up form; like RefreshScope it runs on the main
 * dispatcher under a supervisor job, so one failed request does not cancel the others.
 */
object EmailScope : CoroutineScope {
    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
}
