package account

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import no.syvavex.model.query.QueryCreateUser
import requests.CreateUserRequest

/**
 * Creates the account of CreateUserFragment in its view model's scope: the progress state is set,
 * the form (query) is posted (POST user) with the request's handlers, and onDone ends the
 * progress state.
 */
class CreateUserContinuation(
    private val completion: Continuation<*>?,
    private val request: CreateUserRequest,
    private val onDone: () -> Unit,
    private val query: QueryCreateUser
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        request.viewModel.cardStore.value = true
        createUserRequest(query, { request.onCreated() }, { request.onError(it) })
        onDone()
    }
}
