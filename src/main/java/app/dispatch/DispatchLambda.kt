package app.dispatch

import account.CreateUserClickListener
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.semantics
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import app.address2.ReceiptHolder
import app.address2.ReceiverAddressBinding
import app.callbacks.CallbackDispatch
import app.callbacks.UserSession
import app.cart.CartActionCallback
import app.cart.CartCallback
import app.cart.CartEventCallback
import app.cart.CheckoutViewModel
import app.cart.ui.ComposableBlock
import app.cart.ui2.DialogButtonListener
import app.checkout.AppUtilsUnit
import app.emailverification.EmailVerificationError
import app.emailverification.EmailVerificationViewModel
import app.login.coroutines.AppViewModel
import app.payment.PaymentTerminalFragment
import app.theme.AppThemeKt
import app.ui.compose2.ComposeScreensKt
import app.ui.compose2.ComposeSetter
import app.ui.compose2.ConsentStore
import app.ui.compose2.NodeUpdater
import app.ui.compose2.ReceiptSupportKt
import app.ui.compose2.SaveableStateKt
import app.ui.compose2.TitleStyleKt
import app.ui.compose2.ViewHelpersKt
import app.ui.product.ItemContentKt
import app.ui.product.NodeContentKt
import app.ui.product.ShopComposablesKt
import app.ui.product.SnackbarRegistry
import app.classpath.ProductViewHolder
import app.checkout3.TaskAction
import sg.LoggerHolder as Logger2
import com.google.android.material.textfield.TextInputLayout
import composesupport.ComposeRuntimeSupport
import dialogs.DialogCallbacks
import geometry.TimeHolder
import gestures.SaverDefaults
import gestures.TrackingSupport
import java.util.Objects
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import lambdas.CapturingLambda
import lambdas.MeasurePolicies
import lambdas.ScreenLambda
import layoutnode.ContentHost
import layoutnode.MeasureOutcome
import layoutnode.ScopeHolder
import layoutnode.SizeChangeModifier
import lazylayout.ItemState
import lazylayout.ItemsProvider
import lazylayout.LayoutNodeBlock
import lazylayout.ScopeHost
import material.DialogKt
import material.SurfaceKt
import no.syvavex.android.R
import no.syvavex.checkout.receiver.ReceiverFragment
import no.syvavex.drikkevelger.ItemOptionPagerFragment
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
import nodes.ComposeState
import nodes.LayoutNodeView
import options.ItemOptionContent
import pager.ItemPagerState
import pager.PagerDefaults
import pager.PagerStateFactory
import data.paging.ListState
import paging.LoadDirection
import paging.PagingHint
import pointer.PointerEventHolder
import popup.IndexedLambda
import popup.PopupContent
import popup.PopupLayoutView
import popup.PopupSizeCallback
import runtimestate.StateHolder
import runtimestate.ValueState
import semanticsprops.SemanticsLambdas
import slots.SlotDefaults
import units.PackedConstraints
import updates.UpdaterOutlines
import velocity.VelocityRecorder

