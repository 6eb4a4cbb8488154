/*
 * Keeps the current cart and a loading flag in state flows, and turns callback-style calls into
 * coroutine launches of the cart request functions. Most requests run in ShopScope.INSTANCE, while
 * createCart and fetchCart run in this object's own Main-thread scope. Nullable callbacks are
 * wrapped in lambdas, so a missing one becomes a no-op. User data comes from the UserSession
 * resolved from DI, whose stored cartId is read by addToCart and cleared by clearCartId.
 */
package app.api2

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.di.AppContextHolder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import no.syvavex.model.ErrorResponse
import no.syvavex.model.data.UserInformation
import no.syvavex.model.data.order.Cart
import no.syvavex.model.data.order.CartModification
import no.syvavex.model.data.product.Product
import no.syvavex.model.query.UserId
import org.kodein.di.instance
import app.callbacks.UserSession
import app.functions.OneArgFunction
import timber.log.Timber

object CartManager : CoroutineScope {
    /**
     * A getter, so dispatcherContext is read at launch time rather than during object
     * initialisation. The SupervisorJob keeps one failed launch from cancelling the others.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + dispatcherContext

    @JvmField
    val cartState: MutableStateFlow<Cart?> = MutableStateFlow(null)

    val cartStateFlow: StateFlow<Cart?> = cartState.asStateFlow()

    val dispatcherContext = SupervisorJob()

    /**
     * Set to true before add and quantity requests; nothing in this object sets it back to false.
     */
    @JvmField
    val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val loadingFlow: StateFlow<Boolean> = loadingState.asStateFlow()

    @JvmStatic
    fun getCart(): Cart? {
        return cartState.value
    }

    /**
     * Resolved from the DI container on every read, not cached.
     */
    val vmpServiceHelper: UserSession
        get() {
            return AppContextHolder.directDI.instance()
        }

    /**
     * For the CURRENT user, the id's own value is returned as the cart id; otherwise the stored
     * cartId is returned.
     */
    val currentCartId: String
        get() {
            return if (vmpServiceHelper.currentUserId() == UserId.CURRENT)
                UserId.CURRENT.value
            else
                vmpServiceHelper.userInformation.userInformation.cartId
        }

    /**
     * Updates the matching entry if the cart has one, otherwise adds the product. With entry
     * number 2 for code A, addToCart(3, A) calls updateQuantity(2, 3), so amount is passed as the
     * quantity and 0 takes the cartUpdateRequest2 path. A null cart only logs an error.
     */
    @JvmStatic
    fun addToCart(amount: Int, product: Product?, onSuccess: ((CartModification?) -> Any?)?, onError: ((ErrorResponse) -> Any?)?) {
        getCart()?.let { cart ->
            val entry = cart.entries?.firstOrNull { it.product.code == product?.code }
            entry?.let { orderEntry ->
                updateQuantity(orderEntry.entryNumber.toInt(), amount, onError = null, onSuccess)
            } ?: run {
                // A product not yet in the cart is skipped when amount is zero or negative.
                if (amount <= 0) return@run
                val code = product?.code
                // Uses the stored cartId rather than currentCartId, and an empty code when the
                // product is null.
                addEntryToCart(vmpServiceHelper.userInformation.userInformation.cartId, code ?: "", null,
                    { onSuccess?.invoke(it) },
                    { onError?.invoke(it) }
                )
            }
        } ?: Timber.e("Cart entry null value")
    }

    fun addEntryToCart(cartId: String, productCode: String, storeId: String?, onSuccess: ((CartModification?) -> Any?)?, onError: ((ErrorResponse) -> Any?)?) {
        loadingState.value = true
        ShopScope.INSTANCE.launch { modifyCartRequest(cartId, productCode, storeId, { onSuccess?.invoke(it) }, { onError?.invoke(it) }) }
    }

