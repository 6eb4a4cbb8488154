package no.syvavex.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import account.OrderActionLambda
import app.dispatch.DispatchHandler
import app.dispatch.DispatchLambda
import app.ui.product.ShopComposablesKt
import com.google.android.material.textfield.TextInputLayout
import no.syvavex.android.R
import no.syvavex.databinding.FragmentForgotPasswordBinding
import no.syvavex.login.LoginActivity
import no.syvavex.util.UserSessionUtil

/**
 * Forgotten password, opened from the login screen: sends a reset mail to the typed e-mail
 * address (anonymous login, then POST forgottenpasswordtokens). The result is shown by DispatchLambda kind 24: a
 * snackbar whose button goes back, or "no such user" on the field.
 */
class ForgotPasswordFragment : Fragment() {

    var binding: FragmentForgotPasswordBinding? = null
    lateinit var userNameLayout: TextInputLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentForgotPasswordBinding.inflate(inflater, container, false)
        this.binding = binding
        userNameLayout = binding.usernameLayout
        (activity as? LoginActivity)?.setToolbarTitle(getString(R.string.forgot_password_title))
        binding.resetButton.setOnClickListener { requestReset(binding) }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun requestReset(binding: FragmentForgotPasswordBinding) {
        // The views stay disabled until the result handler enables them again.
        val views = listOf(binding.resetButton, binding.loginUsername)
        ShopComposablesKt.disableViews(views)
        val result = DispatchLambda(views, 24, this)
        // The reset call carries the anonymous token: the anonymous login runs first, as the create
        // screen's reset does (CreateUserClickListener).
        UserSessionUtil.loginAsync(OrderActionLambda(1, binding.loginUsername.text.toString().trim(), result),
            DispatchHandler(6, result))
    }
}
