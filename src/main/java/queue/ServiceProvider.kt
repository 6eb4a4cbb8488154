/*
 * Builds function objects whose result depends on kind. Kinds 0, 1 and anything above 4 return the
 * UserSession from the DI container. Kind 2 starts a cart fetch and returns Unit. Kind 3 builds a
 * g0_2, and kind 4 builds a list state at item 0, offset 0. The companion holds six ready-made
 * instances, one per kind from 0 to 5.
 */
package queue

import app.store.ui.StockStateHolder as g0_2

import app.order.receipt.CartEventHandler

import app.di.AppContextHolder

import org.kodein.di.instance

import app.api2.CartManager

import app.callbacks.UserSession

import androidx.compose.foundation.lazy.LazyListState as a0_2

class ServiceProvider(val kind: Int) : () -> Any {
    fun provide(): UserSession {
        // Every branch resolves the same UserSession type from the DI container.
        return  when (kind) {
            0 -> AppContextHolder.directDI.instance<UserSession>()
            1 -> AppContextHolder.directDI.instance<UserSession>()
            else -> AppContextHolder.directDI.instance<UserSession>()
        }
    }

    companion object {
        val vmpServiceHelper   = ServiceProvider(0)
        val apiHelper          = ServiceProvider(1)
        val analyticsInit      = ServiceProvider(2)
        val stateHolder        = ServiceProvider(3)
        val pairFactory        = ServiceProvider(4)
        val loginHelper        = ServiceProvider(5)
    }

    override operator fun invoke(): Any {
        return when (kind) {
            0, 1 -> provide()
            2 -> {
                // Fetched only for its side effect, so Unit is what the caller receives.
                CartManager.fetchCart(null, CartEventHandler.CART_SYNC)
                Unit
            }
            3 -> g0_2()
            4 -> a0_2(0, 0)
            else -> provide()
        }
    }

}
