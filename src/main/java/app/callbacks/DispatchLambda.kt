/*
 * Runs one of many unrelated callback jobs, picked by the branch number fixed at construction,
 * with receiver and payload as the objects that job works on. invoke switches on branch and casts
 * the argument to that branch's type. The cart, facet-value and index branches then hand off to
 * applyCart, applyFacet or handleIndex, which switch on branch again to pick their own case. The
 * instance keeps only its three constructor values; any lasting effect is written into the objects
 * a branch reaches, such as a barcode analyzer's cached value or a view model's state holders.
 * Every branch returns Unit except branch 20, which returns a Boolean.
 */
package app.callbacks

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.ImageProxy
import androidx.compose.material.DismissValue
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings

import com.google.mlkit.vision.barcode.common.Barcode

import java.io.Serializable

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import app.di.AppContextHolder

import app.analytics.Analytics

import app.store.ui.FavoriteStoreState
import app.store.ui.LoadingState
import app.store.ui.StoreSearchViewModel

import account.OrderHistoryViewModel

import app.login.LoginPresenter
import app.login.LoginResultHandler

import sg.LoggerHolder

import app.cart.CheckoutViewModel

import no.syvavex.android.R
import no.syvavex.drikkevelger.ItemOptionFragment
import no.syvavex.model.DialogList
import no.syvavex.model.ErrorResponse
import no.syvavex.model.ListOfWishLists
import no.syvavex.model.OrderV3
import no.syvavex.model.data.order.Cart
import no.syvavex.model.data.order.CartModification
import no.syvavex.model.data.order.Order
import no.syvavex.model.data.order.OrderEntry
import no.syvavex.model.data.product.ProductStatusNotificationsItem
import no.syvavex.model.data.product.ProductUserData
import no.syvavex.model.data.product.Sticker
import no.syvavex.model.data.search.facetdata.Facet
import no.syvavex.model.data.search.facetdata.FacetValue
import no.syvavex.model.data.store.PointOfService
import no.syvavex.model.data.user.User
import no.syvavex.productDisplay.ProductDisplayFragment
import no.syvavex.search.FacetOptionFragment
import app.wishlist.WishListAdapter
import app.wishlist.ListDialog
import no.syvavex.wishlists.AllFavoritesFragment
import no.syvavex.wishlists.WishListProductsFragment

import app.scan.BarcodeAnalyzer

import app.ui.compose2.showSnackbar

import app.ui.product.ShopComposablesKt

import app.checkout5.DeliveryCartFragment
import app.checkout5.GreetingCardSheet

import app.api2.CartManager

import no.syvavex.adapter.SortDialog

import app.order.receipt.ReceiptViewModel

import app.search.facets.FacetGroupViewHolder

import wishlist.WishListPresenter
import wishlist.WishListPresenterRef

/**
 * One callable that does unrelated jobs picked by branch. The types of receiver, payload and the
 * argument differ per branch, and each cast throws ClassCastException if the wrong objects are
 * passed. Branches 4, 10 and 14 go through applyCart, 6, 15 and 16 through applyFacet, and 8 and
 * 12 through handleIndex. Branch 24 and the fallback were library lambdas (Compose runtime, Kodein
 * type lookup) that R8 had merged into this class; the libraries carry their own.
 */
