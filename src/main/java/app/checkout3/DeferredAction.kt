/*
 * Bundles up to three untyped arguments with an integer kind, and runs the callback that the kind
 * selects when invoked. invoke handles kind 0 itself and returns a Position. Kinds 12 and 13 go
 * through certificates and return a certificate list. Any other kind falls to runAction and
 * returns Unit. Each branch casts the arguments to the types it expects, so a kind built with
 * mismatched arguments fails with ClassCastException.
 */
package app.checkout3

import android.app.AlertDialog
import android.content.pm.PackageManager
import android.util.Log
import android.view.View
import androidx.compose.ui.platform.AbstractComposeView as a_2
import androidx.customview.poolingcontainer.PoolingContainerListener as i2_2
import androidx.fragment.app.n0_2
import androidx.fragment.app.Fragment as u_2
import checkoutflow.CheckoutCallback
import checkoutflow.MobileCheckoutViewModel
import checkoutflow.checkoutClient
import checkoutflow.finishCheckout
import checkoutflow.start
import core.GeometryUtils
import sg.LoggerHolder as AppLog
import emailing.EmailRequestTask
import emailing.EmailScope
import geometry.Position
import helpers.ListUtils
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import navigation.EntryState
import navigation.NavEntry
import navigation.pendingEntries
import no.syvavex.mobileCheckout.MobileCheckoutActivity
import no.syvavex.model.data.order.Cart
import no.syvavex.model.data.product.Product
import no.syvavex.util.ResponseHandler
import no.syvavex.wishlists.AllFavoritesFragment
import pinning.Endpoint
import pinning.PinChecker
import pinning.SessionInfo
import pinning.certificates
import pinning.chainCleaner
import pinning.clean
import app.giftcard.AddGiftCardToCart as PriceSubmitTask
import app.giftcard.GiftCardViewModel as PriceViewModel
import kotlin.jvm.internal.Ref.ObjectRef as ValueBox
import state.MutableValueHolder
import state.ValueHolder
import app.ui.compose2.Coroutines
import support.PoolingRegistry
import support.ViewModelScopes
import units.ScreenDensity
import viewevents.AttachStateListener