    @JvmStatic
    fun broadcastCart(context: Context, cart: Cart?) {
        var intent = Intent("BROADCAST_RECEIVER_DEFAULT")
        cart?.apply {
            intent = intent.putExtra("CART_BROADCAST_SERIALIZED", this as java.io.Serializable)
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    fun clearCartId() {
        Timber.i("Clearing cart id")
        vmpServiceHelper.userInformation.userInformation.cartId = null
    }

    fun createCart(onSuccess: (() -> Any?)?, onError: ((Throwable) -> Any?)?) {
        launch { cartRefresh({ onSuccess?.invoke() }, { onError?.invoke(it) }) }
    }

    /**
     * cartName only feeds the log line, and the success value is cast to Cart.
     */
    internal fun deleteCart(userId: UserId, cartId: String, onSuccess: (Cart) -> Any?, onError: (ErrorResponse) -> Any?, cartName: String) {
        Timber.d("Deleting cart $cartName")
        ShopScope.INSTANCE.launch { FetchUserScopedCart({ onSuccess(it as Cart) }, { onError(it) }, userId, cartId)() }
    }

    fun fetchCart(onError: ((Throwable) -> Any?)?, onSuccess: ((Cart) -> Any?)?) {
        launch {
            loadCartDefault(object : OneArgFunction {
                override fun invoke(p1: Any?): Any? = onSuccess?.invoke(p1 as Cart)
            }, object : OneArgFunction {
                override fun invoke(p1: Any?): Any? = onError?.invoke(p1 as Throwable)
            })
        }
    }

    fun getUserInformation(): UserInformation {
        return vmpServiceHelper.userInformation.userInformation
    }

    fun mergeCart(cartToMerge: Cart, onSuccess: ((Cart) -> Unit)?, onError: ((ErrorResponse) -> Unit)?) {
        val guid = cartToMerge.guid
        val onSuccessEntry: (Cart) -> Unit = { onSuccess?.invoke(it) }
        val onErrorEntry: (ErrorResponse) -> Unit = { onError?.invoke(it) }
        ShopScope.INSTANCE.launch { cartSubmit(UserId.CURRENT, guid, onSuccessEntry, onErrorEntry) }
    }

    fun updateEntry(cartId: String, entryNumber: String?, quantity: Boolean, onSuccess: () -> Unit, onError: ((ErrorResponse) -> Unit)?) {
        ShopScope.INSTANCE.launch { throttledUserCall(onSuccess, { onError?.invoke(it) }, cartId, entryNumber, quantity) }
    }

    /**
     * Zero goes to cartUpdateRequest2 with only the entry id; any other value, negatives included,
     * goes to cartModificationRequest. Entry 4 becomes "4", and each ErrorResponse is turned into
     * its first message's Throwable before onError.
     */
    fun updateQuantity(entryNumber: Int, quantity: Int, onError: ((Throwable) -> Any?)?, onSuccess: ((CartModification?) -> Any?)?) {
        if (quantity == 0) {
            val entryId = entryNumber.toString()
            val onSuccessEntry: (CartModification?) -> Unit = { onSuccess?.invoke(it) }
            val onErrorEntry: (ErrorResponse) -> Unit = { onError?.invoke(it.throwableFromFirstErrorMessage) }
            loadingState.value = true
            ShopScope.INSTANCE.launch { cartUpdateRequest2(entryId, onSuccessEntry, onErrorEntry) }
        } else {
            val entryId = entryNumber.toString()
            val onSuccessEntry: (CartModification?) -> Unit = { onSuccess?.invoke(it) }
            val onErrorEntry: (ErrorResponse) -> Unit = { onError?.invoke(it.throwableFromFirstErrorMessage) }
            loadingState.value = true
            Timber.d("Updating cart entry for ${vmpServiceHelper.currentUserId()}")
            ShopScope.INSTANCE.launch { cartModificationRequest(onSuccessEntry, entryId, quantity, onErrorEntry) }
        }
    }
}