class DispatchLambda(val receiver: Any?, val branch: Int, val payload: Any?) :
    Lambda<Any?>(1),
    Function1<Any?, Any?>, app.functions.Function1 {

    /**
     * A DispatchLambda must only be called with the argument type its own branch casts to, because
     * p0, receiver and payload are all reinterpreted per branch.
     */
    override fun invoke(p0: Any?): Any? {
        when (branch) {
            0 -> {
                val locationProvider = receiver as LocationProvider
                // The location the update delivers (LocationRegistration passes the result's last
                // location); payload is the null one that made LocationProvider register.
                val newLocation = p0 as Location?
                locationProvider.lastLocation = newLocation
                // The field is written before the listener runs, so a listener that reads
                // lastLocation inside the callback sees the new value. With no listener set, the
                // location is still stored.
                locationProvider.listener?.onLocationChanged(newLocation)
                return Unit
            }
            1 -> {
                val barcodes = p0 as List<Barcode>
                // An empty result closes the frame but does not return, so the code below still
                // runs with a null barcode and a null raw value.
                if (barcodes.isEmpty()) {
                    (receiver as ImageProxy).close()
                }
                val barcode = barcodes.firstOrNull()
                val barCodeValue = barcode?.rawValue
                val analyzer = payload as BarcodeAnalyzer
                val cachedBarcodeValue = analyzer.barcodeValue
                // A value fires the callback only when it is read on two frames in a row. For
                // example, frame one reads "123" while the cache holds "", so the cache becomes
                // "123"; frame two reads "123" again, which matches, so the cooldown starts, the
                // cache resets to "" and the callback gets the barcode. Two empty frames in a row
                // also match (null equals null), which starts the cooldown without a callback.
                if (barCodeValue == cachedBarcodeValue) {
                    analyzer.startCooldown()
                    analyzer.barcodeValue = ""
                    if (barcode != null) {
                        // The null check matters only on the empty-frame match, where no barcode
                        // exists to pass on.
                        analyzer.callback.invoke(barcode)
                    }
                } else {
                    analyzer.barcodeValue = barcode?.rawValue
                }
                return Unit
            }
            // Branches 4, 10 and 14 share this conversion; applyCart picks the case by branch
            // again.
            4 -> {
                val cart = p0 as Cart
                applyCart(cart)
                return Unit
            }
            10 -> {
                val cart = p0 as Cart
                applyCart(cart)
                return Unit
            }
            14 -> {
                val cart = p0 as Cart
                applyCart(cart)
                return Unit
            }
            // Branches 6, 15 and 16 share this; applyFacet picks the case.
            6 -> {
                val facetValue = p0 as FacetValue
                applyFacet(facetValue)
                return Unit
            }
            15 -> {
                val facetValue = p0 as FacetValue
                applyFacet(facetValue)
                return Unit
            }
            16 -> {
                val facetValue = p0 as FacetValue
                applyFacet(facetValue)
                return Unit
            }
            // The argument arrives as any Number and is narrowed to Int before handleIndex uses it
            // as an offset or an entry index.
            8 -> {
                val index = (p0 as Number).toInt()
                handleIndex(index)
                return Unit
            }
            12 -> {
                val index = (p0 as Number).toInt()
                handleIndex(index)
                return Unit
            }
            9 -> {
                val listOfWishLists = p0 as ListOfWishLists
                val listDialog = receiver as ListDialog
                // A response with a null lists field leaves the dialog and the adapter unchanged.
                listOfWishLists.lists?.let { lists ->
                    listDialog.lists = lists
                    // The map is keyed by list name, so with duplicate names the last list's
                    // inList value wins.
                    val inListByName = lists.associate {
                        it.name to it.inList
                    }
                    val adapter = listDialog.wishListView?.adapter as WishListAdapter
                    val wishLists = adapter.wishLists as MutableMap<Any?, Any?>
                    // The adapter's map is cleared and then refilled, so names missing from the
                    // new response drop out instead of keeping stale flags.
                    wishLists.clear()
                    wishLists.putAll(inListByName)
                    adapter.notifyDataSetChanged()
                }
                return Unit
            }
            21 -> {
                val productUserData = p0 as ProductUserData
                val logger = LoggerHolder.logger
                productUserData.productCode
                logger.d()

                val listDialog = receiver as ListDialog
                val listItem = payload as DialogList
                val product = listDialog.product
                // The dialog's current product is replaced by a copy built from the returned user
                // data, with the payload list item passed along.
                listDialog.updateProduct(listItem, product, listDialog.productWithUserData(productUserData), true)
                return Unit
            }
            22 -> {
                val response = p0 as ErrorResponse
                val allFavoritesFragment = receiver as AllFavoritesFragment
                // The first message of the error response goes into a snackbar on the fragment's
                // view, and then the payload views are handed to enableViews.
                showSnackbar(allFavoritesFragment.view, response.getFirstMessage())
                ShopComposablesKt.enableViews(payload as List<View>)
                return Unit
            }
            2 -> {
                val modification = p0 as CartModification
                val fragment = receiver as DeliveryCartFragment
                // The progress indicator is hidden and the cart is reloaded before tracking. The
                // payload entry supplies the entry number the modification is tracked under.
                fragment.setProgressVisible(false)
                fragment.loadCart(false)
                val entry = payload as OrderEntry
                DeliveryCartFragment.trackCartModification(fragment, modification, entry.entryNumber)
                return Unit
            }
            3 -> {
                val throwable = p0 as Throwable
                ShopComposablesKt.enableViews(listOf(receiver as View))
                // If the fragment's binding is gone or has no coordinator, no snackbar is shown;
                // the receiver view is still handed to enableViews first.
                val coordinator = (payload as DeliveryCartFragment).binding
                    ?.coordinatorDeliveryCart as CoordinatorLayout?
                if (coordinator != null) {
                    showSnackbar(coordinator, throwable.localizedMessage)
                }
                return Unit
            }
            18 -> {
                val text = p0 as String
                val textEditText = receiver as MutableState<Boolean>
                val numberOfEmployee = payload as MutableState<String>
                // The flag is set on every change, including ones that are rejected below.
                textEditText.value = true
                // Blank input, empty or whitespace only, clears the stored value.
                if (text.isEmpty() || text.isBlank()) {
                    numberOfEmployee.value = ""
                } else {
                    // Only all-digit text shorter than four characters is accepted. "42" is
                    // stored; "1234" and "4a" are dropped, and the previous value stays.
                    val allowSetText = text.isNotEmpty()
                            && TextUtils.isDigitsOnly(text)
                            && text.length < 4
                    if (allowSetText) {
                        numberOfEmployee.value = text
                    }
                }
                return Unit
            }
            23 -> {
                val fragment = receiver as WishListProductsFragment
                // If the fragment has no presenter, or the presenter has no sorts, nothing is
                // shown.
                val presenter = fragment.presenter ?: return Unit
                val wishlistProducts = presenter.sorts ?: return Unit
                val composeView = payload as ComposeView
                val dialog = SortDialog().apply {
                    arguments = Bundle().also {
                        // The sorts are passed to the dialog as a serializable argument under
                        // "sorts"; a value that is not Serializable throws here.
                        it.putSerializable("sorts", wishlistProducts as Serializable)
                    }
                }
                // The fragment manager comes from the activity behind the compose view's context,
                // which must be an AppCompatActivity.
                val wishlistsActivity = composeView.context as AppCompatActivity
                val fragmentManager = wishlistsActivity.supportFragmentManager
                // The fragment is registered as the dialog's delegate before the dialog is shown.
                dialog.setDelegate(fragment)
                dialog.show(fragmentManager, "SortDialog")
                return Unit
            }
            5 -> {
                // The loaded order and the payload function are both handed to the receipt view
                // model.
                val order = p0 as Order

                (receiver as ReceiptViewModel).onOrderLoaded(order, payload as (Any?) -> Any?)
                return Unit
            }

            19 -> {
                val order = p0 as OrderV3

                val logger = LoggerHolder.logger
                // The order is published to orderState before the payload callback runs, so the
                // callback sees the new value.
                logger.d()

                (receiver as OrderHistoryViewModel).orderState.value = order
                (payload as () -> Unit).invoke()
                return Unit
            }

            20 -> {
                val event = p0 as DismissValue
                // Only a dismiss toward the start reports the product code to the receiver
                // function. A product with no code reports the text "null".
                if (event == DismissValue.DismissedToStart) {
                    val product = (payload as ProductStatusNotificationsItem).product?.code ?: "null"
                    (receiver as (String) -> Unit).invoke(product)
                }

                // The Boolean result tells the caller whether this dismiss value is accepted: true
                // only for DismissedToStart.
                return event == DismissValue.DismissedToStart
            }

            // The keyboard controller may be null, in which case only the focus is cleared.
            7 -> {
                (receiver as SoftwareKeyboardController?)?.hide()
                (payload as FocusManager).clearFocus()
                return Unit
            }
            11 -> {
                // The chosen store is stored in the checkout view model first, then passed to the
                // payload callback.
                val it = p0 as PointOfService

                (receiver as CheckoutViewModel).selectedStoreState.value = it
                (payload as (PointOfService) -> Unit).invoke(it)
                val logger = LoggerHolder.logger
                it.name
                it.mobileCheckoutEnabled
                logger.d()
                return Unit
            }
            13 -> {
                val sticker = p0 as Sticker?
                val fragment = receiver as ProductDisplayFragment
                val composeView = payload as ComposeView
                val context: Context = composeView.context
                // The dialog is built on the compose view's context, while the layout is inflated
                // with the fragment's inflater and no parent.
                val dialog: Dialog = Dialog(context)
                val inflate = fragment.layoutInflater
                val view = inflate.inflate(R.layout.dialog_sustainability_sticker, null, false)
                // The three required child views are looked up in turn. The first one missing
                // throws a NullPointerException naming its resource, and the dialog is never
                // shown.
                val desc = ViewBindings.findChildViewById<TextView>(view, R.id.description)
                if (desc != null) {
                    val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.icon)
                    if (icon != null) {
                        val root = view as FrameLayout
                        val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                        if (title != null) {
                            dialog.setContentView(root)
                            // The background changes only when the sticker group has a color;
                            // Color.parseColor throws on a string it cannot parse.
                            sticker?.group?.color?.let { root.setBackgroundColor(Color.parseColor(it)) }
                            title.text = sticker?.title ?: ""
                            // A null sticker or an unknown icon key maps to no drawable, so the
                            // icon view keeps what the layout gives it.
                            val drawable: Drawable? = sticker?.icon.let { icon ->
                                when (icon) {
                                    "biodynamic" -> R.drawable.biodynamisk
                                    "orangewine" -> R.drawable.oransjevin
                                    "naturalwine" -> R.drawable.naturvin
                                    "vegan" -> R.drawable.vegansk
                                    "environmentmarking" -> R.drawable.milj_sertifisert_produksjon
                                    "fairtrade" -> R.drawable.sertifisert_etisk
                                    "gluten" -> R.drawable.glutenfritt
                                    "kosher" -> R.drawable.kosher
                                    "environmentpackaging" -> R.drawable.klimasmart_emballasje
                                    "eco" -> R.drawable.okologisk
                                    else -> null
                                }?.let {
                                    ContextCompat.getDrawable(fragment.requireContext(), it)
                                }
                            }
                            if (drawable != null) {
                                icon.setImageDrawable(drawable)
                            }

                            desc.text = sticker?.description ?: ""

                            fragment.activity?.let {
                                // The screen name is built from the sticker title, so a null
                                // sticker logs "Popup - null". Nothing is logged when the fragment
                                // has no activity.
                                Analytics.logScreenView(it, "Popup - ${sticker?.title}")
                            }
                            dialog.show()
                            return Unit
                        } else {
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    view.resources.getResourceName(
                                        R.id.title
                                    )
                                )
                            )
                        }
                    } else {
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                view.resources.getResourceName(
                                    R.id.icon
                                )
                            )
                        )
                    }
                } else {
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            view.resources.getResourceName(
                                R.id.description
                            )
                        )
                    )
                }
            }
            // 17, the last kind: R8 had merged a library lambda in as the fallback, which the
            // library carries itself.
            else -> {
                // The state holder is written twice in a row and ends on LoadingState(false); the
                // favorite store state is only the value in between.
                val viewModel = receiver as StoreSearchViewModel
                viewModel.storeSearchState.value = FavoriteStoreState(payload as PointOfService)
                viewModel.storeSearchState.value = LoadingState(false)
                return Unit
            }
        }
    }

    /**
     * Takes a character offset (branch 8) or an entry index (otherwise), as narrowed by invoke.
     */
    fun handleIndex(index: Int) {
        when (branch) {
            8 -> {
                val annotatedText = receiver as AnnotatedString
                // Only "URL" annotations that cover exactly this offset match; the first match's
                // item is opened as a URI, and with no match nothing happens.
                annotatedText.getStringAnnotations("URL", index, index)
                    .firstOrNull()
                    ?.let { routeModel ->
                        val uriHandler = payload as UriHandler
                        uriHandler.openUri(routeModel.item)
                    }
            }
            else -> (receiver as CheckoutViewModel).changeEntryQuantity(index, (payload as MutableState<OrderEntry?>).value)
        }
    }

    fun applyFacet(value: FacetValue) {
        when (branch) {
            6 -> {
                // The facet name falls back to "" when the shared reference holds no facet.
                Analytics.trackFacetSelected((receiver as Ref.ObjectRef<Facet?>).element?.name
                    ?: "", value.name)
                val fragment = payload as ItemOptionFragment
                // The result is set before the back stack is popped, so it is delivered under
                // "selectedFacetValue" as this screen closes.
                fragment.setFragmentResult("selectedFacetValue", bundleOf(
                    "facetValue" to value
                ))
                fragment.findNavController().popBackStack()
            }
            15 -> {
                val fragment = receiver as FacetOptionFragment
                fragment.setFragmentResult("selectedFacetValue", bundleOf(
                    "facetValue" to value,
                    "facetGroupName" to (payload as Ref.ObjectRef<Facet?>).element?.name
                ))
                fragment.findNavController().popBackStack()
            }
            else -> {
                val viewHolder = receiver as FacetGroupViewHolder
                val model = payload as Facet
                // For branch 16, the click goes to the fragment behind the view holder's listener,
                // along with the payload facet's name.
                viewHolder.listener.fragment.onFacetValueClicked(model.name, value)
            }
        }
    }

    /**
     * Takes the cart from invoke; branch 10 uses the payload cart instead of this argument.
     */
    fun applyCart(cart: Cart) {
        when (branch) {
            4 -> {
                // The sender field prefers the cart's saved value and otherwise uses the signed-in
                // user's name; with neither, the field is left alone.
                if (cart.greetingCardFrom != null) {
                    (receiver as GreetingCardSheet).fromInput?.setText(cart.greetingCardFrom)
                } else {
                    val user = payload as User?
                    if (user != null) {
                        val name = user.name
                        (receiver as GreetingCardSheet).fromInput?.setText(name)
                    }
                }
                if (cart.greetingCardTo != null) {
                    (receiver as GreetingCardSheet).toInput?.setText(cart.greetingCardTo)
                } else {
                    // The recipient falls back to the delivery address name, unless it equals the
                    // user's name. An address of first name "A" and last name "B" gives "A B"; if
                    // the user's name is also "A B", the field is left unchanged. A null user
                    // never matches, so the field is set.
                    if (cart.deliveryAddress != null) {
                        val name = "${cart.deliveryAddress.firstName} ${cart.deliveryAddress.lastName}"
                        if ((payload as User?)?.name != name) {
                            (receiver as GreetingCardSheet).toInput?.setText(name)
                        }
                    }
                }
                // The message is written only when the cart has one, never cleared.
                if (cart.greetingCardMessage != null) {
                    (receiver as GreetingCardSheet).messageInput?.setText(cart.greetingCardMessage)
                }
            }
            10 -> {
                val presenter = receiver as LoginPresenter
                val cart = payload as Cart
                // The two handlers wrap the same presenter and differ only in their branch number,
                // 0 and 1.
                CartManager.mergeCart(
                    cart,
                    LoginResultHandler(presenter, 0),
                    LoginResultHandler(presenter, 1)
                )
            }
            else -> {
                // Every local receiver for "BROADCAST_RECEIVER_DEFAULT" gets the cart under
                // "CART_BROADCAST_SERIALIZED", sent through the application context holder. The
                // cast throws if Cart is not Serializable.
                Intent().also { intent ->
                    intent.action = "BROADCAST_RECEIVER_DEFAULT"
                    intent.putExtra("CART_BROADCAST_SERIALIZED", cart as Serializable)
                    LocalBroadcastManager.getInstance(AppContextHolder.context).sendBroadcast(intent)
                }
                val presenterRef = receiver as WishListPresenterRef
                val list = payload as String
                // The presenter is reached through the shared reference at call time, and the
                // payload string names the list to reload.
                val presenter = presenterRef.presenter as WishListPresenter
                // The list loads again from its first page, which replaces the shown entries.
                presenter.loadProducts(list, 0, null)
            }
        }
    }
}
