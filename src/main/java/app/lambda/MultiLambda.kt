/*
 * Routes one-argument callbacks from scanning, cart, login, account and wishlist code through a
 * single class. Each instance carries up to three captured values and an integer case that picks
 * the body run by invoke. Cases 20 and 21 are handled inline: 20 handles a scanned barcode and 21
 * a cart quantity change. Every other case passes its argument to onQuantity, onUserData, onCart
 * or onToken, which switch on the same case again to decide how to cast and use the captures. The
 * captures are untyped, so each creator must put objects of the exact expected types in the right
 * slots, or the casts throw when the lambda is invoked.
 */
package app.lambda

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.api2.CartManager
import app.checkout5.DeliveryCartFragment
import app.di.AppContextHolder
import app.ui.compose2.Coroutines
import app.ui.compose2.findActivity
import app.ui.compose2.showSnackbar
import app.ui.product.ShopComposablesKt
import app.wishlist.ListDialog
import com.google.mlkit.vision.barcode.common.Barcode
import cartsync.CartSyncCallback
import cartview.CartViewModel
import cartview.CartViewModelCallback
import kotlin.jvm.internal.Lambda
import login.CartRepositoryImpl
import login.LoginService
import login.MergeCartJob
import no.syvavex.android.R
import no.syvavex.model.DialogList
import no.syvavex.model.WishList
import no.syvavex.model.data.Token
import no.syvavex.model.data.UserInformation
import no.syvavex.model.data.order.Cart
import no.syvavex.model.data.order.CartModification
import no.syvavex.model.data.order.OrderEntry
import no.syvavex.model.data.product.Product
import no.syvavex.model.data.product.ProductUserData
import no.syvavex.model.query.QueryCreateUser
import no.syvavex.model.query.QueryLogin
import no.syvavex.user.CreateUserFragment
import app.scan.ErrorState as ScanFailed
import app.scan.ProductCallbacks as ScannerCallback
import app.scan.ScanLoading
import app.scan.ScanProductFallback
import app.scan.ScanProductLookup
import app.scan.ScanViewModel as ScannerViewModel
import kotlinx.coroutines.launch
import session.SessionCallback

/**
 * One-argument lambda shared by many call sites: [caseIndex] selects the body,
 * [capture0], [capture1] and [capture2] hold the values it captured. Cases 0 to 19 were library
 * lambdas (disposable effects, graphics layers, scrolling, text fields, navigation, paging, image
 * loading states, channel clean-up) that R8 had merged into this class; the libraries carry their
 * own.
 */
