/*
 * Turns one two-argument callback into one of many screen behaviours, chosen by caseIndex, with
 * receiver supplying the screen object that each case acts on. invoke is the single entry point,
 * and E forwards to it. It sends cases 9 and 16 to onLoginResult, 11 and 12 to onPaymentResult,
 * and 14 and 19 to onFacetResult. Case 10 updates a cart quantity. Cases 13, 15, 17, 18 and 20 to
 * 23 render Compose content through Content and Body, and every other index toggles a wishlist
 * favourite. The helper methods test caseIndex again, so each one gives the intended result only
 * when the instance was built with a matching index and receiver type.
 */
package app.ui.layout

import app.analytics.Analytics
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.api2.CartManager
import app.cart.ui2.CartViewModel
import app.cart.ui2.IdleState
import app.checkout5.CheckoutActionFunction
import app.checkout5.PayConfirmFragment
import app.classpath.ProductFavoriteLambda
import app.classpath.SwitchLambda
import app.network.PresenterHost
import app.network.WeakViewHolder
import app.payment.PaymentTerminalFragment
import app.product.ProductListItemView
import app.theme.AppTheme
import app.theme.AppTypography
import app.ui.compose2.StyleCard
import app.ui.compose2.OrderEntryButton
import app.ui.compose2.LoadingContainer
import app.ui.compose2.ScreenComposablesKt
import app.ui.compose2.StickerComposables
import app.ui.compose2.showSnackbar
import app.ui.compose2.showSnackbarWithAction
import app.ui.product.ShopComposablesKt
import app.viewmodel.FragmentRefreshAction
import app.viewmodel.ScreenState
import content.NotificationsContentLambda
import kotlin.jvm.internal.Lambda
import sg.LoggerHolder as Logger
import sg.LoggerHolder as LogTree
import no.syvavex.android.R
import no.syvavex.cart.CartActivity
import no.syvavex.drikkevelger.DrikkevelgerFragment
import no.syvavex.emailVerification.EmailVerificationActivity
import no.syvavex.main.MainActivity
import no.syvavex.model.CfWaitingRoom
import no.syvavex.model.OrderPaymentStatus
import no.syvavex.model.WishList
import no.syvavex.model.WishListProduct
import no.syvavex.model.data.order.Cart
import no.syvavex.model.data.order.Confirmation
import no.syvavex.model.data.order.OrderEntry
import no.syvavex.model.data.order.OrderHistory
import no.syvavex.model.data.product.FacetValueNew
import no.syvavex.model.data.product.Product
import no.syvavex.model.data.search.facetdata.FacetValue
import no.syvavex.model.data.user.User
import no.syvavex.queue.QueueActivity
import no.syvavex.search.FacetSearchFragment
import no.syvavex.user.notifications.NotificationsFragment
import no.syvavex.util.ProductActionsKt
import no.syvavex.util.UserSessionUtil
import no.syvavex.wishlists.WishListProductsFragment
import queue.QueueSuspendLambda

/**
 * One function object serves many call sites. caseIndex selects the behaviour and fixes the
 * runtime types of receiver, first and second. A mismatched pairing fails with ClassCastException
 * at the first cast. Cases 0 to 8 were library lambdas (pull-refresh indicator position,
 * alignment offsets, snapshot apply notifications, composed-modifier folding, view composition
 * content, text input sessions, paging load states, flow collector context checks) that R8 had
 * merged into this class; the libraries carry their own.
 */
