/*
 * Delegates waiting-room collection to repeatOnLifecycleStarted, which controls when it runs.
 */
package app.login.coroutines

suspend fun AppViewModel.startCollectionCoroutine() {
    repeatOnLifecycleStarted {
        flowCollectionCoroutine()
    }
}
