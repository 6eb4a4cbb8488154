package no.syvavex.util

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * deleteAccount as a coroutine body a Java caller can launch (app.address.DialogClickListener):
 * [onSuccess] or [onError] gets the result of the account deletion. The continuation argument
 * (first, as callers pass it) is the unused slot of the suspend-lambda form callers build it in.
 */
class DeleteAccountContinuation(
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val onSuccess: Function0<Any?>?,
    private val onError: Function1<Any?, Any?>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        deleteAccount(onSuccess?.let { success -> { success() } }, onError?.let { error -> { e: Throwable -> error(e) } })
    }
}