@Suppress("UNCHECKED_CAST")
class MultiLambda(
    @JvmField val capture0: Any?,
    @JvmField val capture1: Any?,
    @JvmField val capture2: Any?,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?>, app.functions.Function1 {
    /**
     * Cases 22 and 27 go to onQuantity, 23 and 24 to onUserData, and 25 and 28 to onCart. Case 26
     * and every other value go to onToken, whose else branch merges a cart. The argument is cast
     * to the helper's parameter type first.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        20 -> {
            val result = p1 as Barcode
            (capture2 as androidx.compose.runtime.MutableState<Any?>).value = false
            val s = result.rawValue
            // This test runs before result.valueType is read, so a qualifying link opens through a
            // VIEW intent whatever the command value is.
            if (s != null && isCheckoutLink(s)) {
                val intent = Intent("android.intent.action.VIEW", Uri.parse(result.rawValue))
                intent.flags = 67108864
                val context = capture0 as Context
                val activity = context.findActivity()
                w3.f_2.b
                w3.a_2.a(activity)
                context.startActivity(intent)
            } else {
                val command = result.valueType
                val loading = ScanLoading
                // Only result.valueType == 8 takes the QR path. Any other value is looked up as
                // plain text, and a null text leaves the state as it was.
                if (command == 8) {
                    val qr1Command = capture1 as ScannerViewModel
                    qr1Command.setState(loading)
                    // This branch reads the barcode's URL payload rather than rawValue. If the
                    // payload or its URL is null, the state stays at the loading value set just
                    // above.
                    val qrCode = result.url
                    if (qrCode != null) {
                        val barcode = qrCode.url
                        if (barcode != null) {
                            // A URL is treated as a product link only if it contains both the shop
                            // host text and a /p/ segment. Anything else sets an error state with
                            // a user-facing message.
                            if (barcode.contains("shop.example") && barcode.contains("/p/")) {
                                val productId = barcode.substring(barcode.indexOf("/p/") + 3)
                                // Callback variants 2 and 3 serve the fallback lookup, while the
                                // plain-text path below uses variants 0 and 1.
                                val onSuccess = ScannerCallback(qr1Command, 2)
                                val onFailure = ScannerCallback(qr1Command, 3)
                                val scope = qr1Command.scope
                                // The lookup runs in the view model's scope, so it is bound to
                                // that scope's lifetime.
                                scope.launch { ScanProductFallback(onSuccess as (Product) -> Unit, onFailure as (Throwable) -> Unit, productId).lookup() }
                            } else {
                                qr1Command.setState(ScanFailed(Throwable("Skannet QR-kode tilh\u00f8rer ikke et produkt i Eksempelbutikkens sortiment")))
                            }
                        }
                    }
                } else {
                    val text = result.rawValue
                    if (text != null) {
                        val qr2Command = capture1 as ScannerViewModel
                        // Unlike the QR branch, which sets loading before checking the URL, this
                        // branch sets loading only after a non-null text is known.
                        qr2Command.setState(loading)
                        val onSuccess = ScannerCallback(qr2Command, 0)
                        val onFailure = ScannerCallback(qr2Command, 1)
                        val scope = qr2Command.scope
                        scope.launch { ScanProductLookup(onSuccess as (Product) -> Unit, onFailure as (Throwable) -> Unit, text).lookup() }
                    }
                }
            }
            Unit
        }
        21 -> {
            val quantityMod = p1 as CartModification
            // A null quantity only hides the progress indicator; no snackbar, view re-enabling or
            // tracking happens.
            if (quantityMod.quantity == null) {
                (capture0 as DeliveryCartFragment).setProgressVisible(false)
            } else {
                // The two checks are independent, so a change that is both out of stock and short
                // of the added quantity shows two snackbars in a row. Either snackbar is skipped
                // when the binding or its coordinator is null.
                if (quantityMod.isOutOfStock) {
                    val field = capture0 as DeliveryCartFragment
                    val coordinator = field.binding?.coordinatorDeliveryCart as CoordinatorLayout?
                    if (coordinator != null) {
                        showSnackbar(coordinator, field.getString(R.string.product_out_of_stock))
                    }
                }
                if (quantityMod.isQuantityAddedNotFulfilled) {
                    val field = capture0 as DeliveryCartFragment
                    val coordinator = field.binding?.coordinatorDeliveryCart as CoordinatorLayout?
                    if (coordinator != null) {
                        showSnackbar(coordinator, field.getString(R.string.product_quantity_not_fulfilled))
                    }
                }
                quantityMod.toString()
                d9.i_2.d(*arrayOfNulls<Any>(0))
                val field = capture0 as DeliveryCartFragment
                // Progress is hidden and the captured view re-enabled on every non-null result,
                // whether or not a warning was shown.
                field.setProgressVisible(false)
                ShopComposablesKt.enableViews(listOf(capture1 as View))
                // The entry number is converted with toInt and passed to trackCartModification
                // together with the whole modification.
                val entryNumber = (capture2 as OrderEntry).entryNumber
                DeliveryCartFragment.trackCartModification(field, quantityMod, entryNumber.toInt())
            }
            Unit
        }
        22 -> {
            onQuantity((p1 as Number).toInt())
            Unit
        }
        23, 24 -> {
            onUserData(p1 as ProductUserData)
            Unit
        }
        25 -> {
            onCart(p1 as Cart)
            Unit
        }
        26 -> {
            onToken(p1 as Token)
            Unit
        }
        27 -> {
            onQuantity((p1 as Number).toInt())
            Unit
        }
        28 -> {
            onCart(p1 as Cart)
            Unit
        }
        else -> {
            onToken(p1 as Token)
            Unit
        }
    }

    private fun isCheckoutLink(link: String): Boolean {
        val uri = Uri.parse(link)
        val scheme = uri.scheme?.lowercase() ?: return false
        if (scheme != "https" && scheme != "http") return false
        val host = uri.host?.lowercase() ?: return false
        if (host != "shop.example" && !host.endsWith(".shop.example")) return false
        // A null path, or /mobilutsjekk without the trailing slash, yields false.
        return uri.path?.startsWith("/mobilutsjekk/") == true
    }

    /**
     * Case 22 updates an existing cart line. The other branch runs the captured action and only
     * then adds the captured product with the given quantity.
     */
    fun onQuantity(quantity: Int) {
        when (caseIndex) {
            22 -> {
                val viewModel = capture0 as CartViewModel
                val cartState = capture1 as androidx.compose.runtime.State<*>
                val codeState = capture2 as androidx.compose.runtime.State<*>
                // The entry is found by the code held in the second state. With no cart, no
                // matching entry or a null entry number, the quantity change is dropped without
                // any callback.
                val cart = cartState.value as Cart?
                val specificEntry = cart?.getSpecificEntry(codeState.value as String?)
                if (specificEntry?.entryNumber != null) {
                    val entryNumber = specificEntry.entryNumber
                    // 2 is the success and 3 the failure callback; updateQuantity takes the failure
                    // first.
                    CartManager.updateQuantity(entryNumber, quantity, CartViewModelCallback(viewModel, 3), CartViewModelCallback(viewModel, 2))
                }
            }
            else -> {
                (capture0 as () -> Any?).invoke()
                val callback = capture2 as (Any?) -> Any?
                CartManager.addToCart(quantity, capture1 as Product, q0.i0_2(15, callback), q0.i0_2(16, callback))
            }
        }
    }

    /**
     * Case 26 completes a login. The other branch merges the captured cart through CartManager,
     * using callbacks built from the second and third captures.
     */
    fun onToken(token: Token) {
        when (caseIndex) {
            26 -> {
                val information = UserInformation((capture0 as QueryLogin).username, token)
                val loginService = capture1 as LoginService
                // The user is stored before the login broadcast is sent, and the cart merge is
                // launched only after both.
                loginService.sessionManager.value.userStorage().store(information)
                val intent = Intent("BROADCAST_LOG_IN")
                LocalBroadcastManager.getInstance(AppContextHolder.context).sendBroadcast(intent)
                val repository = loginService.cartRepository.value
                // The captured cart may be null and is handed to the merge callback as it is.
                val onMerged = SessionCallback(loginService, 10, capture2 as Cart?)
                val repositoryImpl = repository as CartRepositoryImpl
                Coroutines.launch(repositoryImpl, null, 0, MergeCartJob(repositoryImpl, onMerged, null), 3)
            }
            else -> {
                CartManager.mergeCart(capture0 as Cart, CartSyncCallback(3, capture1 as (Any?) -> Any?), CartSyncCallback(4, capture2 as (Any?) -> Any?))
            }
        }
    }

    /**
     * Case 25 hands the cart and two captured strings to the login service. The other branch
     * resumes account creation in the captured fragment with the captured list and query.
     */
    fun onCart(cart: Cart) {
        when (caseIndex) {
            25 -> (capture0 as LoginService).onCartReceived(capture1 as String, capture2 as String, cart)
            else -> {
                val fragment = capture0 as CreateUserFragment
                val list = capture1 as List<*>
                val user = capture2 as QueryCreateUser
                fragment.createUser(list, user, cart)
            }
        }
    }

    /**
     * Case 23 calls a captured three-argument function with the product, the new user data and the
     * wishlist, where product and wishlist may be null. The other branch copies the product with
     * the new data and passes both the old and the updated product to the dialog, with false as
     * the last argument.
     */
    fun onUserData(data: ProductUserData) {
        when (caseIndex) {
            23 -> (capture0 as (Any?, Any?, Any?) -> Any?).invoke(capture1 as Product?, data, capture2 as WishList?)
            else -> {
                val host = capture0 as ListDialog
                val list = capture1 as DialogList
                val product = capture2 as Product
                val updated = product.copy(productUserData = data)
                host.updateProduct(list, product, updated, false)
            }
        }
    }
}
