package no.syvavex.user

import android.app.AlertDialog
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import account.ChangePasswordAction
import account.PasswordSwitchListener
import app.address.DialogButtonListener
import app.address.DialogClickListener
import app.api2.ShopScope
import app.api2.newPasswordRequest
import app.classpath.SwitchLambda
import app.ui.product.ShopComposablesKt
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.launch
import no.syvavex.android.R
import no.syvavex.databinding.FragmentNewPasswordBinding
import no.syvavex.main.BaseActivity
import no.syvavex.model.data.user.User
import no.syvavex.model.query.QueryNewPassword
import no.syvavex.util.FingerprintHelper
import no.syvavex.util.SharedPreferencesManager
import no.syvavex.util.SharedPrefsHolder
import no.syvavex.util.UserSessionUtil

/**
 * Change password (profile graph passwordFragment): old and new password, saved through
 * newPasswordRequest (PUT user/password). Success is ChangePasswordAction kind 1 (stores the new
 * password for fingerprint login, then a snackbar that closes the screen); errors are
 * SwitchLambda kind 4 (routed to the old/new password field or shown on anchorView). The switch
 * turns fingerprint login on (enableFingerprint) or off (PasswordSwitchListener).
 */
class ChangePasswordFragment : Fragment() {

    @JvmField var user: User? = null
    // The user name whose credentials are stored for fingerprint login.
    @JvmField var savedUid: String? = null
    @JvmField var username: String? = null
    @JvmField var password: String? = null
    @JvmField var passwordField: EditText? = null
    @JvmField var oldPasswordLayout: TextInputLayout? = null
    @JvmField var passwordLayout: TextInputLayout? = null
    @JvmField var switchCompat: SwitchCompat? = null
    @JvmField var confirmButton: View? = null
    @JvmField var submitView: View? = null
    @JvmField var rootView: View? = null
    @JvmField var anchorView: View? = null
    @JvmField var snackbar: Snackbar? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentNewPasswordBinding.inflate(inflater, container, false)
        user = UserSessionUtil.session.user
        username = user?.displayUid
        savedUid = SharedPreferencesManager.username
        passwordField = binding.mypagePasswordNewPassword
        oldPasswordLayout = binding.oldPassword
        passwordLayout = binding.newPassword
        switchCompat = binding.fingerprintSwitch
        confirmButton = binding.mypageSavePassword
        submitView = binding.mypageSavePassword
        rootView = binding.root
        anchorView = binding.root
        (activity as? BaseActivity)?.setActionBarTitle(getString(R.string.mypage_change_password), true)

        // The switch shows whether fingerprint login is on for this user.
        binding.fingerprintSwitch.visibility =
            if (FingerprintHelper.isFingerprintAvailable()) View.VISIBLE else View.GONE
        binding.fingerprintSwitch.isChecked = SharedPrefsHolder.isFingerprintEnabled() && username == savedUid
        binding.fingerprintSwitch.setOnCheckedChangeListener(PasswordSwitchListener(this, binding.root))
        binding.mypageSavePassword.setOnClickListener { savePassword(binding) }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        snackbar?.dismiss()
        snackbar = null
    }

    private fun savePassword(binding: FragmentNewPasswordBinding) {
        binding.oldPassword.error = null
        binding.newPassword.error = null
        binding.approveNewPassword.error = null
        // A repeat that differs from the new password is shown on its field, and nothing is sent.
        if (binding.mypagePasswordApproveNewPassword.text.toString() != binding.mypagePasswordNewPassword.text.toString()) {
            binding.approveNewPassword.error = getString(R.string.password_repeat_differs)
            return
        }
        // The button stays disabled until the result handler enables it again.
        ShopComposablesKt.disableViews(listOf(binding.mypageSavePassword))
        val query = QueryNewPassword()
        query.old = binding.mypagePasswordOldPassword.text.toString()
        query.password = binding.mypagePasswordNewPassword.text.toString()
        val onSuccess = ChangePasswordAction(this, 1)
        val onError = SwitchLambda(4, this)
        ShopScope.INSTANCE.launch {
            newPasswordRequest({ onSuccess.run() }, { onError.invoke(it) }, query)
        }
    }

    /**
     * Asks for the password; OK logs in with it (DialogClickListener kind 2), cancel turns the
     * switch off again (DialogButtonListener kind 2).
     */
    fun enableFingerprint() {
        val passwordInput = EditText(requireContext())
        passwordInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.activate_fingerprint_login)
            .setView(passwordInput)
            .setPositiveButton(R.string.ok_button, DialogClickListener(2, this, passwordInput))
            .setNegativeButton(R.string.action_cancel, DialogButtonListener(2, this))
            .show()
    }

    companion object {
        @JvmField
        val FLAGS = 0

        @JvmField
        val DEFAULT_STATE = 0

        @JvmStatic
        fun showFieldError(fragment: ChangePasswordFragment, layout: TextInputLayout?, message: String) {
            layout?.error = message
        }
    }
}
