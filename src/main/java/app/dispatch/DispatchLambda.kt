/*
 * Routes one kind of two-argument callback to many unrelated screens. Each instance holds two
 * captured values and an integer kind, and invoke dispatches on kind. Kinds 13 and 19 go to
 * onPaymentResult, 16 and 22 to onUserLoaded, and 23 and 24 to handleAccountResult. Kinds 14 and
 * 17 are handled inline, and every other kind is run as a composable whose arguments are a
 * Composer and a changed-flags number. Each handler switches on kind again, so whoever builds the
 * instance fixes what first and second mean for that kind.
 */
package app.dispatch

import account.CreateUserClickListener
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.AlertDialog as MaterialAlertDialog
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import app.callbacks.UserSession
import app.cart.CartActionCallback
import app.cart.CartCallback
import app.cart.CartEventCallback
import app.cart.CheckoutViewModel
import app.cart.ui2.DialogButtonListener
import app.emailverification.EmailVerificationError
import app.emailverification.EmailVerificationViewModel
import app.payment.PaymentTerminalFragment
import app.theme.AppTheme
import app.ui.compose2.CartScreen
import no.syvavex.util.ConsentHelper
import app.ui.compose2.attachFocusClearListener
import app.ui.compose2.showAvailability
import app.ui.compose2.showSnackbar
import app.ui.compose2.showSnackbarWithAction
import app.ui.compose2.actionSection as sortSelector
import app.ui.compose2.titledText
import app.ui.product.ShopComposablesKt
import app.ui.product.SnackbarRegistry
import app.ui.layout.ScreenLambda
import app.classpath.ProductViewHolder
import app.classpath.DispatchLambda as TaskAction
import sg.LoggerHolder as Logger2
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.util.Objects
import kotlin.jvm.internal.Lambda
import lambdas.CapturingLambda
import no.syvavex.android.R
import no.syvavex.checkout.receiver.ReceiverFragment
import no.syvavex.databinding.ContentReceiverAddressBinding as ReceiverAddressBinding
import no.syvavex.databinding.LoadProgressViewBinding
import no.syvavex.drikkevelger.ItemOptionPagerFragment
import no.syvavex.main.BaseActivity
import no.syvavex.mobileCheckout.MobileCheckoutActivity
import no.syvavex.model.ConsentModel
import no.syvavex.model.OrderPaymentStatus
import no.syvavex.model.Town
import no.syvavex.model.data.order.Cart
import no.syvavex.model.data.product.Product
import no.syvavex.model.data.search.pagedata.Sort
import no.syvavex.model.data.user.User
import no.syvavex.store.StoreDisplayFragment
import no.syvavex.tos.TaCActivity
import no.syvavex.user.CreateUserFragment
import no.syvavex.user.ForgotPasswordFragment
import no.syvavex.wishlists.WishListProductsFragment
import options.ItemOptionContent
import popup.IndexedLambda

