/*
 * Runs cart operations against the commerce service helper from coroutines on the main thread.
 * Each callback-based service call is wrapped in a suspending function and awaited on the IO
 * dispatcher. After a successful add or update, the cart is fetched again, stored in CartHelper
 * and sent as a local broadcast. The add-or-update and count methods decide from the cart already
 * held in CartHelper, which getCart refreshes, so they do nothing useful until a cart has been
 * stored there. A view passed in is disabled while its request runs and enabled again on success
 * or failure.
 */
package no.syvavex.cart

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.github.salomonbrys.kodein.instance
import com.calvitro.mobile.lib.commerce.data.EmptyResponse
import com.calvitro.mobile.lib.commerce.data.error.ErrorList
import com.calvitro.mobile.lib.commerce.data.order.Cart
import com.calvitro.mobile.lib.commerce.data.order.CartModification
import com.calvitro.mobile.lib.commerce.data.order.OrderEntry
import com.calvitro.mobile.lib.commerce.data.product.Product
import com.calvitro.mobile.lib.commerce.query.QueryCartAddEntry
import com.calvitro.mobile.lib.commerce.query.QueryCartUpdateEntry
import com.calvitro.mobile.lib.commerce.response.ResponseReceiver
import com.calvitro.mobile.lib.commerce.response.ResponseReceiverEmpty
import com.calvitro.mobile.lib.commerce.utils.ErrorUtils
import com.calvitro.mobile.lib.http.response.Response
import com.calvitro.mobile.lib.http.utils.RequestUtils

import java.io.Serializable

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import no.syvavex.hybris.CartHelper
import no.syvavex.hybris.VMPServiceHelper
import no.syvavex.util.Inject.Injector
import no.syvavex.util.tracking.VMPTracker
import no.syvavex.view.hapticFeedback
import no.syvavex.view.VMPNavigationController

import timber.log.Timber

/**
 * Being a CoroutineScope lets every method call launch directly; all such coroutines share the one
 * job below.
 */
object CartHelperSingleton : CoroutineScope {

    /**
     * With a SupervisorJob, a failing child coroutine does not cancel the others, so one failed
     * cart request leaves later launches working.
     */
    var job: Job = SupervisorJob()

    /**
     * The getter is evaluated on each launch, so assigning a new job affects only coroutines
     * started afterwards.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * The helper is looked up from the injector on every access instead of being held in a field.
     */
    private val vmpServiceHelper: VMPServiceHelper
        get() = Injector.kodein.instance()


    /**
     * Function to Clear the CartID Saved in the UserInformation !
     */
    fun clearCartIDFromUserInformation() {
        Timber.i("Clearing the CartID saved in the UserInformation!")
        // Passing null removes the stored cart id; deleteCart calls this after the server confirms
        // the delete.
        vmpServiceHelper.setCartIdToUserInformation(null)
    }


    /**
     * Add to the Cart !
     */
    private fun addToCart(productCode: String?, quantity: Int) {
        // This overload passes no view and no block, so nothing is disabled and no caller callback
        // runs.
        addToCart(productCode, quantity, null, null)
    }

    private fun addToCart(productCode: String?, quantity: Int, view: View?, block: ((modification: CartModification) -> Unit)?) {

        // The elvis branch runs only when productCode is null, because let returns the non-null
        // Job from launch; in that case nothing is tracked or sent.
        productCode?.let {
            VMPTracker.trackActionWithCategory("ecommerce", "add_to_cart", productCode)
            VMPTracker.trackFireBaseEvent("add_to_cart",productCode)
            launch {
                try {
                    view?.isEnabled = false
                    // The coroutine suspends here until the service callback resumes or cancels
                    // the continuation, while the main thread stays free.
                    val cartModification: CartModification = withContext(Dispatchers.IO) {
                        _addToCart(productCode, quantity) // Might be suspended, if so pause here until continues after return.
                    }
                    // The block receives the modification result before the cart is fetched again,
                    // so CartHelper still holds the old cart at this point.
                    block?.invoke(cartModification)
                    view?.isEnabled = true
                    // getCart starts its own coroutine, so this coroutine does not wait for it;
                    // fetch errors are dropped because no error block is passed.
                    getCart(null) { cart -> // so that update broadcast will be send
                        Timber.v("Get Cart Being called, so Updating the BROADCAST !")
                        val intent = Intent("BROADCAST_RECEIVER_DEFAULT")
                        // add serialized data
                        intent.putExtra("CART_BROADCAST_SERIALIZED", cart as Serializable)
                        // send the broadcast
                        LocalBroadcastManager.getInstance(Injector.context).sendBroadcast(intent)
                    }
                } catch (throwable: Throwable) {
                    // Errors in the add path are only logged; unlike updateCart, the caller gets
                    // no error callback.
                    view?.isEnabled = true
                    Timber.e("Error: ${throwable.localizedMessage}")
                }
            }
        } ?: Log.e("CartHelperSingleton", "ProductCode cannot be null while adding / updating in the cart !")
    }

