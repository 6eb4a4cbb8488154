/*
 * Shows the payment terminal for an order and, through openOrderFragment, moves on to the order
 * receipt. onCreateView reads the OrderPaymentStatus from the ORDER_STATUS argument. It then
 * either loads the terminal URL in a JavaScript-enabled WebView with SslWebViewClient or, for a
 * non-http URL, hands it to another app through an ACTION_VIEW intent and marks the activity's
 * cart-id state ready. The host must be a CartActivity that is also a CartController, which
 * onAttach stores in ActivityHolder. The companion's flags are static, so every instance shares
 * them.
 */
package app.payment

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.analytics.Analytics
import app.api2.CartManager
import app.cart.ui2.CartController
import app.cart.ui2.ReadyState
import sg.LoggerHolder
import app.order.receipt.OrderReceiptFragment
import app.ui.product.ActivityHolder
import app.ui.compose2.StickerComposables
import ui.showView as show
import ui.hideView
import kotlinx.coroutines.launch
import no.syvavex.android.R
import no.syvavex.databinding.FragmentCheckoutTerminalBinding
import no.syvavex.cart.CartActivity
import no.syvavex.model.OrderPaymentStatus

class PaymentTerminalFragment : Fragment() {

    companion object {
        /**
         * These flags live on the companion, so they outlive any one fragment; nothing in this
         * class reads or writes them.
         */
        @JvmField
        var paymentStarted = false
        @JvmField
        var paymentFinished = false

        @JvmStatic
        fun openOrderFragment(
            fragment: PaymentTerminalFragment,
            orderStatus: OrderPaymentStatus,
        ) {
            LoggerHolder.logger.debug()
            with(fragment) {
                LoggerHolder.logger.info()
                // The cart id is cleared in every case, but the receipt is shown only when
                // ActivityHolder.cartController is non-null.
                CartManager.clearCartId()
                val orderFragment = OrderReceiptFragment()
                val bundle = Bundle()
                // The receipt receives the order code under the ORDER_ID key.
                bundle.putString("ORDER_ID", orderStatus.orderCode)
                orderFragment.arguments = bundle
                ActivityHolder.cartController?.let { StickerComposables.showCart(it, orderFragment) }
            }
        }
    }

    /**
     * The binding is set in onCreateView and cleared in onDestroyView, so it is null whenever no
     * view exists. Every use is a safe call except the one right after binding.
     */
    @JvmField
    var terminalBinding: FragmentCheckoutTerminalBinding? = null

    @JvmField
    val terminalCallbacks = CartOrderService()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host context also serves as the cart controller. A host that is not a
            // CartController fails here with a ClassCastException whose message is the context's
            // string form.
            ActivityHolder.cartController = context as CartController
        } catch (e: ClassCastException) {
            throw ClassCastException(requireContext().toString())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This is a hard cast, so any host other than CartActivity throws here.
        val activity = this.activity as CartActivity
        val terminalStatus = arguments?.let { it.getSerializable("ORDER_STATUS") as OrderPaymentStatus }
        // A missing argument bundle, status or terminal URL throws AssertionError, so this view
        // cannot be built without them.
        val terminal_url = terminalStatus?.terminalUrl
            ?: throw AssertionError("Must have order ref and terminal URL")
        val root = inflater.inflate(R.layout.fragment_checkout_terminal, container, false)

        terminalBinding = FragmentCheckoutTerminalBinding.bind(root)

        val terminalWebView: WebView? = terminalBinding!!.terminalWebview
        terminalWebView?.settings?.apply {
            javaScriptEnabled = true
            // The user agent is the flavor and version followed by the platform agent. If building
            // it throws, the platform agent is appended after whatever was already written.
            userAgentString = buildString {
                try {
                    append(System.getProperty("vmp.projectFlavor"))
                    append("/")
                    append(System.getProperty("vmp.projectVersion"))
                    append(" : ")
                    append(System.getProperty("http.agent"))
                } catch (e: Exception) {
                    append(System.getProperty("http.agent"))
                }
            }
        }

        terminalBinding?.terminalWebview?.webViewClient =
            SslWebViewClient(
                this
            )

        Analytics.trackCheckoutStep(3)
        if (terminal_url != null) {
            // Non-http terminal URLs are handed to an external app.
            if (!terminal_url.startsWith("http")) {
                // The progress view stays shown while the external app handles payment. It is
                // hidden again only when no app can open the URI.
                terminalBinding?.webviewPaymentProgress?.root?.show()
                val browserIntent =
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(terminal_url)
                    )
                try {
                this.activity?.startActivity(browserIntent)
                val activity = this.activity as CartActivity
                // The cart-id state is set to ready only after the intent starts without error.
                activity.cartIdState.value = ReadyState.INSTANCE
                } catch (e: ActivityNotFoundException) {
                    terminalBinding?.webviewPaymentProgress?.root?.hideView()
                }
            } else {
                // Both http and https URLs load inside the fragment's WebView.
                terminalBinding?.terminalWebview?.loadUrl(terminal_url)
            }
        }

        // Every state emission from the activity shows the progress view. Collection ends with the
        // fragment view's lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launch {
            activity.cartState.collect {
                    showProgress()
            }
        }

        return root
    }

    override fun onDestroy() {
        super.onDestroy()
        // State 3 is reported to the shared listener only when the fragment itself is destroyed,
        // not when only its view is.
        ActivityHolder.stateListener?.onStateChanged(3)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding keeps the views from being held after they are gone; a later
        // showProgress then does nothing.
        terminalBinding = null
    }

    override fun onStart() {
        super.onStart()
        val svm = this.activity as CartActivity
        // The title is set on every start, so it is restored each time the fragment becomes
        // visible again.
        svm.setToolbarTitle(getString(R.string.checkout_nets_title))
    }

    fun showProgress() {
        terminalBinding?.webviewPaymentProgress?.root?.show()
    }
}
