/*
 * Runs the payment step after an order is placed. launch stores an OrderPaymentStatus, and
 * onCreateView either loads its terminal URL in a WebView or, when the URL lacks "http", opens it
 * in another app through ACTION_VIEW and marks the Vipps state as in progress. In the WebView
 * path, shouldOverrideUrlLoading watches for the completion path and calls handleSuccessFullCall
 * once, which asks the presenter to process the current cart's order. In the external path, a
 * coroutine collects the activity's vippsStatus and processes the order when it reaches Done. Both
 * paths end by opening the receipt, stepping back, or showing a message, using the companion flags
 * and the file-level callback and snackbar as shared state.
 */
package no.syvavex.checkout.netsPayment

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import no.syvavex.model.OrderPaymentStatus

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import no.syvavex.R
import no.syvavex.cart.CartActivity
import no.syvavex.cart.CartHelperSingleton
import no.syvavex.cart.CartInterface
import no.syvavex.cart.VippsStatus
import no.syvavex.checkout.receipt.OrderReceiptFragment
import no.syvavex.databinding.FragmentCheckoutTerminalBinding
import no.syvavex.hybris.CartHelper
import no.syvavex.util.ScreenUtils
import no.syvavex.util.tracking.VMPTracker
import no.syvavex.view.Extensions

import timber.log.Timber

/**
 * The host activity must be a CartActivity, because it is cast without a check in onCreateView and
 * onResume, and it must also be a CartInterface, which onAttach checks.
 */
class CheckoutTerminalFragment : Fragment() {
    /**
     * Holds a value only from inflation until onDestroyView, and every view access is
     * null-checked, so callbacks that arrive after the view is gone do nothing.
     */
    private var binding: FragmentCheckoutTerminalBinding? = null
    internal val presenter = CheckoutNetsPresenter()

    companion object {
        // Shared by every instance, it makes repeated completion URLs process the order only once.
        // launch and the error branch of handleSuccessFullCall reset it, and the error branch does
        // so to allow a retry.
        var isProcessedOnce = false
        // Set when the completion URL is seen, and from then on shouldOverrideUrlLoading swallows
        // every navigation in the WebView.
        var isStepAfterPayment = false

        @JvmStatic
        fun launch(orderStatus: OrderPaymentStatus): CheckoutTerminalFragment {
            // Both flags outlive fragment instances, so without this reset a second checkout would
            // skip processing and block navigation.
            isProcessedOnce = false
            isStepAfterPayment = false
            val fragment = CheckoutTerminalFragment()
            val bundle = Bundle().apply {
                putSerializable(ORDER_STATUS, orderStatus)
            }
            fragment.arguments = bundle
            return fragment
        }
    }