    /**
     * Update The Cart !
     */
    fun updateCart(entryNumber: Int, quantity: Int, view: View?, errorBlock: ((e: Throwable) -> Unit)? = null, block: ((modification: CartModification) -> Unit)? = {}) {

        launch {
            try {
                view?.isEnabled = false
                val cartModification : CartModification = withContext(Dispatchers.IO) {
                    // A quantity of 0 makes updateOrReplaceEntry call the delete-entry endpoint
                    // instead of update.
                    updateOrReplaceEntry(entryNumber, quantity) // Might be suspended, if so pause here until continues after return.
                }
                block?.invoke(cartModification)
                view?.isEnabled = true
                getCart(null) { cart -> // So that you are updating the json cart and filing the CartHelper again !
                    Timber.v("UpdateCartGet Cart Being called, so Updating the BROADCAST !")
                    val intent = Intent("BROADCAST_RECEIVER_DEFAULT")
                    // add serialized data
                    intent.putExtra("CART_BROADCAST_SERIALIZED", cart as Serializable)
                    // send the broadcast
                    LocalBroadcastManager.getInstance(Injector.context).sendBroadcast(intent)
                }
            } catch (throwable: Throwable) {
                view?.isEnabled = true
                // Catching Throwable also catches a cancellation of this coroutine, which then
                // reaches errorBlock as well.
                errorBlock?.invoke(throwable)
            }
        }

    }


    /**
     * Get the Cart And Set it to CartHelper (both in Function and Inside the call)
     */
    fun getCart(errorBlock: ((e: Throwable) -> Unit)? = null, block: (cart: Cart) -> Unit) {

        launch {
            try {
                val cart = withContext(Dispatchers.IO) {
                    getCartAsync() // Might be suspended, if so pause here until continues after return.
                }
                Timber.v("Get Cart ! :D")
                // The cart is stored before block runs, so the block and any later reader of
                // CartHelper see the fresh cart.
                CartHelper.setCurrentCart(cart) // set it Everytime it is new !
                block(cart)
            } catch (throwable: Throwable) {
                Timber.e("Error on Get Cart !!!! ")
                errorBlock?.invoke(throwable)
            }
        }
    }


    /**
     * Delete Cart Function
     */
    fun deleteCart(postDeleteBlock: (() -> Unit) = {}, errorDeleteBlock: ((throwable: Throwable) -> Unit) = {}) {
        vmpServiceHelper.deleteCart(object : ResponseReceiverEmpty {
            override fun onResponse(response: Response<EmptyResponse>?) {
                Timber.e("delteCartResponse, so setting UserInformation to null !, so that it will get another one from getCarts list!")
                // The id is cleared only in the success callback; after a failed delete the stored
                // id stays as it was.
                clearCartIDFromUserInformation()
                postDeleteBlock()
            }

            override fun onError(response: Response<ErrorList>?) {
                // e is used only for the log line; the throwable passed to the caller is built
                // from the whole error list.
                val e = response?.data?.errors!![0]
                val throwable: Throwable = ErrorUtils.mapThrowableFromErrorList(response.data)
                Timber.e("Error: $e")
                errorDeleteBlock(throwable)
            }
        }, RequestUtils.generateUniqueRequestId(), null, false, null, null)
    }


