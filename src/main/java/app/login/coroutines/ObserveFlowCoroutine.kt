/*
 * Mirrors each CartManager loading emission into isLoading until cancelled.
 */
package app.login.coroutines

import app.api2.CartManager

suspend fun AppViewModel.observeFlowCoroutine() {
    CartManager.loadingFlow.collect {
        isLoading.value = it
    }
}