    @Suppress("DEPRECATION")
    @SuppressLint("SetJavaScriptEnabled", "InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = with((activity as CartActivity)) {
        // The cast relies on launch having stored an OrderPaymentStatus under ORDER_STATUS.
        val orderCodes = arguments?.let { it.getSerializable(ORDER_STATUS) as OrderPaymentStatus }

        // A missing argument or a null terminalUrl fails immediately, so the code below can assume
        // a URL exists.
        if (orderCodes?.terminalUrl == null) throw AssertionError("Must have order ref and terminal URL")

        FragmentCheckoutTerminalBinding.inflate(inflater, container, false).run {
            binding = this

            root.apply {
                binding?.terminalWebview?.settings?.apply {
                    javaScriptEnabled = true
                    userAgentString = generateUserAgent()
                }
                binding?.terminalWebview?.webViewClient = object : WebViewClient() {

                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        // Hides the overlay that shouldOverrideUrlLoading shows, as soon as the
                        // next page starts.
                        hideProgress()
                    }

                    override fun onReceivedError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        error: WebResourceError?
                    ) {
                        Timber.e("onReceivedError ! ${view?.url}")
                        super.onReceivedError(view, request, error)
                    }

                    // Cancels the load instead of proceeding and shows a dialog whose text depends
                    // on the primary error, and the page is not retried.
                    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError) {
                        handler.cancel()
                        val builder = AlertDialog.Builder(this@CheckoutTerminalFragment.context)
                        val message = when (error.primaryError) {
                            SslError.SSL_NOTYETVALID -> "Sertifikatet er ikke gyldig ennå."
                            SslError.SSL_EXPIRED -> "Sertifikatet har utløpt."
                            SslError.SSL_IDMISMATCH -> "Sertifikatets vertsnavn matcher ikke."
                            SslError.SSL_UNTRUSTED -> "Sertifikatets autorisasjon kan ikke stoles på."
                            else -> "SSL Sertifikat feilet."
                        }
                        builder.setTitle("SSL Sertifikatfeil")
                        builder.setMessage(message)
                        builder.setNegativeButton("Avbryt") { dialog, _ -> dialog.dismiss() }
                        builder.create().show()
                    }

                    // Uses the deprecated String overload, which is why DEPRECATION is suppressed.
                    // Returning false lets the WebView load the URL, and returning true swallows
                    // it.
                    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                        showProgress()
                        Timber.i("onPageStarted: $url ")

                        // For example, a redirect to .../apps/bestilling?responseCode=Cancel gives
                        // the responseCode "Cancel", and handleSuccessFullCall treats it as a
                        // cancel only when the presenter returns no status.
                        if (url?.contains(COMPLETION_INDICATOR) == true) {
                            // Payment process finished. param responseCode=VAL => "Cancel", or "OK".
                            val responseCode = getQueryParameters(url, "responseCode")
                            isStepAfterPayment = true
                            showProgress()
                            if (!isProcessedOnce) {
                                isProcessedOnce = true
                                handleSuccessFullCall(responseCode)
                            }
                        }
                        Timber.i("OverridingURL : $isStepAfterPayment")
                        return if (isStepAfterPayment) {
                            showProgress()
                            true
                        } else {
                            false
                        }
                    }
                }
            }

            VMPTracker.checkout(3)

            orderCodes.terminalUrl?.run {
                // A URL without the substring "http" is handed to another app, so a custom-scheme
                // link goes through ACTION_VIEW while an https URL loads in the WebView.
                if (!contains("http")) {
                    // handle special case for "vipps" (no url..)
                    binding?.webviewPaymentProgress?.root?.let {
                        ScreenUtils.show(it)
                    }

                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(this))
                    activity?.startActivity(intent)

                    (activity as CartActivity).setVippsState(VippsStatus.InProgress)
                } else {
                    // handle special case for NETS
                    binding?.terminalWebview?.loadUrl(this)
                }
            }

            // Bound to the view lifecycle, so collection stops at onDestroyView; it runs in both
            // paths, but only a Done status triggers any work.
            this@CheckoutTerminalFragment.viewLifecycleOwner.lifecycleScope.launch {
                vippsStatus.collect { status ->
                    when (status) {
                        is VippsStatus.Done -> {
                            // Processes the order by the guid carried in Done rather than the
                            // current cart's guid, and the state is set back to Idle afterwards
                            // whatever the outcome.
                            presenter.requestProcessOrder(
                                status.guid,
                                f = { orderStatus2, e2 ->
                                    // TODO We should show(!) error messages!

                                    if (orderStatus2 != null && !orderStatus2.cancelled) {
                                        openReceipt(orderStatus2)
                                    }
                                    if (orderStatus2 != null && orderStatus2.cancelled) {
                                        // Cancellation. We go 1 step back
                                        activity?.onBackPressed()
                                    }

                                    if (e2 != null) {
                                        Timber.e(e2.localizedMessage)
                                    }

                                    (activity as CartActivity).setVippsState(VippsStatus.Idle)
                                })
                        }
                        else -> {
                            // NOOP
                        }
                    }
                }
            }

            root
        }
    }


    /**
     * Returns null when the parameter is absent from the URL.
     */
    private fun getQueryParameters(url: String, param: String): String? =
        Uri.parse(url).getQueryParameter(param)


    /**
     * Runs for any completion URL and picks the outcome in order: a status that is not cancelled
     * opens the receipt, a cancelled status or a "Cancel" responseCode pops back, and anything
     * else shows a dismissable message.
     */
    private fun handleSuccessFullCall(responseCode: String?) {
        showProgress()
        presenter.requestProcessOrder(CartHelper.currentCart.guid, { orderStatus, e ->
            Timber.i("OrderStatus $orderStatus and Exception $e")
            when {
                orderStatus != null && !orderStatus.cancelled -> openReceipt(orderStatus)
                orderStatus != null && orderStatus.cancelled -> parentFragmentManager.popBackStack()
                responseCode == CANCEL_RESPONSE_CODE -> parentFragmentManager.popBackStack()
                else -> {
                    // Clearing the guard lets the next completion URL process the order again.
                    isProcessedOnce = false
                    // Falls back to fixed text when there is no exception message, and confirming
                    // the message pops this fragment.
                    snackbar = Extensions.showDismissableMessage(
                        view,
                        e?.localizedMessage ?: "Noe gikk galt."
                    ) {
                        Timber.i("Runing the code after onConfirmed!")
                        parentFragmentManager.popBackStack()
                    }
                }
            }
            hideProgress()
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Stores the host in the file-level callback, which all instances share and which
            // openReceipt uses to pop and open fragments.
            callback = context as CartInterface
        } catch (e: ClassCastException) {
            throw ClassCastException(requireContext().toString())
        }
    }

    override fun onResume() {
        super.onResume()
        with((activity as CartActivity)) {
            title = this@CheckoutTerminalFragment.getString(R.string.checkout_nets_title)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels pending presenter work and dismisses any message still shown, because snackbar
        // is top-level and outlives the fragment.
        presenter.cancel()
        snackbar?.dismiss()
    }

    /**
     * Builds "flavor/version : agent" from system properties, and a missing property is appended
     * as the text "null", because StringBuilder accepts null. The catch branch adds the platform
     * agent after whatever was already appended.
     */
    private fun generateUserAgent(): String {

        val sbUserAgent = StringBuilder()

        try {
            sbUserAgent.append(System.getProperty("vmp.projectFlavor"))
            sbUserAgent.append("/")
            sbUserAgent.append(System.getProperty("vmp.projectVersion"))
            sbUserAgent.append(" : ")
            sbUserAgent.append(System.getProperty("http.agent"))
        } catch (e: Exception) {
            sbUserAgent.append(System.getProperty("http.agent"))
        }

        return sbUserAgent.toString()

    }

    /**
     * Pops the back stack to entry 0 only while attached, then clears the cart id so a new cart is
     * fetched, and then opens the receipt fragment.
     */
    internal fun openReceipt(orderStatus: OrderPaymentStatus) {
        if (activity != null) {
            callback?.popBackStackEntries(0)
        }

        // TODO check if the cartId id same so that the user will not redirect to a new cart
        Timber.v("Resetting the cartId to null! so that it will fetch a new one!")
        CartHelperSingleton.clearCartIDFromUserInformation()

        val fragment = OrderReceiptFragment.launch(orderStatus)
        callback?.openFragment(fragment)
    }

    /**
     * Called from WebView callbacks and before order processing, and it does nothing once the view
     * is destroyed.
     */
    fun showProgress() {
        binding?.webviewPaymentProgress?.root?.let {
            ScreenUtils.show(it)
        }
    }

    fun hideProgress() {
        binding?.webviewPaymentProgress?.root?.let {
            ScreenUtils.hide(it)
        }
    }

}