    /**
     * Add or Update, So basically this checks if the product is pre-existing (Determinted by productCode)
     * If yes, then it will be updated
     * If not, it is added
     *
     * So this is used to Replace that need for checking of product is in Cart and all. So This will do that job !
     *
     */
    fun addOrUpdateProductWithCode(quantity: Int, productCode: String, view: View, block: ((modification: CartModification) -> Unit)? = {}) {

        // The decision uses the cached cart, not a fresh request; a null cart means no request is
        // made.
        val cart: Cart? = CartHelper.getCurrentCart()
        if (cart != null) {

            var foundEntry: OrderEntry? = null

            cart.entries?.apply {
                for (entry in this) {
                    // The first entry whose product code matches wins; any later duplicates are
                    // ignored.
                    if (entry.product.code == productCode) {
                        foundEntry = entry
                        break
                    }
                }
            }

            // Example: if code "A" is at entry 2 and quantity is 0, updateCart(2, 0) deletes that
            // entry; if "A" is absent and quantity is 3, addToCart("A", 3) runs; if absent with 0
            // or less, nothing happens.
            foundEntry?.apply {
                updateCart(entryNumber = this.entryNumber, quantity = quantity, view = view, block = block)
            } ?: run {
                // if nothing found, and if quantityu is greater than 0, it means add
                if (quantity > 0) {
                    addToCart(productCode, quantity, view, block)
                }
            }
        } else {
            Log.e("CartHS", "addOrUpdateProductWithCode: cart must not be null !")
        }
    }

    // Same as Above Function, but this uses product, and gets product code from the product
    fun addOrUpdate(quantity: Int, product: Product?, view: View?, block: ((modification: CartModification) -> Unit)? = {}) {

        val cart: Cart? = CartHelper.getCurrentCart()
        if (cart != null) {

            var foundEntry: OrderEntry? = null

            cart.entries?.apply {
                for (entry in this) {
                    // A null product matches only entries whose product code is null.
                    if (entry.product.code == product?.code) {
                        foundEntry = entry
                        break
                    }
                }
            }

            foundEntry?.apply {
                updateCart(entryNumber = this.entryNumber, quantity = quantity, view = view, block = block)
            } ?: run {
                // if nothing found, and if quantityu is greater than 0, it means add
                if (quantity > 0) {
                    // Unlike the update branch, this add call passes neither view nor block, so
                    // for a new item the view is not disabled and block is never invoked.
                    addToCart(product?.code, quantity)
                }
            }
        } else {
            Log.e("CartHS", "addOrUpdate: cart must not be null !")
        }
    }


    /**
     * This ReturnCount of Product Code In Cart !
     */
    fun getProductCountInCart(product: Product) : Int {
        return getProductCountInCart(product.code)
    }
    /**
     * Returns the quantity of the first matching entry, or 0 when the cart is null, has no entries
     * or lacks the code.
     */
    fun getProductCountInCart(productCode: String) : Int {
        val cart: Cart? = CartHelper.getCurrentCart()
        if (cart == null) {
            Log.e("CartHS", "getProductCountIntCart: cart must not be null !")
            return 0
        }

        var foundEntry: OrderEntry? = null

        cart.entries?.apply {
            for (entry in this) {
                if (entry.product.code == productCode) {
                    foundEntry = entry
                    break
                }
            }
        }

        // The return inside apply leaves the whole function, so the run branch executes only when
        // no entry was found.
        foundEntry?.apply {
            return this.quantity
        } ?: run {
            return 0
        }
    }