// One two-argument lambda body per kind; first and second are the values it captured. Kinds 0 to 6,
// 9 to 12 were library lambdas (velocity tracking, decay, lazy-layout and subcompose measuring,
// paging hints, lazy item content, Android view interop, reusable content, popup, navigation
// destinations) that R8 had merged into this class; the libraries carry their own.
class DispatchLambda(
    val first: Any?,
    val kind: Int,
    val second: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?>, app.functions.TwoArgFunction {
    /**
     * Each kind expects fixed types for first, second, p0 and p1. A mismatch throws
     * ClassCastException. Kinds 7, 8, 15, 18, 20, 21 and any unlisted kind all go through
     * renderContent, which switches on kind again.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        // One instance is read either as a result callback with a value and an error, or as a
        // composable body with a composer and flags. Only kind decides which reading of p0 and p1
        // applies.
        when (kind) {
            13 -> return onPaymentResult(p0 as OrderPaymentStatus?, p1 as Exception?)
            14 -> {
                // The town and error branches are independent, so a call carrying both fills the
                // city field and also sets the zip code error.
                val town = p0 as Town?
                val error = p1 as Throwable?
                if (town != null) {
                    val name = town.name
                    // A town without a name leaves the city field as it was, and show is not
                    // called.
                    if (name != null) {
                        val addressContent = first as ReceiverAddressBinding
                        addressContent.addressCity.text = name
                        val cityView = addressContent.addressCity
                        ShopComposablesKt.show(cityView)
                    }
                }
                if (error != null) {
                    val message = error.message
                    if (message != null) {
                        // The error path reaches the address layout through the fragment's binding
                        // rather than through first. Every link is null-checked, so an error that
                        // arrives when the binding is null sets nothing.
                        val fragment = second as ReceiverFragment
                        val binding = fragment.binding
                        val addressContent = binding?.contentReceiverAddress as ReceiverAddressBinding?
                        val addressLayout = if (addressContent != null) addressContent.zipCodeContainer as TextInputLayout else null
                        addressLayout?.error = message
                    }
                }
                return Unit
            }
            16 -> return onUserLoaded(p0 as User?, p1 as Throwable?)
            17 -> {
                // The model is stored in ConsentHelper before the user is checked. Only a user
                // whose isRequiresConsent is true is sent to TaCActivity, with the model under the
                // CONSENT extra. A null model shows a fixed message on the activity's coordinator
                // layout, whatever the exception is.
                val model = p0 as ConsentModel?
                p1 as Exception?
                if (model != null) {
                    ConsentHelper.consent = model
                    if ((first as User).isRequiresConsent()) {
                        val activity: Activity = second as BaseActivity
                        val intent = Intent(activity, TaCActivity::class.java)
                        intent.putExtra("CONSENT", model)
                        activity.startActivity(intent)
                    }
                } else {
                    showSnackbar((second as BaseActivity).binding.coordinatorMain as CoordinatorLayout, "Klarte ikke hente siste brukervilkår.")
                }
                return Unit
            }
            19 -> return onPaymentResult(p0 as OrderPaymentStatus?, p1 as Exception?)
            22 -> return onUserLoaded(p0 as User?, p1 as Throwable?)
            // Kinds 23 and 24 take their arguments as flag then error, so they are swapped here.
            // p0 must be a non-null Boolean, or the cast throws.
            23, 24 -> return handleAccountResult(p1 as Throwable?, p0 as Boolean)
            else -> return renderContent(p0 as Composer, (p1 as Number).toInt())
        }
    }

    /**
     * Runs the kind's content as a composable: the composer and changed flags come from the caller,
     * and the composable lambda skips the body when nothing changed and the composer may skip.
     */
    fun renderContent(composer: Composer, changedValue: Int) {
        // The no-argument composable is cast to Function2 and called with the caller's composer
        // and flags, which is the shape the Compose runtime calls it in. The body then takes part
        // in the caller's composition.
        val content: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, changedValue)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Content() {
        when (kind) {
            7 -> titledText(first as String?, second as String?)
            // onDismissRequest does nothing, so back presses and outside taps do not close the
            // dialog; it leaves only when the enclosing composition stops emitting it. The buttons
            // come from CapturingLambda kind 15 over the captured state and array.
            8 -> MaterialAlertDialog(
                onDismissRequest = {},
                buttons = CapturingLambda(first as State<*>, 15, second as Array<*>?) as @Composable () -> Unit
            )
            15 -> {
                val fragment = second as ItemOptionPagerFragment
                // The pager starts on page 0 with no offset. Its page count is asked of
                // IndexedLambda kind 21 on the fragment, so the count is not fixed here.
                val pagerState = rememberPagerState(0, 0.0f, IndexedLambda(21, fragment) as () -> Int)
                val fontScale = (first as ComposeView).resources.configuration.fontScale
                AppTheme(
                    composableLambda(currentComposer, -794321275, true, ItemOptionContent(fontScale, pagerState, fragment)) as @Composable () -> Unit
                )
            }
            18 -> Surface(
                content = composableLambda(
                    currentComposer,
                    1043926825,
                    true,
                    ScreenLambda(first as MobileCheckoutActivity, 4, second as State<*>)
                ) as @Composable () -> Unit
            )
            20 -> {
                val viewModel = second as CheckoutViewModel
                // Reading value during composition ties this content to the cart state, so a new
                // cart recomposes CartScreen. A null cart is passed through unchanged, and the
                // loading and updating flags are always false.
                val cart = (first as State<*>).value as Cart?
                CartScreen(
                    cart,
                    CartCallback(viewModel, 6) as (Any) -> Unit,
                    CartActionCallback(viewModel, 1) as (Any, Int) -> Unit,
                    CartEventCallback(viewModel, 1) as () -> Unit,
                    {},
                    isLoading = false,
                    isUpdating = false
                )
            }
            21 -> {
                val product = first as Product
                showAvailability(
                    product.availability,
                    CapturingLambda(second as ProductViewHolder, 29, product) as () -> Unit,
                    currentComposer,
                    8
                )
            }
            else -> {
                // The name of the selected sort is looked up through presenter, selectedSort and
                // its value. Any null along that chain shows the selector with a null name. The
                // selection callback is the DispatchLambda from app.callbacks, kind 23, capturing
                // the fragment and the ComposeView.
                val fragment = first as WishListProductsFragment
                var sortName: String? = null
                val presenter = fragment.presenter
                if (presenter != null) {
                    val sortState = presenter.selectedSort
                    if (sortState != null) {
                        val sort = sortState.value as Sort?
                        if (sort != null) {
                            sortName = sort.getName()
                        }
                    }
                }
                sortSelector(
                    sortName,
                    app.callbacks.DispatchLambda(fragment, 23, second as ComposeView?) as (String?) -> Unit
                )
            }
        }
    }

    /**
     * The flag and the error are checked separately for kind 23, so both a dialog and a snackbar
     * can appear from one call. Every other kind follows the forgot-password fragment path.
     */
    fun handleAccountResult(error: Throwable?, success: Boolean) {
        when (kind) {
            23 -> {
                // A true flag first attaches the focus-clear listener to the username field. The
                // dialog is built only while the fragment has a context, and its positive and
                // negative buttons get CreateUserClickListener indexes 0 and 1 with the same
                // username and fragment.
                if (success) {
                    val fragment = first as CreateUserFragment
                    val usernameField = fragment.usernameInput as TextInputEditText?
                    if (usernameField != null) {
                        usernameField.attachFocusClearListener()
                    }
                    val username = second as String?
                    if (fragment.context != null) {
                        AlertDialog.Builder(fragment.context)
                            .setTitle(R.string.user_exists_alert_title)
                            .setMessage(R.string.user_exists_alert_message)
                            .setPositiveButton(R.string.log_in_title, CreateUserClickListener(username, fragment, 0))
                            .setNegativeButton(R.string.forgot_password_title, CreateUserClickListener(username, fragment, 1))
                            .setNeutralButton(R.string.action_cancel, DialogButtonListener(8))
                            .show()
                    }
                }

                if (error != null) {
                    val message = error.message
                    if (message != null) {
                        val fragment = first as CreateUserFragment

                        // The returned snackbar is kept on the fragment as progressController,
                        // replacing any earlier one. No action is passed.
                        fragment.progressController = showSnackbarWithAction(fragment.view, message, null)
                    }
                }
                return
            }
            else -> {
                // The views captured in first are re-enabled before the outcome is checked, even
                // when the flag is false and the error is null.
                ShopComposablesKt.enableViews(first as List<*>?)
                if (success) {
                    val fragment: Fragment = second as ForgotPasswordFragment
                    val text = fragment.getString(R.string.forgot_pw_mail_sent)
                    // Success shows the mail-sent text with an action that runs TaskAction kind 3
                    // on the fragment.
                    showSnackbarWithAction(
                        fragment.view,
                        text,
                        TaskAction(3, fragment) as () -> Unit
                    )
                } else if (error != null) {
                    val fragment = second as ForgotPasswordFragment
                    // The error is used only when the flag is false. It is ignored when the
                    // fragment has no view, so neither the field error nor the snackbar appears.
                    if (fragment.view != null) {
                        fragment.userNameLayout.error = fragment.getString(R.string.no_such_user)
                        showSnackbar(fragment.view, error.message)
                    }
                }
                return
            }
        }
    }

    /**
     * Kind 13 drives the payment terminal fragment. Every other kind updates a CheckoutViewModel
     * and then forwards the same pair to the function held in second.
     */
    fun onPaymentResult(paymentStatus: OrderPaymentStatus?, error: Exception?) {
        when (kind) {
            13 -> {
                Objects.toString(paymentStatus)
                Objects.toString(error)
                val emptyArray = arrayOfNulls<Any>(0)
                Logger2.debug(emptyArray)
                // The checks run in order: completed opens the order, cancelled pops the back
                // stack, and a second value equal to Cancel also pops it. Only when none of them
                // hold is the call treated as a failure. Example: a null status with second equal
                // to Cancel pops the back stack even if an error is present.
                if (paymentStatus != null && paymentStatus.completed) {
                    Logger2.reset()
                    PaymentTerminalFragment.openOrderFragment(first as PaymentTerminalFragment, paymentStatus)
                } else if (paymentStatus != null && paymentStatus.cancelled) {
                    Logger2.reset()
                    (first as PaymentTerminalFragment).parentFragmentManager.popBackStack()
                } else if ((second as String?) == "Cancel") {
                    Logger2.reset()
                    (first as PaymentTerminalFragment).parentFragmentManager.popBackStack()
                } else {
                    error?.localizedMessage
                    Logger2.reset()
                    // The failure path clears the static paymentStarted flag and keeps the
                    // snackbar in SnackbarRegistry.activeSnackbar. A null error gives an empty
                    // message, and the action is IndexedLambda kind 18 on the fragment.
                    PaymentTerminalFragment.paymentStarted = false
                    val fragment: Fragment = first as PaymentTerminalFragment
                    val view = fragment.view
                    val localizedMessage = error?.localizedMessage
                    SnackbarRegistry.activeSnackbar = showSnackbarWithAction(
                        view,
                        localizedMessage.orEmpty(),
                        IndexedLambda(18, fragment) as () -> Unit
                    )
                }
                // Every outcome ends by hiding the progress view. Each of the binding, the
                // progress binding and the root is null-checked.
                val binding = (first as PaymentTerminalFragment).terminalBinding
                if (binding != null) {
                    val loading = binding.webviewPaymentProgress as LoadProgressViewBinding?
                    if (loading != null) {
                        val layout = loading.root
                        if (layout != null) {
                            ShopComposablesKt.hide(layout)
                        }
                    }
                }
                return
            }
            else -> {
                if (paymentStatus != null) {
                    val viewModel = first as CheckoutViewModel
                    // The status is written to the view model before the cancel hook runs and
                    // before the call is forwarded. A null status skips both steps but is still
                    // forwarded together with its error.
                    viewModel.paymentStatus.value = paymentStatus
                    if (paymentStatus.cancelled) {
                        viewModel.onPaymentCancelled()
                    }
                }
                (second as Function2<Any?, Any?, Any?>).invoke(paymentStatus, error)
                return
            }
        }
    }

    fun onUserLoaded(user: User?, error: Throwable?) {
        when (kind) {
            16 -> {
                // A user who no longer requires email verification closes the activity; a user who
                // still does gets a fixed error. An error is reported on top of either case, using
                // the localized message, then the plain message, then a fixed fallback text.
                if (user != null && !user.isRequiresEmailVerification) {
                    (first as Activity).finish()
                } else if (user != null) {
                    (second as EmailVerificationViewModel).emitError(EmailVerificationError("Det ser ut som om du fremdeles ikke har bekreftet e-postadressen din"))
                }
                if (error != null) {
                    val message = error.localizedMessage ?: error.message
                    if (message != null) {
                        (second as EmailVerificationViewModel).emitError(EmailVerificationError(message))
                    } else {
                        (second as EmailVerificationViewModel).emitError(EmailVerificationError("Kunne ikke sjekke om e-postadressen er verifisert."))
                    }
                }
                return
            }
            else -> {
                // A loaded user replaces the session's user, and a null user keeps the old one. An
                // error logs a warning and shows its localized message as a snackbar on the store
                // fragment's view.
                if (user != null) {
                    (first as UserSession).user = user
                }
                if (error != null) {
                    val fragment: Fragment = second as StoreDisplayFragment
                    error.toString()
                    val emptyArray = arrayOfNulls<Any>(0)
                    Logger2.warn(emptyArray)
                    showSnackbar(fragment.view, error.localizedMessage)
                }
                return
            }
        }
    }
}
