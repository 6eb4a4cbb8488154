/*
 * Gives Java callers two coroutine entry points: a new root job, and the debug-probe hook reported
 * when a coroutine suspends.
 */
package app.ui.compose2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugProbesKt;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** kotlinx.coroutines / kotlin.coroutines helpers as ScreenComposablesKt calls them: Job() and probeCoroutineSuspended. */
final class CoroutineHelpers {

    private CoroutineHelpers() {
    }

    static CompletableJob newJob() {
        // A null parent makes a top-level job, so cancelling any other job never cancels this one.
        return JobKt.Job((Job) null);
    }

    static void probeSuspended(Continuation<?> continuation) {
        DebugProbesKt.probeCoroutineSuspended(continuation);
    }
}
