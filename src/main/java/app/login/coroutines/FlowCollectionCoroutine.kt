/*
 * Mirrors each waiting-room state emitted by the session into customerInfoState.
 */
package app.login.coroutines

suspend fun AppViewModel.flowCollectionCoroutine() {
    userSessionFlow.value.waitingRoomState.collect {
        customerInfoState.value = it
    }
}