// One action class for several callbacks; kind selects which one runs
class DeferredAction(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val kind: Int,
) : () -> Any? {

    /**
     * Places state in secondArg, where kinds 0, 6 and 8 read a ValueHolder, with firstArg and
     * thirdArg on either side of it.
     */
    constructor(state: ValueHolder<*>, firstArg: Any?, thirdArg: Any?, kind: Int) :
        this(firstArg, state, thirdArg, kind)

    /**
     * Always builds kind 9, with visibleState as secondArg and resultState as thirdArg, which are
     * the slots runAction reads them from.
     */
    constructor(onResult: (Any?) -> Unit, resultState: MutableValueHolder<*>, visibleState: MutableValueHolder<*>) :
        this(onResult, visibleState, resultState, 9)

    /**
     * Handles kinds 4 to 11. invoke sends every kind it doesn't match here.
     */
    fun runAction() {
        // Stays true unless the package lookup in kind 7 throws; no other kind reads it.
        var installed = true
        // A kind with no branch here does nothing and returns.
        when (kind) {
            4 -> {
                val view: View = firstArg as a_2
                view.removeOnAttachStateChangeListener(secondArg as AttachStateListener)
                val listener = thirdArg as i2_2
                // Detaches both listeners: the attach-state one from the view itself and the
                // pooling one from the registry entry kept for that view.
                PoolingRegistry.forView(view).listeners.remove(listener)
            }

            5 -> {
                val entryState = secondArg as EntryState
                val fragment = thirdArg as u_2
                // Every pending entry is marked complete whether or not the log line is written.
                for (entry in entryState.pendingEntries.value as Iterable<NavEntry>) {
                    if (n0_2.J(2)) {
                        Log.v(
                            "FragmentNavigator",
                            "Marking transition complete for entry $entry due to fragment $fragment viewmodel being cleared"
                        )
                    }
                    entryState.markTransitionComplete(entry)
                }
            }

            6 -> {
                val viewModel = firstArg as PriceViewModel
                // The product may be null, but the price cast throws if the price state holds
                // null.
                val product = (secondArg as ValueHolder<*>).value as Product?
                val price = (thirdArg as MutableValueHolder<*>).value as String
                // Submission is launched in the scope obtained for the view model, so runAction
                // returns before it finishes.
                Coroutines.launch(
                    ViewModelScopes.scopeOf(viewModel), null, 0,
                    PriceSubmitTask(price, viewModel, product, null), 3
                )
            }

            7 -> {
                val activity = firstArg as MobileCheckoutActivity
                val viewModel = activity.checkoutViewModel()
                val packageManager = activity.packageManager
                val packageName = secondArg as String
                // Whether the package is present on the device
                try {
                    // Only a thrown NameNotFoundException matters here; the returned package info
                    // is discarded.
                    packageManager.getPackageInfo(packageName, 8192)
                } catch (e: PackageManager.NameNotFoundException) {
                    installed = false
                }
                val redirectUrl = thirdArg as String
                AppLog.logger.debug()
                // Starts checkout with the cart code as a string, the installed flag and the
                // redirect URL; the cast throws if the cart state holds null.
                viewModel.checkoutClient.start(
                    (viewModel.cartState.value as Cart).code.toString(),
                    installed,
                    redirectUrl,
                    CheckoutCallback(viewModel, 0)
                )
            }

            // Finishes checkout for the cart's code with an empty string and false, and only after
            // that runs the follow-up callback held in thirdArg.
            8 -> {
                (firstArg as MobileCheckoutViewModel).finishCheckout(
                    ((secondArg as ValueHolder<*>).value as Cart).code.toString(), "", false
                )
                (thirdArg as () -> Any?).invoke()
            }

            // onResult receives the result value before the visible state is set to false.
            9 -> {
                (firstArg as (Any?) -> Any?).invoke((thirdArg as MutableValueHolder<*>).value)
                (secondArg as MutableValueHolder<Boolean>).value = false
            }

            10 -> {
                val email = firstArg as String
                val onResult = secondArg as (Any?, Any?) -> Any?
                val flag = thirdArg as ValueBox<Any?>
                // Both handlers wrap the same callback and flag and differ only in their last
                // argument, 0 or 1.
                val onSuccess = ResponseHandler(onResult, flag, 0)
                val onFailure = ResponseHandler(onResult, flag, 1)
                // Launched in EmailScope rather than in a scope passed in with the action.
                Coroutines.launch(EmailScope, null, 0, EmailRequestTask(email, null, onSuccess, onFailure), 3)
            }

            // The dialog may be null; the fragment is reloaded and the list consumed either way.
            11 -> {
                (firstArg as AlertDialog?)?.dismiss()
                val fragment = secondArg as AllFavoritesFragment
                fragment.reloadFavorites()
                ListUtils.consume(thirdArg as List<*>)
            }

            // Removed: the other kinds' R8-merged library lambda (clearing a task handle under a lock).
        }
    }

    /**
     * Kind 12 cleans a raw chain for a host string. Every other kind is treated like 13: it reads
     * the chain from a SessionInfo and cleans it for the Endpoint's host.
     */
    fun certificates(): List<*>? {
        return when (kind) {
            12 -> {
                val cleaner = (firstArg as PinChecker).chainCleaner
                val chain = if (cleaner != null) {
                    // If the cleaner returns null, the uncleaned chain is used instead; for
                    // example, a two-certificate chain then comes back unchanged as two
                    // X509Certificates.
                    cleaner.clean(thirdArg as String, secondArg as List<Certificate>) ?: secondArg as List<Certificate>
                } else {
                    secondArg as List<Certificate>
                }
                // A certificate that is not an X509Certificate throws ClassCastException here.
                chain.map { it as X509Certificate }
            }

            else -> {
                // Unlike kind 12, this branch requires a cleaner and throws NullPointerException
                // when it is null; the cleaned result is returned as is.
                val cleaner = (firstArg as PinChecker).chainCleaner!!
                val chain = (secondArg as SessionInfo).certificates()
                cleaner.clean((thirdArg as Endpoint).url.host, chain)
            }
        }
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // The function stored in the state maps the density to the center position.
                val center = ((secondArg as ValueHolder<*>).value as (ScreenDensity) -> Any?)
                    .invoke(firstArg as ScreenDensity) as Position
                val anchorState = thirdArg as MutableValueHolder<*>
                // Combines only when both positions are specified; if either one is unspecified
                // the result is UNSPECIFIED, so a single unknown side never yields a partial
                // position.
                val combined = if (GeometryUtils.isSpecified((anchorState.value as Position).packed) &&
                    GeometryUtils.isSpecified(center.packed)
                ) {
                    Position.combine((anchorState.value as Position).packed, center.packed)
                } else {
                    Position.UNSPECIFIED
                }
                Position(combined)
            }

            // Removed: kinds 1, 2 and 3, R8-merged library lambdas (Compose text layout result,
            // lazy layout item provider, bring-into-view bounds).
            12 -> certificates()
            13 -> certificates()
            else -> {
                // Kinds 4 to 11, and any unlisted kind, end here, and their result is always Unit.
                runAction()
                Unit
            }
        }
    }
}
