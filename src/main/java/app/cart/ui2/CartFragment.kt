package app.cart.ui2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.checkout5.DeliveryCartFragment
import no.syvavex.android.R
import no.syvavex.cart.CartActivity
import no.syvavex.util.UserSessionUtil

class CartFragment : Fragment() {

    @JvmField
    var listener: CartController? = null
    private var deliveryShown = false

    /**
     * The host must implement CartController, or attaching fails with a
     * ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as CartController
        } catch (e: Throwable) {
            throw ClassCastException(e.localizedMessage)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val s: Context = requireContext()
        listener = s as CartController
        val composeView = ComposeView(s)
        composeView.setContent { CartScreenContent(this, 1).invoke(currentComposer, 0) }
        return composeView
    }

    /**
     * The listener is cleared here and set again when a new view is created.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        listener = null
    }

    override fun onResume() {
        super.onResume()
        // Signed-in users are shown the delivery cart through the host activity.
        // Only once: the delivery cart is added on top, so this fragment stays resumed beneath it.
        if (!deliveryShown && !UserSessionUtil.isAnonymous()){
            deliveryShown = true
            val activity = this.activity as CartActivity
            val cartFragment = DeliveryCartFragment()
            activity.showFragmentAnimated(cartFragment)
        }
        // The title is set on every resume, even after the delivery cart is shown.
        if (this.activity is CartActivity){
            val activity = this.activity as CartActivity
            val s = getString(R.string.cart_title)
            activity.setToolbarTitle(s)
        }
    }
}
