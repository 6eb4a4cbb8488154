/*
 * Runs an account registration form. inflate checks every view in the layout by hand, stores them
 * in a CreateUserViews binding and in separate nullable fields, and onViewCreated then attaches
 * listeners and starts collecting view-model state. A date-picker callback writes the chosen birth
 * date into the shared calendar and the birth-date field. submitRegistration checks every field
 * first, then GDPR consent, and only when no session is logged in does it show progress and start
 * UserSessionUtil.loginAsync. createUser sends the account request from the view model's scope,
 * and onDestroyView clears binding, so every access through it is null-safe.
 */
package no.syvavex.user

import account.collectUserState
import account.CreateUserCallback
import account.CreateUserContinuation
import account.CreateUserErrorHandler
import account.CreateUserFocusListener
import account.CreateUserViewModel
import app.store.ui.StoreFragmentAction
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.u2_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.android.material.snackbar.Snackbar
import androidx.viewbinding.ViewBindings
import no.syvavex.main.BaseActivity
import app.login.coroutines.BaseFragment
import callbacks.ViewModelAction
import com.google.android.material.datepicker.m_2
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.tsongkha.spinnerdatepicker.DatePicker
import no.syvavex.databinding.LoadProgressViewBinding
import databinding.CreateUserViews
import com.tsongkha.spinnerdatepicker.DatePickerDialog.OnDateSetListener
import input.PaymentPreferences
import kotlinx.coroutines.launch
import app.login.EditorActionListener
import sg.LoggerHolder
import navigation.NavigationHelper
import no.syvavex.android.R
import no.syvavex.login.LoginActivity
import no.syvavex.main.MainActivity
import no.syvavex.model.data.order.Cart
import no.syvavex.model.query.QueryCreateUser
import no.syvavex.util.UserSessionUtil
import requests.CreateUserRequest
import spans.CellSpan
import app.ui.compose2.attachFocusClearListener
import app.ui.compose2.setVisibleOrGone
import app.ui.compose2.showSnackbar
import app.ui.product.ShopComposablesKt.show
import no.syvavex.view.formatDobToString
import java.util.Calendar

/**
 * Implements the spinner date picker's OnDateSetListener itself, so a picked birth date arrives in
 * onDateSet on this fragment.
 */