    /**
     * COR - Get Cart
     */
    private suspend fun getCartAsync(): Cart =
        suspendCancellableCoroutine { continuation ->

            vmpServiceHelper.getCart(object : ResponseReceiver<Cart> {

                override fun onResponse(response: Response<Cart>?) {
                    // A successful response resumes the awaiting getCart coroutine with the cart
                    // taken from the response data.
                    continuation.resume(response?.data as Cart)
                }

                override fun onError(response: Response<ErrorList>) {
                    // When the error list yields no first message, the fixed text is used as the
                    // throwable's message.
                    val e : Throwable = Throwable(ErrorUtils.getFirstErrorMessage(response.data) ?: "Hent Cart error")
                    // Cancelling the continuation makes the awaiting withContext throw, which
                    // lands in getCart's catch and its errorBlock.
                    continuation.cancel(e)
                }

            }, RequestUtils.generateUniqueRequestId(), null, false, null, null)
        }


    /**
     * Update or Replace Entry to The Cart
     */
    private suspend fun updateOrReplaceEntry(entryNumber: Int, quantity: Int)
            : CartModification = suspendCancellableCoroutine { continuation ->
        val cartUpdateEntry = QueryCartUpdateEntry()
        // The same query object serves both endpoints; the entry number is sent as a string.
        cartUpdateEntry.qty = quantity
        cartUpdateEntry.entryNumber = entryNumber.toString()

        // Zero is the only quantity routed to delete; any other value, negative included, goes to
        // the update endpoint.
        if (quantity == 0) {
            vmpServiceHelper.deleteCartEntry(object : ResponseReceiver<CartModification> {
                override fun onResponse(response: Response<CartModification>?) {
                    // Haptic feedback fires on both success and error, once per completed request.
                    hapticFeedback(null)
                    continuation.resume(response?.data!!)
                }

                override fun onError(response: Response<ErrorList>) {
                    hapticFeedback(null)
                    val e = response.data.errors[0]
                    // The first error's message becomes the throwable's message and its type
                    // becomes the cause's message, so an error handler can read both.
                    continuation.cancel(Throwable(e.message, Throwable(e.type)))
                }

            }, RequestUtils.generateUniqueRequestId(), cartUpdateEntry, null, false, null, null)
        } else {
            vmpServiceHelper.updateCartEntry(object : ResponseReceiver<CartModification> {
                override fun onResponse(response: Response<CartModification>?) {
                    hapticFeedback(null)
                    continuation.resume(response?.data!!)
                }

                override fun onError(response: Response<ErrorList>) {
                    hapticFeedback(null)
                    val e = response.data.errors[0]
                    continuation.cancel(Throwable(e.message, Throwable(e.type)))
                }

            }, RequestUtils.generateUniqueRequestId(), cartUpdateEntry, null, false, null, null)
        }

    }


    /**
     * Add To Cart
     */
    private suspend fun _addToCart(productCode: String, quantity: Int)
            : CartModification = suspendCancellableCoroutine { continuation ->
        val entry = QueryCartAddEntry()
        // The product is identified only by its code; the quantity is sent as given.
        entry.code = productCode
        entry.qty = quantity

        vmpServiceHelper.addCartEntry(object : ResponseReceiver<CartModification> {
            override fun onResponse(response: Response<CartModification>?) {
                hapticFeedback(null)
                continuation.resume(response?.data!!)
            }

            override fun onError(response: Response<ErrorList>) {
                hapticFeedback(null)
                val e = response.data.errors[0]
                // Errors are mapped as in updateOrReplaceEntry, using only the first entry of the
                // error list.
                continuation.cancel(Throwable(e.message, Throwable(e.type)))
            }

        }, RequestUtils.generateUniqueRequestId(), entry, null, false, null, null)
    }


    /**
     * Update All the UI of Fragments and Activity
     */
    fun sendUpdateBroadcastToUI_All(context: Context, cart: Cart?) {
        // Delegates to the navigation controller; the add and update paths above send their own
        // broadcast instead of calling this.
        VMPNavigationController.sendCartUpdateBroadcast_Base(context, cart)
    }

    /**
     * Send the cart update broadcast for the MainActivity
     */
    fun sendUpdateBroadcastToUI_MainActivity(context: Context, cart: Cart?) {
        // Same delegation as above, but to the navigation controller's broadcast method meant for
        // the main activity.
        VMPNavigationController.sendCartUpdateBroadcast(context, cart)
    }
}