class MultiLambda(
    val caseIndex: Int,
    val receiver: Any?,
) : Lambda<Any?>(2), rc.e_2 {
    /** The obfuscated two-argument callback name rc.e_2 that Java callers use: the same as invoke. */
    override fun E(p0: Any?, p1: Any?): Any? = invoke(p0, p1)

    /**
     * Casts first and second to the types its case expects, runs that case, and returns Unit.
     * Which case is taken depends only on caseIndex, never on the runtime types of the arguments.
     */
    override fun invoke(
        first: Any?,
        second: Any?,
    ): Unit {
        val unit = kotlin.Unit
        var result: Boolean

        // Each branch returns straight away, so only one handler runs per call. An index with no
        // branch of its own, including 0 to 8 or a negative value, falls through to the wishlist
        // heart toggle in else.
        when (caseIndex) {
            9 -> {
                // Case 16 calls the same method. onLoginResult branches on caseIndex to choose
                // between the CartActivity and MainActivity handling.
                onLoginResult(first as User?, second as Throwable?)
                return unit
            }

            10 -> {
                val quantity = first as Int
                val entry = second as OrderEntry
                val viewModel = receiver as CartViewModel

                // The argument order is swapped here: first is the new quantity and second is the
                // entry. For example, invoke(3, entry with entryNumber 2) becomes
                // updateQuantity(2, 3).
                viewModel.updateQuantity(entry.entryNumber.toInt(), quantity)
                return unit
            }

            11 -> {
                // Case 12 makes the same call. onPaymentResult tells the PayConfirmFragment flow
                // (11) apart from the PaymentTerminalFragment flow (12).
                onPaymentResult(first as OrderPaymentStatus?, second as Exception?)
                return unit
            }

            12 -> {
                onPaymentResult(first as OrderPaymentStatus?, second as Exception?)
                return unit
            }

            13 -> {
                // The composer and changed flags passed in as arguments are handed straight to the
                // composable body. Cases 15, 17, 18 and 20 to 23 do the same.
                Content(first as Composer, second as Int)
                return unit
            }

            14 -> {
                // Case 19 shares this handler. onFacetResult uses index 14 to choose
                // DrikkevelgerFragment, and any other index to choose FacetSearchFragment.
                onFacetResult(first as String, second as Bundle)
                return unit
            }

            15 -> {
                Content(first as Composer, second as Int)
                return unit
            }

            16 -> {
                onLoginResult(first as User?, second as Throwable?)
                return unit
            }

            17 -> {
                Content(first as Composer, second as Int)
                return unit
            }

            18 -> {
                Content(first as Composer, second as Int)
                return unit
            }

            19 -> {
                onFacetResult(first as String, second as Bundle)
                return unit
            }

            20 -> {
                Content(first as Composer, second as Int)
                return unit
            }

            21 -> {
                Content(first as Composer, second as Int)
                return unit
            }

            22 -> {
                Content(first as Composer, second as Int)
                return unit
            }

            23 -> {
                Content(first as Composer, second as Int)
                return unit
            }

            else -> {
                // Default case for wishlist rows: first is the clicked heart view and second is
                // its row item. The view's selected state stands for the current favourite state,
                // so a selected view means the product is being removed.
                val view = first as View
                val item = second as WishListProduct
                if (view.isSelected) {
                    val fragment = receiver as WishListProductsFragment
                    val product = item.product

                    // Anonymous users get no effect at all. The view, the adapter and analytics
                    // are all left untouched.
                    if (!UserSessionUtil.isAnonymous()) {
                        ProductActionsKt.toggleFavorite(product)

                        // The local favourite flag is cleared before the adapter refreshes the
                        // row, so the redrawn row shows the heart as off.
                        item.product?.productUserData?.apply {
                            favourite = false
                        }
                        fragment.adapter?.updateProduct(item)

                        view.isSelected = false

                        // Only the favourites list drops the row. Other wishlists keep the product
                        // and just show an unselected heart.
                        if (fragment.mWishListCode == WishList.FAVORITE_CODE) {
                            fragment.adapter?.apply {
                                // The index is read before remove, because notifyItemRangeRemoved
                                // needs the position the row had before it was taken out.
                                val index = items.indexOf(item)
                                items.remove(item)
                                notifyItemRangeRemoved(index, 1)
                            }
                        }

                        // A product without a code is logged with an empty string as its label.
                        Analytics.logEvent(
                            "engagement",
                            "remove_heart",
                            item.product?.code ?: "",
                        )
                    }
                } else {
                    val fragment = receiver as WishListProductsFragment
                    val product = item.product

                    // result records whether the add went ahead. It is false only for anonymous
                    // users, who skip the flag update, the row refresh and the analytics below.
                    if (UserSessionUtil.isAnonymous()) {
                        result = false
                    } else {
                        result = true
                        ProductActionsKt.launchProductUpdate(product)
                    }

                    // This mirrors the removal path. The flag is set to true, the row is redrawn,
                    // the view is marked selected and an add_heart event is logged.
                    if (result) {
                        item.product?.let { it ->
                            it.productUserData?.favourite = true
                        }
                        fragment.adapter?.updateProduct(item)
                        view.isSelected = true
                        Analytics.logEvent(
                            "engagement",
                            "add_heart",
                            item.product?.code ?: "",
                        )
                    }
                }

                return unit
            }
        }
    }

    /**
     * Runs the case's content as a composable: the composer and changed flags come from the caller,
     * and the composable lambda skips the body when the inputs are unchanged and the composer is
     * skipping.
     */
    fun Content(
        composer: Composer,
        flags: Int,
    ): Unit {
        // The body is wrapped in a composable lambda and invoked with the caller's composer and
        // flags as its two arguments. This lets a plain Function2 call site host Compose content.
        val content: @Composable () -> Unit = { Body() }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, flags)
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Body() {
        // The case is chosen again from caseIndex. From invoke, only case 23 reaches the else
        // branch.
        when (caseIndex) {
            13 -> {
                // The same 16 dp is used as the padding around the column and as the gap after the
                // header and after each message.
                val spacing = 16.dp
                val cardContent = receiver as Confirmation?
                Column(
                    Modifier.fillMaxWidth().padding(spacing),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Header
                    val navigationGuid = cardContent?.header
                    // A null Confirmation or a null header falls back to the localized default
                    // order header.
                    val headerContent = navigationGuid ?: stringResource(R.string.order_header_string)
                    Text(headerContent, fontSize = 20.sp, textAlign = TextAlign.Center, style = AppTypography.TitleStyle)
                    Spacer(Modifier.height(spacing))

                    // Message 1
                    val messageLine1 = cardContent?.message1
                    // Each message line is optional, but the spacer after it is always added. With
                    // all three messages null, the column still has three 16 dp gaps plus 24 dp
                    // below the header.
                    if (messageLine1 != null) {
                        Text(messageLine1, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center, style = AppTypography.BodyStyle)
                    }
                    Spacer(Modifier.height(spacing))

                    // Message 2
                    val messageLine2 = cardContent?.message2
                    if (messageLine2 != null) {
                        Text(messageLine2, textAlign = TextAlign.Center, style = AppTypography.BodyStyle)
                    }
                    Spacer(Modifier.height(spacing))

                    // Message 3
                    val messageLine3 = cardContent?.message3
                    if (messageLine3 != null) {
                        Text(messageLine3, textAlign = TextAlign.Center, style = AppTypography.BodyStyle)
                    }
                    Spacer(Modifier.height(24.dp))

                    // Info message
                    val contentText = cardContent?.infoMessage
                    if (contentText != null) {
                        // The info box is shown only when the confirmation has an info message.
                        ShopComposablesKt.InfoMessage(null, contentText, R.color.vmp_cream_brulee, 0.0, currentComposer, 0, 9)
                    }
                }
            }

            15 -> {
                // A null receiver shows the localized default error message instead.
                val errorMessage = receiver as String?
                val text = errorMessage ?: stringResource(R.string.default_error_message)
                Text(text)
            }

            17 -> {
                // A null chip passes null title, subtitle and code to StyleCard.
                val chipData = receiver as FacetValueNew?
                StyleCard(
                    title = chipData?.name,
                    subtitle = chipData?.description,
                    styleCode = chipData?.code,
                )
            }

            18 -> {
                // Reading the waiting room through collectAsState makes this branch recompose on
                // every new emission, which reformats both times.
                val activity = receiver as QueueActivity

                // Collect the waiting room StateFlow as a Compose state
                val waitTimeState = activity.getViewModel().waitingRoom.collectAsState()

                // Format the start time
                val hours = (waitTimeState.value as CfWaitingRoom?)?.timeUntilEventStartHours ?: 0
                val minutes =
                    (waitTimeState.value as CfWaitingRoom?)?.timeUntilEventStartHourMinutes ?: 0
                val formattedStartTime = QueueActivity.formatRemainingTime(activity, hours, minutes)

                // Format the remaining time
                val remainingHours = (waitTimeState.value as CfWaitingRoom?)?.waitTimeHours ?: 0
                val remainingMinutes =
                    (waitTimeState.value as CfWaitingRoom?)?.waitTimeHourMinutes ?: 0
                val formattedRemainingTime =
                    QueueActivity.formatRemainingTime(activity, remainingHours, remainingMinutes)

                // The two formatted strings and the state itself are captured by the inner content
                // lambda, which is drawn inside the app theme.
                AppTheme(
                    composableLambda(
                        currentComposer,
                        1055890845,
                        true,
                        QueueSuspendLambda(waitTimeState, formattedStartTime, formattedRemainingTime, activity, 0),
                    ) as @Composable () -> Unit,
                )
            }

            20 -> {
                // Observe the cart state and read the latest value
                val cartState = CartManager.cartStateFlow.collectAsState().value as Cart?
                var quantity: Int? = null
                // With no cart loaded, the count stays null and the button shows 0. For example, a
                // cart holding two of this product's code gives 2.
                if (cartState != null) {
                    val product = receiver as Product?
                    quantity = cartState.getProductCount(product?.code)
                }
                // The button's quantity callback is given the same product, wrapped in
                // ProductFavoriteLambda with index 0.
                val innerLambda = ProductFavoriteLambda(receiver as Product?, 0)
                OrderEntryButton(quantity ?: 0, innerLambda as (Int) -> Unit)
            }

            21 -> {
                ScreenComposablesKt.OrderHistoryCard(receiver as OrderHistory?, currentComposer, 0)
            }

            22 -> {
                val notificationsFragment = receiver as NotificationsFragment
                // The notifications UI state is collected so that the refresh flag and the content
                // both follow each emission.
                val screenState = notificationsFragment.viewModel.uiState.collectAsState()
                val isRefreshing = (screenState.value as ScreenState).isModifying
                val onRefresh = FragmentRefreshAction(notificationsFragment, 1)
                // The pull gesture must travel 120 dp before onRefresh runs, and onRefresh calls
                // back into the fragment through FragmentRefreshAction.
                val refreshState = rememberPullRefreshState(isRefreshing, onRefresh as () -> Unit, refreshThreshold = 120.dp)

                // isModifying drives both the pull-refresh indicator and LoadingContainer, so the
                // two stay in step.
                LoadingContainer(
                    (screenState.value as ScreenState).isModifying,
                    composableLambda(
                        currentComposer,
                        429739796,
                        true,
                        NotificationsContentLambda(refreshState, screenState, notificationsFragment, 5),
                    ) as @Composable () -> Unit,
                )
            }

            else -> {
                // Case 23 works like case 20, but the product comes from the ProductListItemView's
                // bound product. That product is read only when a cart exists.
                val cartState = CartManager.cartStateFlow.collectAsState().value as Cart?
                var productCount: Int? = null
                if (cartState != null) {
                    val boundProduct = (receiver as ProductListItemView).mBoundProduct
                    productCount = cartState.getProductCount(boundProduct?.code)
                }
                Logger.tree.debug()
                // The quantity callback is routed through SwitchLambda with index 9, bound to the
                // same item view.
                val innerLambda = SwitchLambda(9, receiver as ProductListItemView?)
                OrderEntryButton(productCount ?: 0, innerLambda as (Int) -> Unit)
            }
        }
    }

    /**
     * Handles a fragment result Bundle keyed by facetValue. The requestKey parameter is not read.
     */
    fun onFacetResult(
        requestKey: String,
        result: Bundle,
    ) {
        if (caseIndex == 14) {
            // The facet value is required; if the key is missing, the cast of null to a non-null
            // FacetValue throws.
            val facetValue = result.getSerializable("facetValue") as FacetValue
            val fragment = receiver as DrikkevelgerFragment
            // The nested query value may be null and is passed on as it is. The hint view is shown
            // only while the binding exists.
            fragment.updateSearchQuery(facetValue.query?.query?.value)
            val binding = fragment.binding
            if (binding != null) {
                val searchText = binding.dvTextHint1 as TextView?
                if (searchText != null) {
                    ShopComposablesKt.show(searchText)
                }
            }
        } else {
            // getString returns null when facetGroupName is absent, and that null is passed on to
            // onFacetValueClicked.
            val facetValue = result.getSerializable("facetValue") as FacetValue
            val facetGroupName = result.getString("facetGroupName")
            (receiver as FacetSearchFragment).onFacetValueClicked(
                facetGroupName,
                facetValue,
            )
        }
    }

    /**
     * Handles a login outcome in which user and throwable are checked separately, so both can act
     * in one call.
     */
    fun onLoginResult(
        user: User?,
        throwable: Throwable?,
    ): Unit {
        // Case 9 runs in the cart screen. A logged-in user who still needs email verification is
        // sent to EmailVerificationActivity.
        if (caseIndex == 9) {
            if (user != null) {
                val activity1 = receiver as CartActivity
                user.toString()
                Logger.tree.info()
                if (user.isRequiresEmailVerification) {
                    activity1.startActivity(
                        Intent(activity1, EmailVerificationActivity::class.java),
                    )
                }
            }
            // An error with a null localized message is ignored. Otherwise that message is shown
            // in a snackbar on the activity's root view.
            if (throwable != null) {
                val exception = throwable.localizedMessage
                if (exception != null) {
                    val activity = receiver as CartActivity
                    throwable.toString()
                    Logger.tree.error()
                    showSnackbar(activity.activityBinding.root, exception)
                }
            }
        } else {
            // In the other case, the MainActivity path, a refreshed user is stored, the profile
            // tab is updated, and then onLoginRefreshed runs, in that order.
            Logger.tree.info()
            if (user != null) {
                val activity2 = receiver as MainActivity
                user.toString()
                LogTree.logInfo()
                activity2.storeUser(user)
                activity2.updateProfileTab(user)
                activity2.onLoginRefreshed()
            }
            // onLoginRefreshed also runs on failure, but only when the error has a localized
            // message; a message-less error leaves it uncalled.
            if (throwable != null) {
                val exception = throwable.localizedMessage
                if (exception != null) {
                    val activity = receiver as MainActivity
                    "Error on refreshLogin from LoginHelper !: ".plus(exception)
                    LogTree.logError()
                    activity.onLoginRefreshed()
                }
            }
        }
    }

    /**
     * Handles a payment status or an error. Case 11 works through a weakly held
     * PayConfirmFragment, and the other case works through the PaymentTerminalFragment itself.
     */
    fun onPaymentResult(
        status: OrderPaymentStatus?,
        throwable: Exception?,
    ) {
        var result: Boolean
        // When the weakly held host has become null, every branch of this case does nothing.
        if (caseIndex == 11) {
            if (status != null) {
                val completed = status.completed
                // A completed payment goes to the order confirmation. An uncompleted one with a
                // terminal URL opens the payment terminal. An uncompleted one without a URL does
                // nothing.
                if (completed) {
                    val activity = (receiver as WeakViewHolder).viewRef.get() as PresenterHost?
                    if (activity != null) {
                        (activity as PayConfirmFragment).showOrderConfirmation(status)
                    }
                } else if (!completed && status.terminalUrl != null) {
                    val activity = (receiver as WeakViewHolder).viewRef.get() as PresenterHost?
                    if (activity != null) {
                        val confirmFragment = activity as PayConfirmFragment
                        // The static payment flags are cleared before the new terminal fragment is
                        // created, so it starts with no payment marked as started or finished.
                        PaymentTerminalFragment.paymentFinished = false
                        PaymentTerminalFragment.paymentStarted = false
                        val terminalFragment = PaymentTerminalFragment()
                        val bundle = Bundle()
                        // The status travels to the terminal fragment as a Serializable under
                        // ORDER_STATUS.
                        bundle.putSerializable("ORDER_STATUS", status)
                        terminalFragment.arguments = bundle
                        val navigator = confirmFragment.listener
                        // Without a listener on the confirm fragment, the terminal fragment is
                        // built but never shown.
                        if (navigator != null) {
                            StickerComposables.showCart(navigator, terminalFragment)
                        }
                    }
                }
            } else {
                // With a null status, the throwable's localized message is shown; a missing one
                // shows an empty message.
                result = false
                if (throwable != null) {
                    val exception = throwable.localizedMessage
                    // The special snackbar is used only when the message contains this exact text.
                    // Any other message, or no throwable at all, takes the retry path below.
                    if (exception != null && exception.contains("Feil passord")) {
                        result = true
                    }
                }
                if (result) {
                    val activity = (receiver as WeakViewHolder).viewRef.get() as PresenterHost?
                    if (activity != null) {
                        // Could not authorize.
                        val exception = throwable?.localizedMessage!!
                        val binding = (activity as PayConfirmFragment).binding
                        showSnackbar(binding?.g as CoordinatorLayout?, exception)
                    }
                } else {
                    val activity = (receiver as WeakViewHolder).viewRef.get() as PresenterHost?
                    if (activity != null) {
                        val exception = throwable?.localizedMessage.orEmpty()
                        val confirmFragment = activity as PayConfirmFragment
                        val binding = confirmFragment.binding
                        // The snackbar offers an action that runs CheckoutActionFunction with
                        // index 4 on the confirm fragment. The value returned by
                        // showSnackbarWithAction is stored as the fragment's loadingIndicator.
                        confirmFragment.loadingIndicator =
                            showSnackbarWithAction(
                                binding?.b as FrameLayout?,
                                exception,
                                { CheckoutActionFunction(confirmFragment, 4)() },
                            )
                    }
                }
            }
            return
        }

        // A status that is not cancelled opens the order screen for it. A null status skips both
        // of these branches.
        if (status != null && !status.cancelled) {
            Logger.tree.debug()
            val fragment = receiver as PaymentTerminalFragment
            PaymentTerminalFragment.openOrderFragment(fragment, status)
        }

        if (status != null && status.cancelled) {
            Logger.tree.debug()
            val fragment = receiver as PaymentTerminalFragment
            val activity = fragment.activity
            if (activity != null) {
                // A cancelled payment closes the terminal through the host activity's back
                // handling, and only while the fragment is attached.
                activity.onBackPressed()
            }
        }

        // An error is only logged here; it does not change navigation.
        if (throwable != null) {
            throwable.localizedMessage
            Logger.tree.debug()
            throwable.localizedMessage
            LogTree.logError()
        }

        // The cart id state is reset to IdleState on every outcome while the fragment is attached.
        // The host activity must be a CartActivity, or the cast throws.
        val activity = (receiver as PaymentTerminalFragment).activity as CartActivity?
        activity?.cartIdState?.tryEmit(IdleState.INSTANCE)
    }
}