// One two-argument lambda body per kind; first and second are the values it captured.
class DispatchLambda(
    val first: Any?,
    val kind: Int,
    val second: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Each kind expects fixed types for first, second, p0 and p1. A mismatch throws
     * ClassCastException. Kinds 2, 4 to 11, 15, 18, 20, 21 and any unlisted kind all go through
     * renderContent, which switches on kind again.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (kind) {
            0 -> {
                val event = p0 as PointerEventHolder
                val position = (p1 as TimeHolder).value
                TrackingSupport.record(first as VelocityRecorder, event)
                event.consume()
                (second as Ref.LongRef).element = position
                return Unit
            }
            1 -> {
                val target = (p0 as Number).toFloat()
                (p1 as Number).toFloat()
                val cell = first as Ref.FloatRef
                val previous = cell.element
                // The cell moves toward the target by the decayed difference. Example: previous
                // 10, target 30, so compute(20) is applied. If that returns 5, the cell becomes
                // 15. The second number is converted and then discarded.
                cell.element = (second as Decay).compute(target - previous) + previous
                return Unit
            }
            2 -> return renderContent(p0 as Composer, (p1 as Number).toInt())
            3 -> {
                val scope = p0 as ScopeHolder
                val constraints = (p1 as PackedConstraints).value
                // The wrapped measure lambda gets a ScopeHost combining the captured block with
                // the incoming scope. Its result must be a MeasureOutcome.
                return (second as Function2<Any?, Any?, Any?>).invoke(
                    ScopeHost(
                        first as LayoutNodeBlock,
                        scope
                    ), PackedConstraints(constraints)
                ) as MeasureOutcome
            }
            4, 5, 6, 7, 8, 9, 10, 11 -> return renderContent(p0 as Composer, (p1 as Number).toInt())
            12 -> {
                val prependHint = p0 as ListState
                val appendHint = p1 as ListState
                // Only PREPEND goes to the first state. Null or any other direction updates the
                // second state. The hint is stored even when null, but only a non-null hint is
                // published.
                if ((first as LoadDirection?) == LoadDirection.PREPEND) {
                    val hint = second as PagingHint?
                    prependHint.hint = hint
                    if (hint != null) {
                        prependHint.hintFlow.publish(hint)
                    }
                } else {
                    val hint = second as PagingHint?
                    appendHint.hint = hint
                    if (hint != null) {
                        appendHint.hintFlow.publish(hint)
                    }
                }
                return Unit
            }
            13 -> return onPaymentResult(p0 as OrderPaymentStatus?, p1 as Exception?)
            14 -> {
                val town = p0 as Town?
                val error = p1 as Throwable?
                if (town != null) {
                    val name = town.getName()
                    if (name != null) {
                        val addressContent = first as ReceiverAddressBinding
                        addressContent.addressCity.text = name
                        val cityView = addressContent.addressCity
                        ShopComposablesKt.showEmptyState(cityView)
                    }
                }
                if (error != null) {
                    val message = error.message
                    if (message != null) {
                        val fragment = second as ReceiverFragment
                        val binding = fragment.binding
                        // Binding and content can be null at callback time. The error is then
                        // dropped.
                        val addressContent = binding?.contentReceiverAddress as ReceiverAddressBinding?
                        val addressLayout = if (addressContent != null) addressContent.textInputLayoutAddress2 as TextInputLayout else null
                        addressLayout?.error = message
                    }
                }
                return Unit
            }
            15 -> return renderContent(p0 as Composer, (p1 as Number).toInt())
            16 -> return onUserLoaded(p0 as User?, p1 as Throwable?)
            17 -> {
                val model = p0 as ConsentModel?
                p1 as Exception?
                if (model != null) {
                    // The latest consent is stored for every successful load. The terms screen
                    // opens only when the user still requires consent.
                    ConsentStore.latestConsent = model
                    if ((first as User).isRequiresConsent()) {
                        val activity: Activity = second as AppViewModel
                        val intent = Intent(activity, TaCActivity::class.java)
                        intent.putExtra("CONSENT", model)
                        activity.startActivity(intent)
                    }
                } else {
                    // A null model means the load failed. The exception itself is ignored and a
                    // fixed message is shown.
                    ViewHelpersKt.showSnackbar((second as AppViewModel).requireBinding().coordinator as CoordinatorLayout, "Klarte ikke hente siste brukervilkår.")
                }
                return Unit
            }
            18, 20, 21 -> return renderContent(p0 as Composer, (p1 as Number).toInt())
            19 -> return onPaymentResult(p0 as OrderPaymentStatus?, p1 as Exception?)
            22 -> return onUserLoaded(p0 as User?, p1 as Throwable?)
            // Arguments are swapped here: p1 is the error, p0 the success flag.
            23, 24 -> return handleAccountResult(p1 as Throwable?, p0 as Boolean)
            else -> return renderContent(p0 as Composer, (p1 as Number).toInt())
        }
    }

    fun renderContent(composer: Composer, changedValue: Int) {
        // Passed as the changed-flags argument to nested composables; zero means no parameter
        // state is known.
        val boxedZero: Any = 0
        when (kind) {
            2 -> {
                // Nothing changed and the composer may skip: leave the group untouched.
                if ((changedValue and 11) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val block = first as LayoutNodeBlock
                val provider = block.itemProvider.invoke() as ItemsProvider
                val itemState = second as ItemState
                var index = itemState.lastKnownIndex
                val itemCount = provider.itemCount()
                val key = itemState.key
                // lastKnownIndex is only a cache. It is trusted only while it is in range and
                // still holds the same key. Example: cached 5 with 5 items, or a different key at
                // 5, triggers a search by key. A failed search (-1) leaves the old cache in place.
                if (index >= itemCount || provider.keyAt(index) != key) {
                    index = provider.indexOf(key)
                    if (index != -1) {
                        itemState.lastKnownIndex = index
                    }
                }
                val active = index != -1
                val impl = composer as ComposerImpl
                impl.g0(active)
                // Whether activity changed is read before branching, so the inactive branch can
                // tell deactivateToEndGroup if the item has just dropped out.
                val activeChanged = impl.changed(active)
                if (active) {
                    ItemContentKt.itemContent(provider, block.stateHolder, index, itemState.key, composer, 0)
                } else {
                    impl.deactivateToEndGroup(activeChanged)
                }
                // Both branches must reach endReusableGroup; every path has to close the group
                // that g0 opened.
                impl.endReusableGroup()
                // The effect is keyed by the item key and runs after the item group has closed.
                ComposeSetter.keyedEffect(key, ComposableBlock(16, itemState), composer)
                return
            }
            4 -> {
                // 0xb is the same mask as 11 in the other branches: skip only when nothing changed
                // and the composer allows skipping.
                if ((changedValue and 0xb) == 0x2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val content = first as Function4<Any?, Any?, Any?, Any?, Any?>
                val state = second as ComposeState
                content.invoke(
                    state.layoutInfo.width,
                    state.layoutInfo.height,
                    composer,
                    boxedZero
                )
                return
            }
            5 -> {
                if ((changedValue and 11) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                NodeContentKt.render(first as LayoutNodeView, second as Map<*, *>?, composer, 64, 0)
                return
            }
            6 -> {
                if ((changedValue and 11) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val active = (first as ContentHost).activeState.value as Boolean
                val content = second as Function2<Any?, Any?, Any?>
                val impl = composer as ComposerImpl
                impl.g0(active)
                val activeChanged = impl.changed(active)
                if (active) {
                    content.invoke(composer, boxedZero)
                } else {
                    impl.deactivateToEndGroup(activeChanged)
                }
                impl.endReusableGroup()
                return
            }
            7 -> {
                if ((changedValue and 11) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                TitleStyleKt.titledText(first as String?, second as String?, composer)
                return
            }
            8 -> {
                if ((changedValue and 11) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                DialogKt.alertDialog(
                    DialogCallbacks.noop,
                    CapturingLambda(first as StateHolder, 15, second as Array<*>?),
                    null,
                    null,
                    null,
                    null,
                    0L,
                    0L,
                    null,
                    composer,
                    6,
                    508
                )
                return
            }
            9 -> {
                if ((changedValue and 11) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val baseModifier = Modifier.semantics(false, SemanticsLambdas.popupProperties)
                val popupLayout = first as PopupLayoutView
                val sizeCallback = PopupSizeCallback(popupLayout, 1)
                // Transparent until the popup can be positioned.
                val popupModifier = baseModifier.then(SizeChangeModifier(sizeCallback))
                    .alpha(if (popupLayout.canCalculatePosition) 1.0f else 0.0f)
                // The integer keys identify groups across recompositions and must stay constant,
                // or remembered state under them is lost.
                val content = ComposeRuntimeSupport.composableLambda(composer, 606497925, PopupContent(second as State<*>, 2))
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(1406149896)
                val measurePolicy = MeasurePolicies.stack
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = materializerOf(popupModifier)
                // The applier is checked before any node is created or reused.
                if (impl.applier !is Applier<*>) {
                    ComposeRuntimeSupport.invalidApplier()
                }
                impl.startReusableNode()
                // The first composition creates the node; later ones reuse the node already in the
                // slot table.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                NodeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val keyHashSetter = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on insert or when it differs from the remembered
                // one, which skips redundant node updates.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    UpdaterOutlines.rememberAndApply(keyHash, impl, keyHash, keyHashSetter)
                }
                materializer.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, boxedZero)
                impl.startReplaceableGroup(2058660585)
                content.invoke(composer, 6)
                // These four calls close, in reverse order, the 2058660585 group, the reusable
                // node (true), the -1323940314 group and the 1406149896 group. Adding or removing
                // a start call needs a matching change here.
                impl.end(false)
                impl.end(true)
                impl.end(false)
                impl.end(false)
                return
            }
            10 -> {
                if ((changedValue and 11) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                (first as DialogNavigator.Destination).content.invoke(second as NavBackStackEntry, composer, 8)
                return
            }
            11 -> {
                if ((changedValue and 11) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val entry = first as NavBackStackEntry
                val destination = entry.destination as ComposeNavigator.Destination
                val scope = second as AnimatedContentScope
                destination.content.invoke(scope, entry, composer, 72)
                return
            }
            15 -> {
                if ((changedValue and 11) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val fragment = second as ItemOptionPagerFragment
                val pageCount = IndexedLambda(21, fragment)
                val defaultOffset = PagerDefaults.offset
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-1210768637)
                val inputs = arrayOfNulls<Any>(0)
                // Only variant 8 uses the pager saver; any other value falls back to the default
                // saver.
                val saver = when (ItemPagerState.saverSource.variant) {
                    8 -> ItemPagerState.saver
                    else -> SaverDefaults.fallback
                }
                val initialOffset: Any = 0.0f
                impl.startReplaceableGroup(1618982084)
                val invalid = impl.changed(boxedZero) or impl.changed(initialOffset) or impl.changed(pageCount)
                var factory = impl.rememberedValue()
                // The factory is rebuilt when any input changed or the slot is still empty, then
                // stored for later compositions.
                if (invalid || factory === SlotDefaults.EMPTY) {
                    factory = PagerStateFactory(0, 0.0f, pageCount)
                    impl.updateRememberedValue(factory)
                }
                impl.end(false)
                val pagerState = SaveableStateKt.rememberSaved(inputs, saver, factory as Function0<*>, composer, 4) as ItemPagerState
                // The page count is written on every composition, so a state restored by the saver
                // still uses this fragment's lambda.
                pagerState.pageCountState.value = pageCount
                impl.end(false)
                // Font scale is read from the view's configuration on each composition, so a
                // configuration change is picked up.
                val fontScale = (first as ComposeView).resources.configuration.fontScale
                AppThemeKt.appTheme(
                    ComposeRuntimeSupport.composableLambda(composer, -794321275, ItemOptionContent(fontScale, pagerState, fragment)),
                    composer,
                    6
                )
                return
            }
            18 -> {
                if ((changedValue and 11) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                SurfaceKt.surface(
                    null,
                    0L,
                    0L,
                    0.0f,
                    null,
                    ComposeRuntimeSupport.composableLambda(
                        composer,
                        1043926825,
                        ScreenLambda(first as MobileCheckoutActivity, 4, second as ValueState)
                    ),
                    composer,
                    196608,
                    31
                )
                return
            }
            20 -> {
                if ((changedValue and 11) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val viewModel = second as CheckoutViewModel
                val cart = (first as State<*>).value as Cart?
                ViewHelpersKt.ViewModelScreen(
                    cart,
                    CartCallback(viewModel, 6),
                    CartActionCallback(viewModel, 1),
                    CartEventCallback(viewModel, 1),
                    AppUtilsUnit.INSTANCE,
                    null,
                    false,
                    false,
                    composer,
                    14180360,
                    32
                )
                return
            }
            21 -> {
                if ((changedValue and 11) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val product = first as Product
                ComposeScreensKt.availabilityInfo(
                    product.getAvailability(),
                    CapturingLambda(second as ProductViewHolder, 29, product),
                    composer,
                    8
                )
                return
            }
            else -> {
                if ((changedValue and 11) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val fragment = first as WishListProductsFragment
                // sortName stays null unless presenter, selected sort state and its value all
                // exist.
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
                ReceiptSupportKt.sortSelector(
                    sortName,
                    CallbackDispatch(fragment, 23, second as ComposeView?),
                    composer,
                    0
                )
                return
            }
        }
    }

    fun handleAccountResult(error: Throwable?, success: Boolean) {
        when (kind) {
            23 -> {
                // On true, shows the user-exists dialog with log-in and password-reset actions
                // bound to the username. It is skipped when the fragment has no context.
                if (success) {
                    val fragment = first as CreateUserFragment
                    val usernameField = fragment.usernameField
                    if (usernameField != null) {
                        ViewHelpersKt.attachFocusClearListener(usernameField)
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

                // Runs independently of the success branch. The snackbar is kept in
                // progressController.
                if (error != null) {
                    val message = error.message
                    if (message != null) {
                        val fragment = first as CreateUserFragment

                        fragment.progressController = ViewHelpersKt.showSnackbarWithAction(fragment.view, message, null)
                    }
                }
                return
            }
            else -> {
                // Views are re-enabled first, whatever the outcome.
                ShopComposablesKt.enableViews(first as List<*>?)
                if (success) {
                    val fragment: Fragment = second as ForgotPasswordFragment
                    val text = fragment.getString(R.string.forgot_pw_mail_sent)
                    ViewHelpersKt.showSnackbarWithAction(
                        fragment.view,
                        text,
                        TaskAction(3, fragment)
                    )
                } else if (error != null) {
                    val fragment = second as ForgotPasswordFragment
                    // Field error and snackbar are only shown while the fragment still has a view.
                    if (fragment.view != null) {
                        fragment.userNameLayout.error = fragment.getString(R.string.no_such_user)
                        ViewHelpersKt.showSnackbar(fragment.view, error.message)
                    }
                }
                return
            }
        }
    }

    fun onPaymentResult(paymentStatus: OrderPaymentStatus?, error: Exception?) {
        when (kind) {
            13 -> {
                Objects.toString(paymentStatus)
                Objects.toString(error)
                val emptyArray = arrayOfNulls<Any>(0)
                Logger2.debug(emptyArray)
                // Completed is checked before cancelled. A "Cancel" tag in second also pops the
                // back stack when no status says so. Anything else is treated as failure.
                if (paymentStatus != null && paymentStatus.completed) {
                    Logger2.reset()
                    PaymentTerminalFragment.onPaymentCompleted(first as PaymentTerminalFragment, paymentStatus)
                } else if (paymentStatus != null && paymentStatus.cancelled) {
                    Logger2.reset()
                    (first as PaymentTerminalFragment).parentFragmentManager.popBackStack()
                } else if ((second as String?) == "Cancel") {
                    Logger2.reset()
                    (first as PaymentTerminalFragment).parentFragmentManager.popBackStack()
                } else {
                    error?.localizedMessage
                    Logger2.reset()
                    // Only the failure branch clears the in-progress flag. The snackbar is kept in
                    // SnackbarRegistry with a retry action.
                    PaymentTerminalFragment.paymentInProgress = false
                    val fragment: Fragment = first as PaymentTerminalFragment
                    val view = fragment.view
                    val localizedMessage = error?.localizedMessage
                    SnackbarRegistry.activeSnackbar = ViewHelpersKt.showSnackbarWithAction(
                        view,
                        localizedMessage!!,
                        IndexedLambda(18, fragment)
                    )
                }
                // The loading layout is hidden after every outcome, when the binding still exists.
                val binding = (first as PaymentTerminalFragment).terminalBinding
                if (binding != null) {
                    val loading = binding.loadingBinding as ReceiptHolder?
                    if (loading != null) {
                        val layout = loading.rootLayout()
                        if (layout != null) {
                            ShopComposablesKt.hideView(layout)
                        }
                    }
                }
                return
            }
            else -> {
                if (paymentStatus != null) {
                    val viewModel = first as CheckoutViewModel
                    // The status is published before the cancel hook runs. The wrapped callback in
                    // second always receives both values, even when the status is null.
                    viewModel.paymentStatus.update(paymentStatus)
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
                // A verified user closes the activity. An unverified user gets a fixed
                // still-not-verified error.
                if (user != null && !user.isRequiresEmailVerification) {
                    (first as Activity).finish()
                } else if (user != null) {
                    (second as EmailVerificationViewModel).emitError(EmailVerificationError("Det ser ut som om du fremdeles ikke har bekreftet e-postadressen din"))
                }
                if (error != null) {
                    // The localized message is preferred, then the plain message, then a fixed
                    // fallback text.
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
                // Only a non-null user replaces the session user. An error is logged and shown
                // independently.
                if (user != null) {
                    (first as UserSession).user = user
                }
                if (error != null) {
                    val fragment: Fragment = second as StoreDisplayFragment
                    error.toString()
                    val emptyArray = arrayOfNulls<Any>(0)
                    Logger2.warn(emptyArray)
                    ViewHelpersKt.showSnackbar(fragment.view, error.localizedMessage)
                }
                return
            }
        }
    }
}
