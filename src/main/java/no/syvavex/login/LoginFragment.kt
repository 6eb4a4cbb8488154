/*
 * Runs a login dialog that checks email and password input, hands valid credentials to
 * LoginPresenter and offers fingerprint login through either the platform BiometricPrompt or a
 * BiometricDialog, chosen by FingerprintHelper.isPieOrLater(). onCreateView creates the binding
 * and at most one of promptBuilder or fingerprintDialog, so onResume and showFingerprintPrompt
 * only act after it has run; otherwise their safe calls do nothing. The remembered flag in
 * SharedPrefsHolder links the steps: while it is false a successful scan stores the typed
 * credentials, and once it is true a scan fills the fields from prefs and logs in.
 */
package no.syvavex.login

import android.annotation.TargetApi
import android.app.Dialog
import android.hardware.biometrics.BiometricPrompt
import android.os.Bundle
import android.os.CancellationSignal
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.login.DialogClickListener
import app.login.EditorActionListener
import auth.LoginCallbacks
import app.login.LoginClickListener
import app.login.LoginPresenter
import common.ViewClickListener
import app.wishlist.BiometricDialog
import sg.LoggerHolder
import no.syvavex.android.R
import no.syvavex.databinding.FragmentLoginBinding
import no.syvavex.util.BiometricPromptCallback
import no.syvavex.util.FingerPrintHandler
import no.syvavex.util.FingerprintHelper
import no.syvavex.util.SharedPrefsHolder
import no.syvavex.util.UserSessionUtil
import prompt.applyText
import app.ui.compose2.setVisibleOrGone
import app.ui.compose2.showSnackbar
import java.util.Locale

/**
 * Only the branches guarded by FingerprintHelper.isPieOrLater() touch BiometricPrompt and
 * mainExecutor; the other branches use BiometricDialog.
 */
@TargetApi(28)
class LoginFragment : DialogFragment(), LoginCallbacks, FingerPrintHandler.BiometricCallback{

    /**
     * Set only between onCreateView and onDestroyView, so every use goes through safe calls and
     * late callbacks do nothing.
     */
    var binding: FragmentLoginBinding? = null
    /**
     * Loaded from the "UserName" pref only when credentials are remembered; it supplies the prompt
     * subtitle text.
     */
    var userName : String? = null

    /**
     * Stays null on the BiometricPrompt path, when no context exists or when fingerprint hardware
     * is unavailable.
     */
    var fingerprintDialog: BiometricDialog? = null
    var promptBuilder: BiometricPrompt.Builder? = null

    /**
     * Lazy, so the presenter is built on the first login and gets this fragment as its callbacks.
     */
    val loginViewModel: LoginPresenter by lazy { LoginPresenter(this) }