class CreateUserFragment : BaseFragment(),
    OnDateSetListener {
    companion object {
        const val EMPTY_FLAG = 0
    }

    /**
     * Assigned in inflate and set back to null in onDestroyView. Every read uses ?., so a read
     * after the view is gone does nothing.
     */
    @JvmField
    var binding: CreateUserViews? = null
    /**
     * This field and the other layout and text fields below are assigned from the same root in
     * inflate. onDestroyView clears only binding, not these.
     */
    var usernameLayout: TextInputLayout? = null
    var passwordLayout: TextInputLayout? = null
    var firstNameLayout: TextInputLayout? = null
    var lastNameLayout: TextInputLayout? = null
    var birthDateLayout: TextInputLayout? = null
    var streetLayout: TextInputLayout? = null
    @JvmField
    var zipLayout: TextInputLayout? = null
    var phoneLayout: TextInputLayout? = null
    @JvmField
    var usernameInput: EditText? = null
    @JvmField
    var firstNameInput: EditText? = null
    var birthDateTextView: TextView? = null
    var gdprDescriptionText: TextView? = null
    var gdprConsentErrorText: TextView? = null

    /**
     * viewModels() scopes this view model to the fragment, so it survives view re-creation.
     * collectUserState and createUser both read it.
     */
    val cardViewModel: CreateUserViewModel by viewModels()

    /**
     * Shared by the date picker callback and formatDobToString. It starts at the current date with
     * the year moved back forty, and each onDateSet overwrites it, so it keeps the last picked
     * date.
     */
    @JvmField
    val calendar: Calendar =
        Calendar.getInstance().apply { set(Calendar.YEAR, get(Calendar.YEAR) - 40) }

    /**
     * In this class it is only dismissed, in onPause.
     */
    @JvmField
    var progressController: Snackbar? = null

    /**
     * inflate also fills binding and the view fields, so they are ready before onViewCreated reads
     * them.
     */
    override fun onCreateView(inflater: LayoutInflater, c: ViewGroup?, b: Bundle?): View =
        inflate(inflater, c)

    override fun onResume() {
        super.onResume()
        // This check runs only when the host is MainActivity; under LoginActivity the fragment
        // stays put.
        if (activity is MainActivity) {
            // Once the session is no longer anonymous, for example on returning from a login, the
            // screen pops itself off the back stack.
            if (!UserSessionUtil.isAnonymous()) {
                NavigationHelper.findNavController(this).navigateUp()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Dismisses the held snackbar, if any, so it does not stay on screen once the fragment
        // leaves the foreground.
        progressController?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding's view references when the view dies, while the fragment instance
        // itself may live on.
        binding = null
    }

    override fun onDateSet(
        view: DatePicker,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int
    ) {
        // Calendar.MONTH is zero-based, so monthOfYear is stored unchanged and must already be
        // zero-based.
        calendar.apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, monthOfYear)
            set(Calendar.DAY_OF_MONTH, dayOfMonth)
        }
        // The text is formatted from the whole calendar, so the fields that were just set and any
        // others it keeps all feed into it.
        val formattedDate = calendar.formatDobToString()
        birthDateTextView?.text = formattedDate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Handle the clickable link in the disclaimer text
        val generalDisclaimerText = getString(
            R.string.register_gdpr_consent
        )
        val generalDisclaimerLink = getString(
            R.string.gdpr_consent_page
        )
        // Turns only the link phrase inside the consent text into a CellSpan, leaving the rest as
        // plain text.
        val spannableString = SpannableString(generalDisclaimerText)
        val clickableSpan = CellSpan(generalDisclaimerLink, 2, this@CreateUserFragment)
        // The consent string must contain this exact phrase for start and end to cover it.
        val linkText = "Vinmonopolets personvernerklæring"
        val start = generalDisclaimerText.indexOf(linkText)
        // end is exclusive. If the phrase starts at index 10, the span covers index 10 up to 10
        // plus the phrase length.
        val end = start + linkText.length
        // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the phrase does not join
        // the span.
        spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        gdprDescriptionText?.text = spannableString

        // Make the text view clickable
        gdprDescriptionText?.movementMethod = LinkMovementMethod.getInstance()

        // Add a text watcher to each input field
        val inputLayouts = arrayOf(
            usernameLayout,
            passwordLayout,
            firstNameLayout,
            lastNameLayout,
            streetLayout,
            zipLayout,
            phoneLayout
        )
        // Each of the seven layouts gets its own PaymentPreferences watcher tied to that layout.
        // The birth-date layout is not in the list, and a null layout or a layout without an edit
        // text is skipped.
        inputLayouts.forEach { inputLayout ->
            inputLayout?.let { layout ->
                layout.editText?.addTextChangedListener(PaymentPreferences(layout, 1))
            }
        }

        // The username and birth-date fields share one listener type and are told apart only by
        // its int argument, 0 here and 1 below.
        this.binding?.registerUsername?.onFocusChangeListener =
            CreateUserFocusListener(this@CreateUserFragment, 0)
        // Only the zip field gets this extra watcher, alongside the one added in the loop above.
        this.binding?.registerAddressZip?.addTextChangedListener(u2_2(6, this@CreateUserFragment))

        // Looks the birth-date view up again from the created view, replacing the reference
        // inflate stored, before the focus listener is attached.
        birthDateTextView = view.findViewById(R.id.register_birthdate)
        birthDateTextView?.onFocusChangeListener =
            CreateUserFocusListener(this@CreateUserFragment, 1)

        // The create-profile button and the keyboard action on the phone field each get a handler
        // built on this fragment.
        view.findViewById<View>(R.id.register_create_profile_button)
            .setOnClickListener(m_2(15, this@CreateUserFragment))

        view.findViewById<TextView>(R.id.register_phone).setOnEditorActionListener(
            EditorActionListener(3, this@CreateUserFragment)
        )

        // The clear-focus behaviour goes on first name, last name, street, zip and phone only, not
        // on username or password.
        this.binding?.registerFirstname?.let { editText -> editText.attachFocusClearListener() }
        this.binding?.registerLastname?.let { editText -> editText.attachFocusClearListener() }
        this.binding?.registerAdressStreet?.let { editText -> editText.attachFocusClearListener() }
        this.binding?.registerAddressZip?.let { editText -> editText.attachFocusClearListener() }
        this.binding?.registerPhone?.let { editText -> editText.attachFocusClearListener() }

        // Collection starts last, after every listener is in place.
        collectCardState()
    }

    private fun collectCardState() {
        // The coroutine runs in the view lifecycle's scope, so it is cancelled in onDestroyView
        // and starts again when onViewCreated runs for a new view.
        viewLifecycleOwner.lifecycleScope.launch { collectUserState(this@CreateUserFragment) }
    }

    /*
    * Validates all fields and the GDPR consent; when everything is valid and no user
    * is logged in, the progress is shown and the session request is started.
    */
    fun submitRegistration(v: View?) {
        // Starts true and is only ever set to false. Every check below still runs, so all field
        // errors show at once.
        var isValid = true
        // Removes leading and trailing whitespace and control characters from the username and
        // writes the result back into the field, so the email check and later reads see the same
        // text.
        usernameInput?.let { input ->
            input.setText(input.text.toString().trim { it <= ' ' })
        }

        // Validate email address
        if (!Patterns.EMAIL_ADDRESS.matcher(usernameInput?.text.toString()).matches()) {
            showError(
                textInputLayout = usernameLayout,
                errorMessage = getString(
                    R.string.login_email_error
                )
            )
            isValid = false
        }

        // Valid password
        if ((passwordLayout?.editText?.text?.length ?: 0) < 6) {
            // The password needs at least six characters. A missing layout or text counts as
            // length 0 and fails; "abc12" has five characters and fails.
            showError(
                textInputLayout = passwordLayout,
                errorMessage = getString(
                    R.string.register_password_too_short
                )
            )
            isValid = false
        }
        // The emptiness check trims, but the length check below does not, so a name of spaces
        // fails here while padding still counts toward the limit.
        if (firstNameLayout?.editText?.text.toString().trim { it <= ' ' }.isEmpty()) {
            showError(
                textInputLayout = firstNameLayout,
                errorMessage = getString(
                    R.string.first_name_empty_field
                )
            )
            isValid = false
        }
        // The limit is exclusive: 39 characters pass, 40 fail. Both first-name errors can apply at
        // once, and the later message wins.
        if ((firstNameLayout?.editText?.text?.length ?: 0) >= 40) {
            showError(
                textInputLayout = firstNameLayout,
                errorMessage = getString(
                    R.string.field_string_too_long,
                    40
                )
            )
            isValid = false
        }
        if (lastNameLayout?.editText?.text.toString().trim { it <= ' ' }.isEmpty()) {
            showError(
                textInputLayout = lastNameLayout,
                errorMessage = getString(
                    R.string.last_name_empty_field
                )
            )
            isValid = false
        }
        if ((lastNameLayout?.editText?.text?.length ?: 0) >= 40) {
            showError(
                textInputLayout = lastNameLayout,
                errorMessage = getString(
                    R.string.field_string_too_long,
                    40
                )
            )
            isValid = false
        }
        // Only emptiness is checked for the birth date; the text comes from onDateSet or the user.
        if (birthDateLayout?.editText?.text.toString().trim { it <= ' ' }.isEmpty()) {
            showError(
                textInputLayout = birthDateLayout,
                errorMessage = getString(
                    R.string.birthdate_empty_field
                )
            )
            isValid = false
        }
        if (streetLayout?.editText?.text.toString().trim { it <= ' ' }.isEmpty()) {
            showError(
                textInputLayout = streetLayout,
                errorMessage = getString(
                    R.string.address_empty_field
                )
            )
            isValid = false
        }
        // The street limit is 60 characters, so 59 pass and 60 fail, counting untrimmed text.
        if ((streetLayout?.editText?.text?.length ?: 0) >= 60) {
            showError(
                textInputLayout = streetLayout,
                errorMessage = getString(
                    R.string.field_string_too_long,
                    60
                )
            )
            isValid = false
        }
        // Only the length of the zip text is checked: "123" fails, "1234" passes.
        if ((zipLayout?.editText?.text?.length ?: 0) < 4) {
            showError(
                textInputLayout = zipLayout,
                errorMessage = getString(
                    R.string.register_zip_too_short
                )
            )
            isValid = false
        }
        // Only length is checked: at least six characters, whatever they are.
        if ((phoneLayout?.editText?.text?.length ?: 0) < 6) {
            showError(
                textInputLayout = phoneLayout,
                errorMessage = getString(
                    R.string.register_phone_not_valid
                )
            )
            isValid = false
        }
        // Consent is only looked at once every field passes, so the consent error never shows next
        // to field errors.
        if (!isValid) return
        // Anything but true, including a missing binding, counts as not consented.
        if (binding?.gdprCheckbox?.isChecked != true) {
            gdprConsentErrorText?.let(::show)
            return
        }
        // An existing logged-in session stops the flow; the attempt is logged and the user gets a
        // snackbar on this view.
        if (getSession().isLoggedIn()) {
            LoggerHolder.logger.log()
            showSnackbar(
                view,
                getString(
                    R.string.error_already_logged_in
                )
            )
        } else {
            // Progress is shown before the async call, so it is visible while the session request
            // runs.
            setProgressVisible(true)
            val onLoggedIn = StoreFragmentAction(this, 2, v)
            val onError = CreateUserErrorHandler(this, 0)
            // The two wrappers pass the session result to handlers built on this fragment, the
            // first keeping the clicked view v.
            UserSessionUtil.loginAsync({ onLoggedIn.invoke() }, { onError.invoke(it) })
        }
    }

    /**
     * Builds the account request from the given list, query and cart and runs it on the view
     * model, independent of this fragment's view.
     */
    fun createUser(
        tracker: List<*>,
        trackingData: QueryCreateUser,
        card: Cart
    ) {
        val viewModel = cardViewModel
        // The two callbacks share the same tracker list and differ only in their int argument.
        val onSuccess = CreateUserCallback(this, tracker, 2)
        val onFailure = CreateUserCallback(this, tracker, 3)
        // The request keeps the view model, the query and the cart together with both callbacks.
        val request = CreateUserRequest(viewModel, trackingData, card, onSuccess, onFailure, 1)
        val onDone = ViewModelAction(5, viewModel)
        // Launched in viewModelScope, so the request keeps running after the fragment's view is
        // destroyed and is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch(
            block = CreateUserContinuation(null, request, onDone, trackingData)
        )
    }

    /**
     * Errors are only set here; this class never clears them. A null layout makes both steps
     * no-ops.
     */
    fun showError(
        textInputLayout: TextInputLayout?,
        errorMessage: String
    ) {
        // The error is enabled before the message is set.
        textInputLayout?.isErrorEnabled = true
        textInputLayout?.error = errorMessage
    }

    fun setProgressVisible(isProgress: Boolean) {
        // Does nothing when binding or the progress include is missing, for example after
        // onDestroyView.
        binding?.registerUserProgress?.root?.setVisibleOrGone(isProgress)
    }

    /**
     * Passing false leaves the view unattached, because the fragment manager adds the returned
     * view to the container itself.
     */
    private fun inflate(inflater: LayoutInflater, c: ViewGroup?): View {
        val view = inflater.inflate(R.layout.fragment_create_user, c, false)

        // The exception message names the resource of the missing id, so a layout without a
        // required view fails here and not later with a bare null.
        fun missingView(id: Int) = NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )

        // Every view of the layout is required; the first missing one is reported
        val addressDescription = ViewBindings.findChildViewById<TextView>(view, R.id.addressDescription)
            ?: throw missingView(R.id.addressDescription)
        val ageContent = ViewBindings.findChildViewById<TextView>(view, R.id.ageContent)
            ?: throw missingView(R.id.ageContent)
        val birthDateTitle = ViewBindings.findChildViewById<TextView>(view, R.id.birthDateTitle)
            ?: throw missingView(R.id.birthDateTitle)
        val consentError = ViewBindings.findChildViewById<TextView>(view, R.id.consent_error)
            ?: throw missingView(R.id.consent_error)
        val contactInformationTitle =
            ViewBindings.findChildViewById<TextView>(view, R.id.contactInformationTitle)
                ?: throw missingView(R.id.contactInformationTitle)
        val userAgreement = ViewBindings.findChildViewById<TextView>(view, R.id.disclaimer_text)
            ?: throw missingView(R.id.disclaimer_text)
        val gdprCheckBox = ViewBindings.findChildViewById<AppCompatCheckBox>(view, R.id.gdpr_checkbox)
            ?: throw missingView(R.id.gdpr_checkbox)
        val gdprConsentTitle = ViewBindings.findChildViewById<TextView>(view, R.id.gdpr_consent_title)
            ?: throw missingView(R.id.gdpr_consent_title)
        val gdprDescription = ViewBindings.findChildViewById<TextView>(view, R.id.gdpr_description)
            ?: throw missingView(R.id.gdpr_description)
        val inputLastNameRegister =
            ViewBindings.findChildViewById<TextInputLayout>(view, R.id.inputLastNameRegister)
                ?: throw missingView(R.id.inputLastNameRegister)
        val inputNameRegister =
            ViewBindings.findChildViewById<TextInputLayout>(view, R.id.inputNameRegister)
                ?: throw missingView(R.id.inputNameRegister)
        val inputPhoneLayout =
            ViewBindings.findChildViewById<TextInputLayout>(view, R.id.inputPhoneLayout)
                ?: throw missingView(R.id.inputPhoneLayout)
        val inputRegisterBirthdate =
            ViewBindings.findChildViewById<TextInputLayout>(view, R.id.inputRegisterBirthdate)
                ?: throw missingView(R.id.inputRegisterBirthdate)
        val inputRegisterPassword =
            ViewBindings.findChildViewById<TextInputLayout>(view, R.id.inputRegisterPassword)
                ?: throw missingView(R.id.inputRegisterPassword)
        val inputRegisterUsername =
            ViewBindings.findChildViewById<TextInputLayout>(view, R.id.inputRegisterUsername)
                ?: throw missingView(R.id.inputRegisterUsername)
        val inputStreetLayout =
            ViewBindings.findChildViewById<TextInputLayout>(view, R.id.inputStreetLayout)
                ?: throw missingView(R.id.inputStreetLayout)
        val inputZipLayout = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.inputZipLayout)
            ?: throw missingView(R.id.inputZipLayout)
        val mandatoryFields = ViewBindings.findChildViewById<TextView>(view, R.id.mandatory_fields)
            ?: throw missingView(R.id.mandatory_fields)
        val personalInfoTitle = ViewBindings.findChildViewById<TextView>(view, R.id.personalInfoTitle)
            ?: throw missingView(R.id.personalInfoTitle)
        val registerAddressZip =
            ViewBindings.findChildViewById<TextInputEditText>(view, R.id.register_address_zip)
                ?: throw missingView(R.id.register_address_zip)
        val registerAdresseStreet =
            ViewBindings.findChildViewById<TextInputEditText>(view, R.id.register_adress_street)
                ?: throw missingView(R.id.register_adress_street)
        val registerBirthdate =
            ViewBindings.findChildViewById<TextInputEditText>(view, R.id.register_birthdate)
                ?: throw missingView(R.id.register_birthdate)
        val registerCreateProfileButton =
            ViewBindings.findChildViewById<Button>(view, R.id.register_create_profile_button)
                ?: throw missingView(R.id.register_create_profile_button)
        val registerFirstname =
            ViewBindings.findChildViewById<TextInputEditText>(view, R.id.register_firstname)
                ?: throw missingView(R.id.register_firstname)
        val registerLastname =
            ViewBindings.findChildViewById<TextInputEditText>(view, R.id.register_lastname)
                ?: throw missingView(R.id.register_lastname)
        val registerPassword =
            ViewBindings.findChildViewById<TextInputEditText>(view, R.id.register_password)
                ?: throw missingView(R.id.register_password)
        val registerPhone = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.register_phone)
            ?: throw missingView(R.id.register_phone)
        val registerUserProgress = ViewBindings.findChildViewById<View>(view, R.id.register_user_progress)
            ?: throw missingView(R.id.register_user_progress)
        val progressContainer = LoadProgressViewBinding.bind(registerUserProgress)
        val registerUsername =
            ViewBindings.findChildViewById<TextInputEditText>(view, R.id.register_username)
                ?: throw missingView(R.id.register_username)
        val zipTown = ViewBindings.findChildViewById<TextView>(view, R.id.zip_town)
            ?: throw missingView(R.id.zip_town)

        // The cast requires the layout root to be a CoordinatorLayout and fails with a
        // ClassCastException otherwise.
        val layout = view as CoordinatorLayout
        this.binding = CreateUserViews(
            layout,
            gdprCheckBox,
            registerAddressZip,
            registerAdresseStreet,
            registerFirstname,
            registerLastname,
            registerPhone,
            progressContainer,
            registerUsername,
            zipTown
        )
        // The title goes through setActionBarTitle when the host is MainActivity, cast to
        // BaseActivity, or through setToolbarTitle under LoginActivity. Any other host gets no
        // title.
        if (activity is MainActivity) {
            val mainActivity = activity as BaseActivity
            mainActivity.setActionBarTitle(getString(R.string.create_user_title))
        } else if (activity is LoginActivity) {
            (activity as LoginActivity).setToolbarTitle(getString(R.string.create_user_title))
        }
        // All of these lookups start from the root whose required views were checked above, so for
        // those ids they find the same views the binding holds.
        usernameLayout = layout.findViewById(R.id.inputRegisterUsername)
        passwordLayout = layout.findViewById(R.id.inputRegisterPassword)
        firstNameLayout = layout.findViewById(R.id.inputNameRegister)
        lastNameLayout = layout.findViewById(R.id.inputLastNameRegister)
        birthDateLayout = layout.findViewById(R.id.inputRegisterBirthdate)
        streetLayout = layout.findViewById(R.id.inputStreetLayout)
        zipLayout = layout.findViewById(R.id.inputZipLayout)
        phoneLayout = layout.findViewById(R.id.inputPhoneLayout)
        usernameInput = layout.findViewById(R.id.register_username)
        firstNameInput = layout.findViewById(R.id.register_firstname)
        birthDateTextView = layout.findViewById(R.id.register_birthdate)
        gdprDescriptionText = layout.findViewById(R.id.gdpr_description)
        gdprConsentErrorText = layout.findViewById(R.id.consent_error)
        return layout
    }
}