    /**
     * The dialog has no title and is not dismissed by a touch outside it.
     */
    override fun onCreateDialog(b: Bundle?): Dialog {
        val dialog = super.onCreateDialog(b)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    /**
     * The button is disabled while loading, so it cannot be pressed again until loading ends.
     */
    override fun setLoading(loading: Boolean) {
        binding?.loginProgressContainer?.root?.setVisibleOrGone(loading)
        binding?.loginButton?.isEnabled = !loading
    }

    override fun showFingerprintPrompt() {
        LoggerHolder.logger.d()
        // The enrollment offer appears only if the "FingerPrintEnabled" key is absent and the
        // hardware is available; null prefs count as absent. Both sides of `and` are always
        // evaluated. Otherwise the button is re-enabled and the activity finishes.
        if (!(SharedPrefsHolder.prefs?.contains("FingerPrintEnabled") ?: false) and FingerprintHelper.isFingerprintAvailable()) {
            val username = binding?.loginUsername?.text.toString()
            context?.let {
                // The flag is cleared first so that a successful scan takes the credential-saving
                // branch of onAuthenticated.
                SharedPrefsHolder.setRemembered(false)
                if (FingerprintHelper.isPieOrLater()) {
                    promptBuilder?.setTitle(getString(R.string.activate_fingerprint_login))
                        ?.applyText(username)
                    authenticateWithPrompt(promptBuilder?.build())
                } else {
                  fingerprintDialog?.apply {
                      titleView?.text = getString(R.string.activate_fingerprint_login)
                      subtitleView?.text = username
                  }
                    fingerprintDialog?.show()
                }
            }
        } else {
            binding?.loginButton?.isEnabled = true
            activity?.finish()
        }
    }

    /**
     * With username "ab" the button stays disabled; "abc" with any non-empty password enables it.
     */
    fun updateLoginButton() {
        val emailOK = (binding?.loginUsername?.text.toString().length >= 3)

        val passOK = (binding?.loginPassword?.text.toString().isNotEmpty())

        binding?.loginButton?.isEnabled = emailOK && passOK
    }


    /**
     * The snackbar appears only while attached to an activity, but the button is re-enabled in any
     * case so the user can retry.
     */
    override fun showError(error: String) {
        activity?.let {
            showSnackbar(view, error)
        }

        binding?.loginButton?.isEnabled = true
    }


    /**
     * A new CancellationSignal is made for each call and not stored; results reach
     * BiometricPromptCallback on the main executor.
     */
    fun authenticateWithPrompt(prompt: BiometricPrompt?) {
        context?.let {
            val callback = BiometricPromptCallback(this)
            prompt?.authenticate(CancellationSignal(), it.mainExecutor, callback)
        }
    }

    fun attemptLogin() {
        val emailRegex = Patterns.EMAIL_ADDRESS
        val usernameInput = binding?.loginUsername

        val user = usernameInput?.text?.trim().toString()

        when {
            !emailRegex.matcher(user).matches() -> {
                showSnackbar(view, getString(R.string.login_email_error))
                binding?.loginUsernameInput?.error = getString(R.string.invalid_user)
            }
            else -> {
                val username = binding?.loginUsername?.text?.trim().toString()
                val password = binding?.loginPassword?.text.toString()

                if (username.isNotEmpty() && password.isNotEmpty()) {
                    loginViewModel.login(username.lowercase(Locale.getDefault()), password)
                }
            }
        }
    }

    /**
     * If credentials are not yet remembered, the enrollment prompt is offered again; the custom
     * dialog is dismissed either way.
     */
    override fun onCancel() {
        if (!SharedPrefsHolder.isRemembered()) {
            showFingerprintPrompt()
        }
        fingerprintDialog?.dismiss()
    }

    /**
     * Errors appear only in the custom dialog; on the BiometricPrompt path they are ignored here.
     */
    override fun onError(errorMessage: String?) {
        if (errorMessage != null && !FingerprintHelper.isPieOrLater()) {
            fingerprintDialog?.showFailure(errorMessage)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        // The `!!` cannot fail because binding was assigned on the line above.
        val root = binding!!.root

        (activity as LoginActivity).setToolbarTitle(getString(R.string.log_in_title))

        // userName is read before the block that loads it from prefs, so onResume applies the text
        // again afterwards.
        val ctx = context
        if (ctx != null && FingerprintHelper.isFingerprintAvailable()) {
            if (FingerprintHelper.isPieOrLater()) {
                promptBuilder = context?.let {
                    BiometricPrompt.Builder(it)
                            .setTitle(getString(R.string.fingerprint_login))
                            .setSubtitle(userName ?: "")
                            .setDescription(getString(R.string.use_fingerprint_sensor))
                            .setNegativeButton(getString(R.string.close_button), it.mainExecutor, DialogClickListener(this, 0))
                }
            } else {
                fingerprintDialog = BiometricDialog(ctx, this)
            }
        }

        binding?.loginButton?.setOnClickListener(ViewClickListener(root, 10, this))

        // The fingerprint button shows only for remembered users, together with their stored name,
        // defaulting to "".
        if (SharedPrefsHolder.isRemembered()) {
            binding?.fingerprintButton?.visibility = View.VISIBLE
            userName = SharedPrefsHolder.prefs?.getString("UserName", "")
        }

        binding?.fingerprintButton?.setOnClickListener(LoginClickListener(this, 0))

        binding?.loginProgressContainer?.loadText?.text = resources.getString(R.string.login_going_on)

        // One watcher shared by both fields keeps the login button state current
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateLoginButton()
            }
        }

        // One watcher on both fields runs updateLoginButton after each edit.
        binding?.loginUsername?.addTextChangedListener(textWatcher)

        binding?.loginPassword?.apply {
            addTextChangedListener(textWatcher)

            // The password field's editor action goes through EditorActionListener with this
            // fragment.
            setOnEditorActionListener(EditorActionListener(0, this@LoginFragment))
        }

        // Sets the initial button state before the user types anything.
        updateLoginButton()

        binding?.createProfileButton?.setOnClickListener(LoginClickListener(this, 1))

        binding?.forgotPasswordButton?.setOnClickListener(LoginClickListener(this, 2))

        return root
    }

    /**
     * Releases the binding so that views are not held after they are destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The custom dialog is closed on pause; onResume may show it again.
     */
    override fun onPause() {
        super.onPause()
        fingerprintDialog?.dismiss()
    }

    companion object {
        const val NO_FLAGS = 0

    }

    /**
     * LoginActivity.userName is used once: it is copied into the field and then cleared, so later
     * resumes do not overwrite what the user typed.
     */
    override fun onResume() {
        super.onResume()
        if (LoginActivity.userName != null){
            binding?.loginUsername?.setText(LoginActivity.userName)
            LoginActivity.userName = null
        }

        // An anonymous session with available hardware and remembered credentials gets the
        // fingerprint login prompt. A signed-in session gets the activation prompt with the typed
        // username instead.
        if (UserSessionUtil.isAnonymous()){
            if (context != null && FingerprintHelper.isFingerprintAvailable() and SharedPrefsHolder.isRemembered()) {
                if (FingerprintHelper.isPieOrLater()) {
                    promptBuilder?.applyText(userName ?: "")
                    authenticateWithPrompt(promptBuilder?.build())
                } else {
                    fingerprintDialog?.subtitleView?.text = userName
                    fingerprintDialog?.show()
                }
            }
        } else {
            promptBuilder?.setTitle(getString(R.string.activate_fingerprint_login))
                ?.applyText(binding?.loginUsername?.text.toString())
            authenticateWithPrompt(promptBuilder?.build())
        }
    }

    /**
     * Closes the custom dialog, then either saves credentials or logs in with them, depending on
     * the remembered flag.
     */
    override fun onAuthenticated() {
        fingerprintDialog?.dismiss()
        if (!SharedPrefsHolder.isRemembered()) {
            // First successful scan: store the typed credentials for later fingerprint logins
            SharedPrefsHolder.setRemembered(true)
            val username = binding?.loginUsername?.text.toString()
            val password = binding?.loginPassword?.text
            SharedPrefsHolder.saveCredentials(username, password.toString())
            showFingerprintPrompt()
        } else {
            // The stored "UserName" and "Password" fill the fields, so attemptLogin applies the
            // same email validation as a typed login.
            binding?.loginUsername?.setText(SharedPrefsHolder.prefs?.getString("UserName", ""))
            binding?.loginPassword?.setText(SharedPrefsHolder.prefs?.getString("Password", ""))
            attemptLogin()
        }
    }


}
